/*
 * Immutable value holding a scene id, scene QR text, state and visit id.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.qrCode

data class QRCodeDMP(
    val sceneId: String,
    val sceneQr: String,
    val state: Int,
    val visitId: String
)
