/*
 * Gson-mapped pair of a type string and an integer version number.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class VersionObject(
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: Int,
)
