/*
 * Robolectric tests of the barcode tab in a box's error report. The first two feed a catalog
 * product's EAN-13 to the tab's camera preview, wait for AdjustmentDetailsFragment to show that
 * product, and in the first test confirm it and check the JSON sent to the server. The second test
 * starts with no back camera, so the first camera start fails, and checks that selecting the tab
 * again restarts the camera. The third drives CameraSource directly: it checks that release
 * finishes when a frame arrives while release waits on the source's monitor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.hardware.Camera
import android.view.SurfaceView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSource
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSourcePreview
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.FrameMetadata
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.FrameProcessor
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.GraphicOverlay
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The barcode tab of the error report of a box on a photo shot here: the barcode the camera
 * reads (Robolectric's camera gives the frame) names the catalog product, whose adjustment then
 * opens for the box, and its confirm sends the error to the server.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorBarcodeTest {
    @Test
    fun aReadBarcodePicksTheProductForTheBox() {
        // ShotHereSupport supplies the report fragment, its args, the database and the errors the
        // server received.
        val t = ShotHereSupport()
        // A back camera is registered before the barcode tab opens, so the camera source can open
        // it.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The last catalog product is used; its EAN is what the frame encodes.
        val product = runBlocking { t.db.availableProductDao.getAvailableProductListFromDb() }.last()
        val tabs = t.report.requireView().findViewById<TabLayout>(R.id.tabLayoutPointProducts)
        // Tab 1 is the barcode tab.
        tabs.selectTab(tabs.getTabAt(1))
        showBarcode(t.report, R.id.cameraPreview, product.ean.toString())

        t.waitFor("the adjustment of the read product") {
            (t.current() as? AdjustmentDetailsFragment)?.binding?.adjustmentNameText?.text?.toString() == product.displayName
        }
        (t.current() as AdjustmentDetailsFragment).binding.adjustmentConfButton.performClick()

        t.waitFor("the error at the server") { t.errorsSent().isNotEmpty() }
        // The body must hold exactly one recognition error, and single() fails on none or several.
        val sent = JsonParser.parseString(t.errorsSent().single().body).asJsonObject.getAsJsonArray("recognition_errors").single().asJsonObject
        // The error is tied to the report's box by bbox_id, and correct_ean carries the EAN that
        // was read.
        assertEquals(t.args.bbox.bboxId, sent.get("bbox_id").asString)
        assertEquals(product.ean, sent.get("correct_ean").asLong)
    }

    @Test
    fun theBarcodeTabTriesTheCameraAgainWhenItFailedToStart() {
        val t = ShotHereSupport()
        val product = runBlocking { t.db.availableProductDao.getAvailableProductListFromDb() }.last()
        val tabs = t.report.requireView().findViewById<TabLayout>(R.id.tabLayoutPointProducts)
        val surfaceView = t.report.requireView().findViewById<CameraSourcePreview>(R.id.cameraPreview).getChildAt(0) as SurfaceView
        // The surface exists before the tab is selected, so only the missing camera makes the
        // first start fail.
        shadowOf(surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surfaceView.holder) }
        // no back camera is free yet, so the start fails; once it is free, the tab opened again reads the code
        tabs.selectTab(tabs.getTabAt(1))
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Leaving tab 1 for tab 0 and coming back is what triggers the second start, now with a
        // camera.
        tabs.selectTab(tabs.getTabAt(0))
        tabs.selectTab(tabs.getTabAt(1))
        showBarcode(t.report, R.id.cameraPreview, product.ean.toString())

        t.waitFor("the adjustment of the read product") {
            (t.current() as? AdjustmentDetailsFragment)?.binding?.adjustmentNameText?.text?.toString() == product.displayName
        }
    }

    @Test
    fun releaseEndsWhenAFrameComesWhileItRuns() {
        // This test builds its own preview and source, without a fragment.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val context = RuntimeEnvironment.getApplication()
        val preview = CameraSourcePreview(context, null)
        val source = CameraSource(GraphicOverlay(context, null))
        // Counted down once the processor receives a frame, so the test knows the frame was
        // handled.
        val processed = CountDownLatch(1)
        source.setFrameProcessor(object : FrameProcessor {
            // The processor does nothing but signal, so only release's own handling decides
            // whether it ends.
            override fun process(buffer: ByteBuffer, metadata: FrameMetadata, graphicOverlay: GraphicOverlay) = processed.countDown()
            override fun stop() {}
        })
        val surfaceView = preview.getChildAt(0) as SurfaceView
        shadowOf(surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surfaceView.holder) }
        preview.start(source)
        // The camera opened by start() is read through reflection, so frames can be invoked on its
        // shadow.
        val camera = privateField(source, "camera") as Camera

        // The source's own monitor holds release back before it stops the camera, so the frame comes mid-release.
        val release = thread(start = false) { source.release() }
        // The test holds the source's monitor, so release, once started, blocks on it.
        synchronized(source) {
            release.start()
            // Frames are held back until the release thread is BLOCKED, which means release is
            // waiting on the monitor.
            while (release.state != Thread.State.BLOCKED) Thread.sleep(10)
            shadowOf(camera).invokePreviewCallback(shadowOf(camera).addedCallbackBuffers.first())
            // The result of await is ignored; waiting at most 2 s only gives processing time to
            // run before the monitor is freed.
            processed.await(2, TimeUnit.SECONDS)
        }
        // Leaving the synchronized block frees release; the join waits at most 5 s, and a thread
        // still alive then fails the assertion.
        release.join(5_000)
        assertFalse("release still waits for the processing thread", release.isAlive)
    }
}
