/*
 * Gson fills this immutable value from a JSON object with article, chicago_code, start, finish and
 * state keys.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP

import com.google.gson.annotations.SerializedName

/**
 * Only state is nullable; start and finish stay as unparsed strings.
 */
data class DMPAddressProgramDto(
    @SerializedName("article") val article: Long,
    @SerializedName("chicago_code") val chicagoCode: String,
    @SerializedName("start") val start: String,
    @SerializedName("finish") val finish: String,
    @SerializedName("state") val state: Int?
)
