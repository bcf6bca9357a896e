/*
 * Email and password pair that Gson serializes under the "email" and "password" keys.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LoginInformation(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String
) {

}
