/*
 * Pairs a scanning type with an article string as one immutable value compared by content.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

data class QrCodeScanningData(
    val typeOfScanning: String,
    val article: String,
)
