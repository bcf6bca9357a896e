/*
 * Maps PN and MWC product feedback reasons to domain models and to one shared DTO type. Each
 * mapping fills only its own fields by name, so the DTO arguments it leaves out must have
 * defaults. For example, an MWC reason sends productBaseCode and mwcReason, while a PN reason
 * sends ean and its three reasons. The domain models keep visitId, which none of the DTOs here
 * receive.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper.feedbackReason

import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbackReasonProductDto
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackReasonProductMWC
import com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason.FeedbackReasonProductPN

/**
 * The entity's visitId is not copied into the DTO.
 */
fun FeedbackReasonProductPNEntity.toDto() : FeedbackReasonProductDto {
    return FeedbackReasonProductDto(
        ean = ean,
        reason = reason,
        virtualStockReason = virtualStockReason,
        isaOsaReason = isaOsaReason
    )
}

fun FeedbackReasonProductPNEntity.toModel(): FeedbackReasonProductPN {
    return FeedbackReasonProductPN(
        ean = ean,
        reason = reason,
        virtualStockReason = virtualStockReason,
        isaOsaReason = isaOsaReason,
        visitId = visitId
    )
}

/**
 * None of the PN fields are set here; only the MWC code and reason are passed.
 */
fun FeedbackReasonProductMWCEntity.toDto() : FeedbackReasonProductDto {
    return FeedbackReasonProductDto(
        productBaseCode = productBaseCode,
        mwcReason = mwcReason
    )
}

fun FeedbackReasonProductMWCEntity.toModel() : FeedbackReasonProductMWC {
    return FeedbackReasonProductMWC(
        productBaseCode = productBaseCode,
        visitId = visitId,
        mwcReason = mwcReason
    )
}
