/*
 * Represents a product entry that Gson maps from keys such as scene_id and display_name. ean and
 * displayName are declared non-null, and the other fields are nullable or defaulted.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

import com.google.gson.annotations.SerializedName

data class AvailableProduct(
	@SerializedName("scene_id") val  sceneId: String?,
	@SerializedName("ean") val  ean: Long,
	@SerializedName("display_name")  val displayName: String,
	@SerializedName("missing") val missing: Boolean?,
	@SerializedName("reason") var reason: String? = null,
	@SerializedName("image_url") val imageUrl: String? = null,
	@SerializedName("cat") val cat: String? = null,
	@SerializedName("subcat") val subcat: String? = null,
	@SerializedName("brand") val brand: String? = null,
	@SerializedName("tech") val tech: String? = null,
	@SerializedName("compressed_url") val compressedUrl: String? = null,
){
	/**
	 * These body properties are not constructor parameters, so the data-class equals, hashCode and
	 * copy ignore them.
	 */
	var isChecked = false
	var isSelected: Boolean = false
	var sourceImageURL: String? = null
}
