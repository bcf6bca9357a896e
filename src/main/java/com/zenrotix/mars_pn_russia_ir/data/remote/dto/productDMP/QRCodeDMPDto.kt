/*
 * Gson reads a scene id and its scene_qr string, both declared non-null.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP

import com.google.gson.annotations.SerializedName

data class QRCodeDMPDto(
    @SerializedName("scene_id") val sceneId: String,
    @SerializedName("scene_qr") val sceneQr: String
)
