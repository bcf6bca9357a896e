/*
 * Groups optional tech, brand and cat description lists under one idKey, each list starting as
 * null.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

data class ProductMapping(
    val idKey: Long = 0,
    var tech: List<ProductClassDescription>? = null,
    var brand: List<ProductClassDescription>? = null,
    var cat: List<ProductClassDescription>? = null
)
