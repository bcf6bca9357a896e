package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.widget.TextView
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.PhotoWithBoundingBoxFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A visit MT started here, its shelf shot with the camera here; from the result's scene, the
 * recognised photo with its boxes; a tapped box is reported as wrongly recognised with the product
 * picked instead, and the adjustment's confirm stores the error and sends it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class RecognitionErrorTest {
    @Test
    fun aTappedBoxIsReportedAsARecognitionError() {
        val t = ShotHereSupport()
        // The box is one of the result's, on the recognised copy of the photo shot here.
        val shot = runBlocking { t.db.photoDao.selectAllOriginalPhoto(t.args.shelfId) }.single()
        assertEquals(shot.photoId, t.boxPhoto!!.originalId)
        assertTrue(runBlocking { t.db.boundingBoxDao.selectBoundingBoxesByPhotoId(t.args.bbox.photoId) }.any { it.bboxId == t.args.bbox.bboxId })

        val catalog = runBlocking { t.db.availableProductDao.getAvailableProductListFromDb() }
        val list = t.report.binding.pointProductRecyclerview
        // The catalog, then the "not in the catalog" choice.
        t.waitFor("the catalog to pick from") {
            catalog.isNotEmpty() && list.adapter?.itemCount == catalog.size + 1 && list.findViewHolderForAdapterPosition(catalog.size - 1) != null
        }
        val picked = list.findViewHolderForAdapterPosition(catalog.size - 1)!!.itemView.findViewById<TextView>(R.id.productName)
        val pickedName = picked.text.toString()
        picked.performClick()
        t.waitFor("the adjustment with the picked product") {
            (t.current() as? AdjustmentDetailsFragment)?.binding?.adjustmentNameText?.text?.toString() == pickedName
        }
        (t.current() as AdjustmentDetailsFragment).binding.adjustmentConfButton.performClick()

        val ean = catalog.first { it.displayName == pickedName }.ean
        t.waitFor("the error at the server and the return to the photo") {
            t.errorsSent().isNotEmpty() && t.current() is PhotoWithBoundingBoxFragment
        }
        assertEquals(ean, runBlocking { t.db.SendErrorDao().selectAllRecognitionError(t.args.shelfId, t.args.bbox.bboxId) }.single().correctEan)
        val sent = JsonParser.parseString(t.errorsSent().single().body).asJsonObject.getAsJsonArray("recognition_errors").single().asJsonObject
        assertEquals(t.args.bbox.bboxId, sent.get("bbox_id").asString)
        assertEquals(ean, sent.get("correct_ean").asLong)
        assertEquals(t.args.shelfId, sent.get("scene_id").asString)
    }
}
