/*
 * Test fixture shared by the capture tests. Building one starts MainActivity through Robolectric,
 * then inserts one visit and one scene whose ids carry a random tag. open navigates the activity's
 * NavController to a graph destination and returns the fragment shown, after running the main
 * looper. showBarcode and privateField let a test put an EAN-13 frame through the camera preview
 * of an open fragment, by reaching the camera inside that fragment's camera source.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.hardware.Camera
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceView
import java.util.UUID
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSourcePreview
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as it starts, seeds one visit with one scene, opens a screen by its graph id. */
internal class CaptureTestSupport {
    val app = RuntimeEnvironment.getApplication()
    /**
     * getDatabase returns a nullable instance; !! makes a missing database fail at once.
     */
    val db: Db get() = Db.getDatabase(app)!!
    // Fresh ids per test: the app's database is one instance per process.
    private val tag = UUID.randomUUID().toString().take(8)
    /**
     * The tag keeps these ids distinct from rows of earlier tests in the same process.
     */
    val visit = Visit(id = "visit-$tag", idStore = "store-1", start = "2026-12-17T10:00:00Z", state = 0, vcode = 4711)
    val scene = Scene(id = "scene-$tag", scene_name = "Shelf", visit_id = visit.id, state = 0)
    /**
     * setup() takes the activity through create, start and resume, so the nav host exists before
     * any test navigates.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Property initializers run in order before this block, so visit and scene exist and the
     * activity is already up when the rows go in.
     */
    init {
        runBlocking {
            db.visitDao.insertVisit(visit)
            db.sceneDao.insertNewScene(scene)
        }
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Navigation commits fragment transactions on the main looper, so the looper is idled before
     * the shown child fragment is read; !! throws if navigation showed nothing.
     */
    fun open(destinationId: Int, args: Bundle): Fragment {
        nav.navigate(destinationId, args)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Runs every task queued on Robolectric's paused main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper and the app's background work run until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) = StandIn.waitFor(what, condition = condition)

    /**
     * get() blocks on WorkManager's future until the list of work infos is ready.
     */
    fun uniqueWork(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
}

/** Shows an EAN-13 to the camera behind the fragment's [previewId], as one frame of Robolectric's camera preview. */
internal fun showBarcode(fragment: Fragment, previewId: Int, ean: String) {
    // The preview's first child is taken as its SurfaceView.
    val surfaceView = fragment.requireView().findViewById<CameraSourcePreview>(previewId).getChildAt(0) as SurfaceView
    // Firing surfaceCreated by hand gives the preview a surface, so it can start the camera
    // source.
    shadowOf(surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surfaceView.holder) }

    // Reads the fragment's cameraSource field, then that source's camera field.
    val camera = privateField(privateField(fragment, "cameraSource")!!, "camera") as Camera
    val size = camera.parameters.previewSize
    // The first callback buffer the source registered is reused as the frame, so its size matches
    // what the processor expects.
    val frame = shadowOf(camera).addedCallbackBuffers.first()
    // The BitMatrix has the preview's width and height, so each pixel maps to one byte of the
    // frame's luma plane.
    val matrix = MultiFormatWriter().encode(ean, BarcodeFormat.EAN_13, size.width, size.height)
    for (y in 0 until size.height) for (x in 0 until size.width) {
        frame[y * size.width + x] = if (matrix[x, y]) 0 else -1 // NV21 Y plane: black / white
    }
    // Delivers the filled buffer as one preview frame to the source's callback.
    shadowOf(camera).invokePreviewCallback(frame)
}

/**
 * Walks from the object's class up through its superclasses to the first class that declares the
 * field, then reads it through reflection; first() throws if no class in the chain declares it.
 */
internal fun privateField(owner: Any, name: String): Any? =
    generateSequence<Class<*>>(owner.javaClass) { it.superclass }
        .first { c -> c.declaredFields.any { it.name == name } }
        .getDeclaredField(name).apply { isAccessible = true }.get(owner)
