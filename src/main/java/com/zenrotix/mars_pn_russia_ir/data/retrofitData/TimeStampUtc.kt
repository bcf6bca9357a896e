/*
 * Gson-mapped pair of a ts string and an integer state.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class TimeStampUtc(
    @SerializedName("ts")
    val ts: String,
    @SerializedName("state")
    val state: Int
)
