/*
 * Plain record linking a scene and its QR string to an Int state and a visit id.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.qrCode

data class QRCodeDMPEntity(
    val sceneId: String,
    val sceneQr: String,
    val state: Int,
    val visitId: String
)
