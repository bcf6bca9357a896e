package com.zenrotix.mars_pn_russia_ir.data.remote.dto.bbox

import com.google.gson.annotations.SerializedName

/**
 * DTO для bounding-box-а, приходящего с сервера.
 */
data class BoundingBoxDto(
    @SerializedName("bbox_id")
    val bboxId: String,

    @SerializedName("photo_id")
    val photoId: String,

    @SerializedName("x1")
    val x1: Float,
    @SerializedName("y1")
    val y1: Float,
    @SerializedName("x2")
    val x2: Float,
    @SerializedName("y2")
    val y2: Float,

    // --- Поля детекции и классификации ---
    @SerializedName("sku")
    var sku: String? = null,

    @SerializedName("sku_conf")
    val skuConf: Float? = null,

    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("brand_conf")
    val brandConf: Float? = null,

    @SerializedName("technology")
    var technology: String? = null,

    @SerializedName("technology_conf")
    val technologyConf: Float? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("category_conf")
    val categoryConf: Float? = null,

    @SerializedName("price")
    val price: Float? = null,

    @SerializedName("is_duplicate")
    val isDuplicate: Boolean? = null,

    @SerializedName("grd")
    val grd: String? = null,

    @SerializedName("product_base_code")
    val productBaseCode: Long? = null,

    @SerializedName("is_error")
    val isError: Boolean? = null
)
