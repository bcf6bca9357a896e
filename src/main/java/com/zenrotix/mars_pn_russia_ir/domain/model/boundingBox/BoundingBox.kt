package com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recognised box on a photo, corners (x1, y1) and (x2, y2), with the colour it is drawn in;
 * passed between screens.
 */
@Parcelize
data class BoundingBox(
    val bboxId: String,
    val photoId: String,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
    val sku: String? = null,
    val skuConf: Float? = null,
    val brand: String? = null,
    val brandConf: Float? = null,
    val technology: String? = null,
    val technologyConf: Float? = null,
    val category: String? = null,
    val categoryConf: Float? = null,
    val price: Float? = null,
    val isDuplicate: Boolean? = null,
    val grd: String? = null,
    val productBaseCode: Long? = null,
    val service: String? = null,
    val isError: Boolean? = null,
    val color: String? = null
) : Parcelable
