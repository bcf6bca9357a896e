/*
 * Drives MainActivity from a launch intent through a whole capture flow inside the constructor, so
 * a new instance already shows the error report when init finishes. Each step taps a real view or
 * Compose node, then polls with waitFor until current() returns the next screen, so every step
 * depends on the one before having completed. activity, photo and report are assigned in that
 * order. args, boxPhoto and errorsSent all read report's arguments, so they work only after
 * construction.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.ResultFragment
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.PhotoWithBoundingBoxFragment
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragment
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MT starts step 0 of a new visit in store 1001; its main shelf is shot with the camera here and the
 * step's result got; the result's scene opens the recognised photo with its boxes, and a tap on a box
 * opens the box's error report ([report]).
 */
internal class ShotHereSupport {
    /**
     * A property initializer, so StandIn is started before the init block below builds the
     * activity.
     */
    val serverUrl = StandIn.start()
    val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up again on every read; the !! throws if Db.getDatabase returns null.
     */
    val db: Db get() = Db.getDatabase(app)!!
    val activity: MainActivity
    val photo: PhotoWithBoundingBoxFragment
    val report: SendErrorRecognitionFragment
    /**
     * Rebuilt from the report fragment's argument bundle on each read; requireArguments throws if
     * the fragment has none.
     */
    val args: SendErrorRecognitionFragmentArgs get() = SendErrorRecognitionFragmentArgs.fromBundle(report.requireArguments())

    init {
        // Granted before the activity exists, so the permission is already held when the camera
        // screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Names the activity explicitly and carries token, user, store 1001, visit and step code 0
        // as extras.
        val intent = Intent(Intent.ACTION_MAIN).setClassName(MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID, "1001")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_VISIT_ID, "mt-visit-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STEP_CODE, 0)
        // setup() takes the activity through create, start and resume, so the nav host exists
        // before current() is first called.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        // sceneRow gives null until the task screen is current and its list has a laid-out row
        // named Main shelf, so one poll checks both.
        waitFor("the task screen's main shelf") { (current() as? TaskScreenFragment)?.let { sceneRow(it, "Main shelf") } != null }
        sceneRow(current() as TaskScreenFragment, "Main shelf")!!.performClick()
        waitFor("the camera") { current() is CameraFragment }
        (current() as CameraFragment).binding.cameraCaptureButton.performClick()
        waitFor("the shot") { (current() as CameraFragment).ifPhotoExist }
        // Back from the camera leads to the task screen, where the result button is awaited.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the result button") { (current() as? TaskScreenFragment)?.binding?.takeResultButton?.isEnabled == true }
        (current() as TaskScreenFragment).binding.takeResultButton.performClick()

        // findViewHolderForAdapterPosition(0) stays null until the first scene row is laid out.
        waitFor("the result's scene") { (current() as? ResultFragment)?.binding?.recyclerScene?.findViewHolderForAdapterPosition(0) != null }
        (current() as ResultFragment).binding.recyclerScene.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.sceneItemCardResult).performClick()
        waitFor("the photo with its boxes") { current() is PhotoWithBoundingBoxFragment }
        photo = current() as PhotoWithBoundingBoxFragment

        // A tap in the middle of the photo falls in a box; its sheet offers to fix the recognition.
        var fix: SemanticsNode? = null
        // Each poll taps again, in case the pager was not composed yet or missed a tap. It takes
        // the tallest node with a horizontal scroll range and taps its centre. Then it searches
        // every window's Compose nodes, because the sheet can sit in its own window, for a
        // clickable node with the recognition_button_fix_recognition text.
        waitFor("the box's sheet") {
            val pager = nodes(photo.binding.composeView).filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }
                .maxByOrNull { it.boundsInRoot.height }
            pager?.boundsInRoot?.center?.let { tap(photo.binding.composeView, it.x, it.y) }
            fix = WindowInspector.getGlobalWindowViews().flatMap { nodes(it) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == app.getString(R.string.recognition_button_fix_recognition) } == true &&
                    SemanticsActions.OnClick in node.config
            }
            fix != null
        }
        // Runs the node's click action directly instead of sending touches to the sheet's window.
        fix!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the error report") { current() is SendErrorRecognitionFragment }
        report = current() as SendErrorRecognitionFragment
    }

    /** The box's recognised photo, as the result stored it. */
    val boxPhoto get() = runBlocking { db.photoDao.selectPhoto(args.bbox.photoId) }

    /** The errors the stand-in received for the visit. */
    fun errorsSent() = StandInServer.received().filter { it.path.contains("visit/error/${args.visitId}") }

    /**
     * The primary navigation fragment of the nav host's child manager, i.e. the destination on
     * screen; it can be null, so waits cast it with as?.
     */
    fun current() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Every wait in this class goes through here, passing the description, 90_000 and the
     * condition to StandIn.waitFor.
     */
    fun waitFor(what: String, condition: () -> Boolean) = StandIn.waitFor(what, 90_000, condition)

    /**
     * Looks only at the list's attached children, so a row not laid out yet yields null.
     */
    private fun sceneRow(task: TaskScreenFragment, name: String): View? = task.binding.recyclerView.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.sceneName)?.text == name }
    }

    /**
     * A down and an up at one point, the up stamped 50 ms later, sent straight to the view; x and
     * y are in that view's coordinates, which is why the caller passes boundsInRoot of its Compose
     * root.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Every semantics node of the Compose roots under a view (merged, as a click target sees them). */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
