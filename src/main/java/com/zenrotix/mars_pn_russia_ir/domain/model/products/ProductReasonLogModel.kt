package com.zenrotix.mars_pn_russia_ir.domain.model.products

import ig.c_2

/**
 * The serialized key for productEan is "ean", not the property name.
 */
data class ProductReasonLogModel(
    @c_2("visitId") val visitId: String,
    @c_2("ean") val productEan: String,
    @c_2("reason") val reason: String
)
