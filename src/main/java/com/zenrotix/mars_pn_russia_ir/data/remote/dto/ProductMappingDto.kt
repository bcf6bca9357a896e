package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductClassDescription
import fh.c_2

/**
 * Each list is nullable with a null default, so callers must check before use.
 */
data class ProductMappingDto(
    @c_2("tech") var tech: List<ProductClassDescription>? = null,
    @c_2("brand") var brand: List<ProductClassDescription>? = null,
    @c_2("cat") var cat: List<ProductClassDescription>? = null,
)
