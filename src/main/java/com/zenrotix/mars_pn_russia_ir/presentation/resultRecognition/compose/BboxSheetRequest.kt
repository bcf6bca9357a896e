/*
 * Closed set of request kinds that each carry a bounding box, so a `when` over them must cover all
 * four; only Product also carries a duplicate flag.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox

sealed interface BboxSheetRequest {
    val bbox: BoundingBox

    data class Product(override val bbox: BoundingBox, val isDuplicate: Boolean) : BboxSheetRequest
    data class Price(override val bbox: BoundingBox) : BboxSheetRequest
    data class NotRecognized(override val bbox: BoundingBox) : BboxSheetRequest
    data class NewBbox(override val bbox: BoundingBox) : BboxSheetRequest
}
