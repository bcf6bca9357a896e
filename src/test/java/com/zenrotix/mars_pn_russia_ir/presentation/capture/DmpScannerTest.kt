package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.hardware.Camera
import android.view.SurfaceView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSourcePreview
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.DMPScannerFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val surfaceView = fragment.requireView().findViewById<CameraSourcePreview>(R.id.cameraPreviewDMP).getChildAt(0) as SurfaceView
        shadowOf(surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surfaceView.holder) }

        val camera = privateField(privateField(fragment, "cameraSource")!!, "camera") as Camera
        val size = camera.parameters.previewSize
        val frame = shadowOf(camera).addedCallbackBuffers.first()
        val matrix = MultiFormatWriter().encode(EAN.toString(), BarcodeFormat.EAN_13, size.width, size.height)
        for (y in 0 until size.height) for (x in 0 until size.width) {
            frame[y * size.width + x] = if (matrix[x, y]) 0 else -1 // NV21 Y plane: black / white
        }
        shadowOf(camera).invokePreviewCallback(frame)

        t.waitFor("the adjustment screen") { t.nav.currentDestination?.id == R.id.AdjustmentDetailsFragment }
        assertEquals("Mars stand", t.nav.currentBackStackEntry!!.arguments!!.getString("productName"))
    }

    private fun privateField(owner: Any, name: String): Any? =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }
            .first { c -> c.declaredFields.any { it.name == name } }
            .getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private companion object {
        const val EAN = 4600000000008L
    }
}
