/*
 * Holds a single dateTime value from JSON as an unparsed string.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TimeRetrofit(
    @SerializedName("dateTime") val dateTime: String
)
