/*
 * Records manual corrections of product recognition for a visit and otherwise forwards reads and
 * flag updates to the injected DAOs. Each correction writes to three places: a SendError row with
 * the corrected SKU, the visit's product entry through updateMissingProduct, and the bounding
 * box's stored SKU. These are separate suspend calls in sequence, so an exception in one skips the
 * writes after it.
 */
package com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Additional
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox

import javax.inject.Inject
class AdjustmentRepository @Inject constructor(
    private val visitDao: VisitDao,
    private val bBoxDao: BoundingBoxDao,
    private val sendErrorDao: SendErrorDao,
    private val productDao: ProductDao,
    private val additionalDao: AdditionalDao
) {
    /**
     * selectedSkUs is one id: it is sent as correctEan and stored on the box as its decimal
     * string, so 4600123 becomes "4600123".
     */
    suspend fun postErrorRecognition(
        sceneId: String,
        bboxId: String,
        photoId: String,
        selectedSkUs: Long,
        visitId: String
    ) {
        val sendError = SendError(
            sceneId = sceneId,
            bboxId = bboxId,
            photoId = photoId,
            correctEan = selectedSkUs
        )
        // Here the product update runs before the error row is inserted, the reverse of the order
        // in postErrorRecognitionNewBbox.
        productDao.updateMissingProduct(visitId, true, selectedSkUs)
        sendErrorDao.insertRecognitionErrorList(sendError)
        bBoxDao.updateBoundingBoxSku(bboxId, selectedSkUs.toString())
    }

    /**
     * The result is nullable straight from the DAO, so callers must handle null.
     */
    suspend fun getVCode(visitId: String): Int? {
        return visitDao.getVCode(visitId)
    }

    /**
     * Unlike postErrorRecognition, the error record also carries the box's x1, x2, y1 and y2
     * coordinates along with its id.
     */
    suspend fun postErrorRecognitionNewBbox(
        sceneId: String,
        photoId: String,
        skuId: Long,
        boundBox: BoundingBox,
        visitId: String
    ) {
        val sendError = SendError(
            sceneId = sceneId,
            bboxId = boundBox.bboxId,
            photoId = photoId,
            correctEan = skuId,
            x1 = boundBox.x1,
            x2 = boundBox.x2,
            y1 = boundBox.y1,
            y2 = boundBox.y2
        )

        sendErrorDao.insertRecognitionErrorList(sendError)
        productDao.updateMissingProduct(visitId, true, skuId)
        bBoxDao.updateBoundingBoxSku(boundBox.bboxId, skuId.toString())
    }

    suspend fun selectBboxByBboxId(bboxId: String): BoundingBoxEntity? {
        return bBoxDao.selectBoundingBoxById(bboxId)
    }

    suspend fun selectStoreIdByVisit(visitId: String): String? {
        return visitDao.selectStoreIdByVisitId(visitId)
    }

    suspend fun insertAdditional(additional: Additional) {
        additionalDao.insertAdditional(additional)
    }

    /**
     * Both flag setters write a fixed value through the visit DAO, so callers only choose the
     * visit.
     */
    suspend fun updateFlagGetResultOk(visitId: String) {
        visitDao.updateFlagGetResultOk(visitId, "")
    }

    suspend fun updateFlagRepeatOSA(visitId: String) {
        visitDao.updateFlagRepeatOSA(visitId, "Need Update")
    }
}
