/*
 * Gson maps the JSON field reason into this single-string holder.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TaskReasonDto(
    @SerializedName("reason") val reason: String
)
