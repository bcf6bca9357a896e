/*
 * Holds one product entry as Gson reads it from JSON, mapping the snake_case and short keys to
 * camelCase properties. Only ean and productBaseCode are declared nullable.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductMWCDto(
    @SerializedName("grd") val grd: String,
    @SerializedName("ean") val ean: String?,
    @SerializedName("product_base_code") val productBaseCode: Long?,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("cat") val category: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("tech") val technology: String
)
