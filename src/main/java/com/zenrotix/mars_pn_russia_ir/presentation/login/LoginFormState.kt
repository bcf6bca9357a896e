package com.zenrotix.mars_pn_russia_ir.presentation.login

/**
 * Data validation state of the login form.
 */
data class LoginFormState(val error: Int? = null, val isDataValid: Boolean = false)
