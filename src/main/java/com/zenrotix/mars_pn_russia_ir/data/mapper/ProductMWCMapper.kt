/*
 * Moves MWC products between the database entity, the domain model and the DTO by copying eight
 * fields by name. The domain ProductMWC also has reason, which neither the DTO nor the entity
 * carries.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMWCDto
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

/**
 * A null ean becomes an empty string and reason is always null, so products read from the database
 * never carry a reason.
 */
fun ProductMWCEntity.toDomain(): Goods.ProductMWC = Goods.ProductMWC(
    productBaseCode = productBaseCode,
    grd = grd,
    ean = ean ?: "",
    displayName = displayName,
    imageUrl = imageUrl,
    reason = null,
    category = category,
    brand = brand,
    technology = technology
)

fun Goods.ProductMWC.toDto(): ProductMWCDto = ProductMWCDto(
    productBaseCode = productBaseCode,
    grd = grd,
    ean = ean,
    displayName = displayName,
    imageUrl = imageUrl,
    category = category,
    brand = brand,
    technology = technology
)

fun ProductMWCDto.toEntity(): ProductMWCEntity = ProductMWCEntity(
    productBaseCode = productBaseCode,
    grd = grd,
    ean = ean,
    displayName = displayName,
    imageUrl = imageUrl,
    category = category,
    brand = brand,
    technology = technology
)
