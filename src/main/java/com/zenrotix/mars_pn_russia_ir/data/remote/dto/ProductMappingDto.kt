/*
 * Groups class descriptions under the tech, brand and cat keys. Each list defaults to null, so a
 * response that lacks a key leaves that list null.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductClassDescription
import com.google.gson.annotations.SerializedName

data class ProductMappingDto(
    @SerializedName("tech") var tech: List<ProductClassDescription>? = null,
    @SerializedName("brand") var brand: List<ProductClassDescription>? = null,
    @SerializedName("cat") var cat: List<ProductClassDescription>? = null,
)
