/*
 * Robolectric tests of the gallery screen against two JPEGs that each have a photo row for the
 * scene. The first test checks the adapter count, that the older photo is shown first, and that
 * confirming delete removes both the shown file and its row. The second picks the second
 * thumbnail, goes back, reopens the gallery, and checks that the shared CameraFragmentViewModel
 * shows the first photo again. The gallery's shown photo lives in that activity-scoped view model,
 * so it outlives the fragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.graphics.Bitmap
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.gallery.GalleryFragment
import com.zenrotix.mars_pn_russia_ir.presentation.gallery.GalleryFragmentArgs
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gallery lists the scene's photos and deletes the one shown. */
@RunWith(RobolectricTestRunner::class)
class GalleryDeleteTest {
    @Test
    fun galleryShowsScenePhotosAndDeletesTheShownOne() {
        val t = CaptureTestSupport()
        val dir = File(t.app.filesDir, "Shelf")
        // files[0] is photo-a, which is older.
        val files = twoPhotos(t, dir, "photo-a", "photo-b")
        val fragment = t.open(
            R.id.galleryFragment_dest,
            GalleryFragmentArgs(dir.absolutePath, "user-1", null, t.scene.id, null, "Shelf", 0, t.visit, "4711", t.visit.id).toBundle()
        ) as GalleryFragment
        assertEquals(2, fragment.binding.recyclerGallery.adapter!!.itemCount)
        val camera = ViewModelProvider(t.activity)[CameraFragmentViewModel::class.java]
        // The shown photo is published through galleryPhotoView, which is read here without
        // touching the view.
        t.waitFor("the first photo to be shown") { camera.galleryPhotoView.value == files[0] }

        fragment.binding.deleteButton.performClick()
        // The confirm dialog is shown through a fragment transaction, which runs once the looper
        // is idled.
        t.idle()
        // single() asserts that exactly one dialog is open in the activity's fragment manager.
        val dialog = t.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<Button>(R.id.confirmButtonFilled).performClick()

        t.waitFor("the shown photo to be deleted") { !files[0].exists() }
        // Both the file and the row are awaited, since each may be deleted in the background.
        t.waitFor("the row to be deleted") { runBlocking { t.db.photoDao.getPhotosByIds(setOf("photo-a")) }.isEmpty() }
        assertFalse(files[0].exists())
    }

    @Test
    fun backFromGalleryClearsTheSelectedPhoto() {
        val t = CaptureTestSupport()
        val dir = File(t.app.filesDir, "Back")
        val files = twoPhotos(t, dir, "back-a", "back-b")
        val args = GalleryFragmentArgs(dir.absolutePath, "user-1", null, t.scene.id, null, "Shelf", 0, t.visit, "4711", t.visit.id).toBundle()
        val thumbs = (t.open(R.id.galleryFragment_dest, args) as GalleryFragment).binding.recyclerGallery
        val camera = ViewModelProvider(t.activity)[CameraFragmentViewModel::class.java]
        // RecyclerView binds only visible rows, so position 1 is scrolled to before its ViewHolder
        // is looked up.
        thumbs.scrollToPosition(1)
        t.waitFor("the second thumbnail") { thumbs.findViewHolderForAdapterPosition(1) != null }
        thumbs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        t.waitFor("the second photo to be shown") { camera.galleryPhotoView.value == files[1] }

        t.activity.onBackPressedDispatcher.onBackPressed()
        t.idle()
        t.open(R.id.galleryFragment_dest, args)
        // idleUntil's result is not checked; the assertion below gives the failure.
        StandIn.idleUntil(3_000) { camera.galleryPhotoView.value == files[0] }
        assertEquals(files[0], camera.galleryPhotoView.value)
    }

    /** Two photos of the scene in [dir], the first one older, each with its row. */
    private fun twoPhotos(t: CaptureTestSupport, dir: File, vararg ids: String): List<File> {
        // twoPhotos writes a 40 × 30 JPEG per id into dir, named <id>.jpg.
        dir.mkdirs()
        return ids.mapIndexed { i, id ->
            File(dir, "$id.jpg").also { f ->
                f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                // For i = 0 the time is 1,600,000,000,000 ms, and for i = 1 it is 60,000 ms later,
                // so ids keep their order from oldest to newest.
                f.setLastModified(1_600_000_000_000L + i * 60_000L)
                // Each row's time string carries i as its minute digit, so the row times follow
                // the same order as the file times.
                runBlocking { t.db.photoDao.insertPhoto(Photo(id, t.scene.id, "2026-12-17T10:0$i:00Z", f.absolutePath, null, null)) }
            }
        }
    }
}
