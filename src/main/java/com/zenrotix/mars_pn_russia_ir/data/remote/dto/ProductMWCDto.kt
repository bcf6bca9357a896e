package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import fh.c_2

/**
 * Only ean and productBaseCode are nullable; every other field is typed non-null.
 */
data class ProductMWCDto(
    @c_2("grd") val grd: String,
    @c_2("ean") val ean: String?,
    @c_2("product_base_code") val productBaseCode: Long?,
    @c_2("display_name") val displayName: String,
    @c_2("image_url") val imageUrl: String,
    @c_2("cat") val category: String,
    @c_2("brand") val brand: String,
    @c_2("tech") val technology: String
)
