package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import fh.c_2

/**
 * The "products" key maps to productsMWC; the list itself is non-null.
 */
data class ProductMWCListDto(
    @c_2("products")
    val productsMWC: ArrayList<ProductMWCDto>
)
