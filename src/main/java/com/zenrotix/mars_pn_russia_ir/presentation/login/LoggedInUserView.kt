package com.zenrotix.mars_pn_russia_ir.presentation.login

/**
 * User details post authentication that is exposed to the UI
 */
data class LoggedInUserView(
    val userId: String
)
