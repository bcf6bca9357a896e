/*
 * Copies tech, brand and cat unchanged from a product mapping DTO into the ProductMapping entity.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMappingDto

fun ProductMappingDto.toEntity(): ProductMapping =
    ProductMapping(
        tech = this.tech,
        brand = this.brand,
        cat = this.cat
    )
