/*
 * Joins one Photo with the BoundingBoxEntity rows whose photoUuid equals its uuid.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo

/**
 * The emptyList() default only matters when this class is built by hand.
 */
data class PhotoWithBboxes(
    @Embedded val photo: Photo,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "photoUuid"
    )
    val bboxes: List<BoundingBoxEntity> = emptyList()
)
