/*
 * Wraps the array of product entries found under the JSON key products.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductMWCListDto(
    @SerializedName("products")
    val productsMWC: ArrayList<ProductMWCDto>
)
