package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.hardware.Camera
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.DMPScannerFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera

/**
 * Job 3: a DMP barcode seen by the camera (Robolectric's camera gives the frame) is decoded and
 * opens the adjustment of that DMP.
 */
@RunWith(RobolectricTestRunner::class)
class DmpScannerTest {
    @Test
    fun scannedDmpBarcodeOpensItsAdjustment() {
        val t = CaptureTestSupport()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        runBlocking {
            t.db.productDMPDao.insertProductDMPList(
                listOf(ProductDMPEntity(article = EAN, displayName = "Mars stand", imageUrl = "", isRetail = false, dmpType = "floor", dmpPromoType = ""))
            )
        }
        val fragment = t.open(
            R.id.DMPScannerFragment,
            DMPScannerFragmentArgs("user-1", null, "Shelf", t.visit.id, t.scene.id, DMPScannerType.DMP.type, "4711", EAN.toString(), "store-1").toBundle()
        )
        showBarcode(fragment, R.id.cameraPreviewDMP, EAN.toString())

        t.waitFor("the adjustment screen") { t.nav.currentDestination?.id == R.id.AdjustmentDetailsFragment }
        assertEquals("Mars stand", t.nav.currentBackStackEntry!!.arguments!!.getString("productName"))
    }

    private companion object {
        const val EAN = 4600000000008L
    }
}
