/*
 * Visit state update in JSON form, with a ts string, an integer state and a nullable history list.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UpdateStateVisitDto(
    @SerializedName("ts") val ts: String,
    @SerializedName("state") val state: Int,
    @SerializedName("history") val stateHistory: List<Int>?
)
