/*
 * Email and password pair that Gson writes under the keys email and password.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class LoginInformation(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
