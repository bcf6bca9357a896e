/*
 * Robolectric test of one camera shot: with camera permission granted, it opens the camera screen
 * through the nav graph and presses the capture button. It then polls the database until the
 * scene's photo row exists and checks the saved JPEG and the fragment's flag. Last, it waits for
 * WorkManager to hold unique work named after the new photo id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.Manifest
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentArgs
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A shot from the camera screen is saved as <photo id>.jpg, stored and queued for upload. */
@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {
    @Test
    fun shotIsSavedStoredAndQueuedForUpload() {
        val t = CaptureTestSupport()
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA)
        val fragment = t.open(
            R.id.cameraFragment_dest,
            CameraFragmentArgs(t.scene.id, "user-1", null, t.visit, 0, "Shelf", null).toBundle()
        ) as CameraFragment

        fragment.binding.cameraCaptureButton.performClick()

        // Saving runs off the main thread, so the row is polled rather than read once; each
        // CaptureTestSupport has a fresh scene id, so rows from other tests never match.
        t.waitFor("the photo row") { runBlocking { t.db.photoDao.getAllPhotoFromScene(t.scene.id) }.isNotEmpty() }
        // single() also asserts that one press stores exactly one photo row.
        val photo = runBlocking { t.db.photoDao.getAllPhotoFromScene(t.scene.id) }.single()
        val file = File(photo.photoUrl)
        assertEquals("${photo.photoId}.jpg", file.name)
        assertTrue(file.length() > 0)
        assertTrue(fragment.ifPhotoExist)
        // Upload work is enqueued under the unique name upload_photo_<photoId>, so finding it by
        // that name ties it to this photo.
        t.waitFor("the upload work") { t.uniqueWork("upload_photo_${photo.photoId}").isNotEmpty() }
    }
}
