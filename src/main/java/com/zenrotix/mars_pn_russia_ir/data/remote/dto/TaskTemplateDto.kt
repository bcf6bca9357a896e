/*
 * Gson fills these fields from a task template's JSON; required is nullable, so it can hold null.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TaskTemplateDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("state") val state: Int,
    @SerializedName("required") val required: Boolean?
)
