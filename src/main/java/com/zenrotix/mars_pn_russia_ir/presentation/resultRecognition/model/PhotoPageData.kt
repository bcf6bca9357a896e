/*
 * Pairs a photo entity with a bitmap that may be null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model

import android.graphics.Bitmap
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo

data class PhotoPageData(
    val photo: Photo,
    val bitmap: Bitmap?,
)
