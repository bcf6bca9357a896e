/*
 * Describes one store mapped from JSON by Gson: its location, network name and logo, codes, and
 * the scene templates attached to it.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StoreDto(
    @SerializedName("store_id")
    val id: String,
    @SerializedName("address")
    val storeAddress: String,
    @SerializedName("network_name")
    val storeName: String,
    @SerializedName("latitude")
    val latitude: Float,
    @SerializedName("longitude")
    val longitude: Float,
    @SerializedName("network_logo")
    val storeLogo: String? = null,
    @SerializedName("inner_code")
    val storeIdMT: String? = null,
    @SerializedName("scenes_templates")
    val scenesTemplate: ArrayList<SceneTemplateDto>? = null,
    @SerializedName("code")
    val chicagoCode: String? = null
)
