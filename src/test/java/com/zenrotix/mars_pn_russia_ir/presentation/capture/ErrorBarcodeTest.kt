package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.hardware.Camera
import com.google.android.material.tabs.TabLayout
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera

/**
 * Job 8, the barcode tab of the error report: the barcode the camera reads (Robolectric's camera
 * gives the frame) names the catalog product, whose adjustment then opens for the box.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorBarcodeTest {
    @Test
    fun aReadBarcodePicksTheProductForTheBox() {
        val t = CaptureTestSupport()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        runBlocking {
            t.db.availableProductDao.insertAvailableProductList(
                listOf(AvailableProduct(null, 4600000000015, "Choco bar 50g", false), AvailableProduct(null, EAN, "Cat food 85g", false))
            )
        }
        val bbox = BoundingBox("box-1", "photo-1", 0f, 0.25f, 0.5f, 0.75f, sku = "4600000000015")
        val fragment = t.open(
            R.id.sendErrorRecognitionFragment,
            SendErrorRecognitionFragmentArgs("user-1", null, t.visit, t.visit.id, t.scene.id, bbox).toBundle()
        )
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tabLayoutPointProducts)
        tabs.selectTab(tabs.getTabAt(1))
        t.showBarcode(fragment, R.id.cameraPreview, EAN.toString())

        t.waitFor("the adjustment of the read product") { t.nav.currentDestination?.id == R.id.AdjustmentDetailsFragment }
        val args = t.nav.currentBackStackEntry!!.arguments!!
        assertEquals("Cat food 85g", args.getString("productName"))
        assertEquals("box-1", args.getString("bboxId"))
    }

    private companion object {
        const val EAN = 4600000000008L
    }
}
