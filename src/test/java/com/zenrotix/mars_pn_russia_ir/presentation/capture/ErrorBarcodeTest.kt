package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.hardware.Camera
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera

/**
 * Job 8, the barcode tab of the error report of a box on a photo shot here: the barcode the camera
 * reads (Robolectric's camera gives the frame) names the catalog product, whose adjustment then
 * opens for the box, and its confirm sends the error to the server.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorBarcodeTest {
    @Test
    fun aReadBarcodePicksTheProductForTheBox() {
        val t = ShotHereSupport()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val product = runBlocking { t.db.availableProductDao.getAvailableProductListFromDb() }.last()
        val tabs = t.report.requireView().findViewById<TabLayout>(R.id.tabLayoutPointProducts)
        tabs.selectTab(tabs.getTabAt(1))
        showBarcode(t.report, R.id.cameraPreview, product.ean.toString())

        t.waitFor("the adjustment of the read product") {
            (t.current() as? AdjustmentDetailsFragment)?.binding?.adjustmentNameText?.text?.toString() == product.displayName
        }
        (t.current() as AdjustmentDetailsFragment).binding.adjustmentConfButton.performClick()

        t.waitFor("the error at the server") { t.errorsSent().isNotEmpty() }
        val sent = JsonParser.parseString(t.errorsSent().single().body).asJsonObject.getAsJsonArray("recognition_errors").single().asJsonObject
        assertEquals(t.args.bbox.bboxId, sent.get("bbox_id").asString)
        assertEquals(product.ean, sent.get("correct_ean").asLong)
    }
}
