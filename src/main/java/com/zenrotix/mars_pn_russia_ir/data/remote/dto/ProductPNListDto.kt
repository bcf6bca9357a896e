/*
 * Wraps the list of AvailableProduct entries that Gson reads from the JSON key products.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.google.gson.annotations.SerializedName

class ProductPNListDto(
    @SerializedName("products") val products: List<AvailableProduct>,
)
