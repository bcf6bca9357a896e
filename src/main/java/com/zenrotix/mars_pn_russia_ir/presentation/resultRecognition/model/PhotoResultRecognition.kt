/*
 * Wraps a photo entity with a selection flag that can be changed.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo

data class PhotoResultRecognition(
    val photo: Photo,
) {
    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
