package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.Manifest
import android.hardware.Camera
import android.view.View
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.DMPScannerFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.result.ResultFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.visit.VisitFlowSupport
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * A DMP barcode seen by the camera (Robolectric's camera gives the frame) is decoded and
 * opens the adjustment of that DMP; a promo DMP's shot opens the QR scanner, which Back leaves.
 */
@RunWith(RobolectricTestRunner::class)
class DmpScannerTest {
    @Test
    fun scannedDmpBarcodeOpensItsAdjustment() {
        // The app's work runs against the stand-in server: WorkManager keeps this start's workers for the next test.
        StandIn.start()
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

    /**
     * From an MT start: the DMP dialog's photo button opens the camera on the promo DMP scene; after its
     * shot, leaving the camera opens the QR scanner, and Back from the scanner and then the camera ends on
     * the task screen. With the shelf's shot the result opens, and the DMP scene's photo is sent with it.
     */
    @Test
    fun backFromTheScannerAfterAPromoDmpShotLeadsOutToTheTaskScreen() {
        val t = VisitFlowSupport()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        t.syncFromMt()
        t.startFromMt()
        t.waitFor("the task screen") { t.nav.currentDestination?.id == R.id.taskScreenFragment }
        val list = (t.fragment as TaskScreenFragment).binding.recyclerView
        t.waitFor("the DMP scene") { t.sceneRow(list, "Promo stand") != null }
        t.sceneRow(list, "Promo stand")!!.performClick()
        t.waitFor("the DMP dialog") { t.dmpDialog() != null }
        t.dmpDialog()!!.findViewById<View>(R.id.capturePhotoButton).performClick()

        t.waitFor("the camera") { t.nav.currentDestination?.id == R.id.cameraFragment_dest }
        val camera = t.fragment as CameraFragment
        assertEquals("Promo stand", camera.binding.toolbarTitle.text)
        camera.binding.cameraCaptureButton.performClick()
        t.waitFor("the shot") { camera.ifPhotoExist }
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the QR scanner") { t.nav.currentDestination?.id == R.id.DMPScannerFragment }
        assertEquals(DMPScannerType.QR_CODE_PROMO_DMP.type, t.nav.currentBackStackEntry!!.arguments!!.getString("typeOfScanning"))

        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the camera again") { t.nav.currentDestination?.id == R.id.cameraFragment_dest }
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the task screen again") { t.nav.currentDestination?.id == R.id.taskScreenFragment }

        // with the required shelf's shot the result opens: the DMP scene's photo is sent (under the store's DMP template)
        val task = { (t.fragment as TaskScreenFragment).binding }
        t.shootScene("Main shelf")
        t.waitFor("the result enabled") { t.nav.currentDestination?.id == R.id.taskScreenFragment && task().takeResultButton.isEnabled }
        val db = Db.getDatabase(t.activity)!!
        val dmpScene = t.scene(TaskScreenFragmentArgs.fromBundle(t.fragment.requireArguments()).visit.id, "Promo stand").id
        val dmpPhoto = runBlocking { db.photoDao.getAllPhotoFromScene(dmpScene) }.single().photoId
        task().takeResultButton.performClick()
        t.waitFor("the result screen") { t.nav.currentDestination?.id == R.id.resultFragment }
        t.waitFor("the DMP photo uploaded as a DMP scene's and marked sent", 60_000) {
            StandInServer.photo(dmpPhoto)?.get("scene_type")?.asString == "dmp" && runBlocking { db.photoDao.selectPhoto(dmpPhoto) }?.stateUploadFile == true
        }
        val result = (t.fragment as ResultFragment).binding
        t.waitFor("the result with every photo sent", 60_000) {
            result.textProcessingSentPhoto.text.toString() == t.activity.getString(R.string.processing_photo, "2", "2") &&
                result.cardOsa.titleDescription.text.isNotEmpty()
        }
    }

    private companion object {
        const val EAN = 4600000000008L
    }
}
