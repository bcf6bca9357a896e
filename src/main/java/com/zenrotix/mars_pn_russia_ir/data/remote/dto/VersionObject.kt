/*
 * Pairs a type name with an integer version, read from JSON by Gson.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class VersionObject(
    @SerializedName("type") val type: String,
    @SerializedName("version") val version: Int
)
