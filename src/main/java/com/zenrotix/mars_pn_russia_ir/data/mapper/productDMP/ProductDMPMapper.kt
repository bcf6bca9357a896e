/*
 * Converts DMP products from the network DTO to the stored entity, then to the domain model,
 * copying every field unchanged except the image URL.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper.productDMP

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.ProductDMPDto
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMP

fun ProductDMPDto.toEntity() : ProductDMPEntity {
    // A null imageUrl from the network is stored as an empty string. The model copies the entity's
    // value as it stands.
    return ProductDMPEntity(
        article = article,
        displayName = displayName,
        imageUrl = imageUrl ?: "",
        isRetail = isRetail,
        dmpType = dmpType,
        dmpPromoType = dmpPromoType
    )
}

fun ProductDMPEntity.toModel() : ProductDMP {
    return ProductDMP(
        article = article,
        displayName = displayName,
        imageUrl = imageUrl,
        isRetail = isRetail,
        dmpType = dmpType,
        dmpPromoType = dmpPromoType
    )
}
