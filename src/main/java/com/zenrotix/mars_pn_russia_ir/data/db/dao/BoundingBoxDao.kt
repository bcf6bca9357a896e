/*
 * Declares the bounding-box calls, keyed by photo and by box id: boxes are inserted, read per
 * photo or singly, given a new sku, and deleted per photo or all together.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity

/**
 * Suspending access to bounding_box_table.
 */
interface BoundingBoxDao {
    suspend fun insertBoundingBox(boundingBoxEntity: BoundingBoxEntity)

    suspend fun selectBoundingBoxesByPhotoId(photoId: String): List<BoundingBoxEntity>

    /**
     * The declared result is non-null, unlike the per-photo list.
     */
    suspend fun selectBoundingBoxById(bboxId: String): BoundingBoxEntity

    suspend fun deleteBoundingBoxByPhotoId(photoId: String)

    suspend fun deleteBoundingBoxTable()

    suspend fun updateBoundingBoxSku(bboxId: String, sku: String)
}
