/*
 * Subscene template read by Gson, with a numeric id, a name and a nullable required flag.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SubSceneTemplateDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("required") val required: Boolean?
)
