/*
 * Gson-mapped object holding one string under the dateTime key.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class TimeRetrofit(
    @SerializedName("dateTime")
    val dateTime: String,
)
