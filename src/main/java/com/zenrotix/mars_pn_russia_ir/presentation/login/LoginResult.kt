package com.zenrotix.mars_pn_russia_ir.presentation.login

import androidx.annotation.StringRes

/**
 * Модель UI результата проверки на аутенфикацию.
 */
data class LoginResult(
    val success: LoggedInUserView? = null,
    @StringRes val error: Int? = null
)
