/*
 * Checks the CameraFragmentViewModel rules that the capture screens depend on: oversized photos
 * are recompressed in place, the gallery keeps only files that have photo rows, and a crop stores
 * a new row that names the old one and queues its upload. A last test checks the DMP scanner's
 * barcode filter. Every test gets its own CaptureTestSupport, built when JUnit creates the test
 * instance, so its visit and scene ids are fresh. Native graphics mode makes Bitmap.compress write
 * real JPEG bytes.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.DMPScannerFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The rules the capture tests rest on (real JPEG coding: native graphics). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureRulesTest {
    /**
     * JUnit makes a new instance for each test method, so each test seeds its own visit and scene.
     */
    private val t = CaptureTestSupport()
    /**
     * An activity-scoped ViewModelProvider returns the same instance on every read, so the test
     * and the app's fragments share one view model.
     */
    private val camera get() = ViewModelProvider(t.activity)[CameraFragmentViewModel::class.java]

    /**
     * Writes a width by height JPEG at quality 100 into file and returns the same file.
     */
    private fun jpeg(file: File, width: Int, height: Int, noise: Boolean) = file.apply {
        // With noise, each pixel is Random seeded by its index, which gives the same image on
        // every run, and its alpha is forced to opaque; without noise, -1 is opaque white in ARGB.
        val pixels = IntArray(width * height) { if (noise) Random(it).nextInt() or (0xFF shl 24) else -1 }
        outputStream().use { Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    @Test
    fun aPhotoOverTheTargetSizeIsRecompressedAndStoredUnderItsFileName() {
        // Noise defeats JPEG compression: 1600 × 1200 = 1,920,000 pixels at quality 100 come out
        // above 1.2 MB, which is 1,258,291 bytes, and the next assertion checks that.
        val file = jpeg(camera.createFile(t.app.filesDir, "photo-big", ".jpg"), 1600, 1200, noise = true)
        val before = file.length()
        assertTrue("the test photo must exceed 1.2 MB", before > 1.2 * 1024 * 1024)

        camera.savePhoto("user-1", null, "photo-big", t.scene.id, file, Uri.fromFile(file), 0, t.visit.id, null)

        t.waitFor("the stored photo") { runBlocking { t.db.photoDao.getPhotosByIds(setOf("photo-big")) }.isNotEmpty() }
        // The size must drop while the path stays the same, so the recompressed bytes are written
        // back over the original file.
        assertTrue(file.length() < before)
        assertEquals(file.absolutePath, runBlocking { t.db.photoDao.getPhotosByIds(setOf("photo-big")) }.single().photoUrl)
    }

    @Test
    fun theGalleryKeepsOnlyFilesNamedAfterStoredPhotos() {
        val dir = File(t.app.filesDir, "Shelf").apply { mkdirs() }
        val stored = jpeg(File(dir, "photo-kept.jpg"), 8, 8, noise = false)
        val stray = jpeg(File(dir, "stray.jpg"), 8, 8, noise = false)
        // Only photo-kept gets a row; stray.jpg lies in the same folder with no row.
        runBlocking { t.db.photoDao.insertPhoto(Photo("photo-kept", t.scene.id, "2026-12-17T10:00:00Z", stored.absolutePath, null, null)) }

        // Input order is stray then stored, and the output holds only the file whose name matches
        // a stored photo id.
        assertEquals(listOf(stored), runBlocking { camera.sortPhotoGallery(listOf(stray, stored), t.scene.id) })
    }

    @Test
    fun aCropReplacesThePhotoUnderANewIdThatNamesTheOldOne() {
        val file = jpeg(File(t.app.filesDir, "photo-old.jpg"), 64, 48, noise = false)
        // An upload attempt count and a millisecond time are set on the old row, so the crop
        // starts from a row that has already been worked on.
        val old = Photo("photo-old", t.scene.id, "2026-12-17T10:00:00Z", file.absolutePath, null, null)
            .apply { uploadAttemptCount = 1; dateInMilliseconds = 1_000_000L }
        runBlocking { t.db.photoDao.insertPhoto(old) }

        // The old photo is given as a file URI string, and the crop bitmap is smaller than the
        // original.
        camera.uploadCropFile(Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888), "user-1", null, t.scene.id, t.visit.id, Uri.fromFile(file).toString())

        t.waitFor("the replacement row") { runBlocking { t.db.photoDao.getAllPhotoFromScene(t.scene.id) }.any { it.replacesPhotoId == "photo-old" } }
        // single() proves the old row is gone once the replacement, whose replacesPhotoId names
        // it, is stored.
        val replacement = runBlocking { t.db.photoDao.getAllPhotoFromScene(t.scene.id) }.single()
        assertTrue(replacement.photoId != "photo-old")
        // The upload is queued under the new id, not the old one.
        t.waitFor("the upload of the new id") { t.uniqueWork("upload_photo_${replacement.photoId}").isNotEmpty() }
    }

    @Test
    fun theDmpBarcodeFilterNamesAKnownArticleAndFlagsAnyOther() {
        runBlocking {
            // The catalog holds exactly one DMP article, so any other barcode is unknown.
            t.db.productDMPDao.insertProductDMPList(
                listOf(ProductDMPEntity(article = 4600000000008, displayName = "Mars stand", imageUrl = "", isRetail = false, dmpType = "floor", dmpPromoType = ""))
            )
        }
        val fragment = t.open(
            R.id.DMPScannerFragment,
            DMPScannerFragmentArgs("user-1", null, "Shelf", t.visit.id, t.scene.id, DMPScannerType.DMP.type, "4711", null, "store-1").toBundle()
        )
        val scanner = ViewModelProvider(fragment)[DMPScannerViewModel::class.java]

        // A known article sets dmpName from the stored displayName.
        scanner.filterBarcode(4600000000008)
        t.waitFor("the DMP name") { scanner.dmpName.value == "Mars stand" }
        // An article that differs from the stored one by its last digits is absent from the
        // catalog, so the scanner sets the competitor-product string resource instead.
        scanner.filterBarcode(4600000000015)
        t.waitFor("the competitor flag") { scanner.dmpNotFindName.value == R.string.compitetor_product }
    }
}
