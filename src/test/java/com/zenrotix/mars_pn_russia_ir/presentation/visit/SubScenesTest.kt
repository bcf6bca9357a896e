/*
 * Walks from an MT start to a scene that has sub-scene templates, then through the sub-scene list
 * and the camera and back. At each screen it waits on the toolbar code from the server and checks
 * the database. The test then waits for the server to log the sub-scene and to hold its shot
 * tagged with the sub-scene id. Each step waits on the state the previous one produced, so the
 * order of taps matters.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visit

import android.Manifest
import android.view.View
import androidx.core.view.isVisible
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.SubTaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A scene with sub-scene templates opens the sub-scene list; a sub-scene is stored, sent to
 * the server and opens the camera, whose shot is kept under it, shown back in the list and uploaded with it.
 * Both screens show the code the new visit got from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SubScenesTest {
    @Test
    fun subSceneIsSentAndItsShotIsKeptUnderIt() {
        val t = VisitFlowSupport()
        // Without the camera permission, the camera screen cannot open and the later waits time
        // out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        t.startFromMt()
        t.waitFor("the task screen") { t.nav.currentDestination?.id == R.id.taskScreenFragment }
        val task = (t.fragment as TaskScreenFragment).binding.recyclerView
        t.waitFor("the Display scene") { t.sceneRow(task, "Display") != null }
        t.waitFor("the visit's code") { t.codeShown((t.fragment as TaskScreenFragment).binding.toolbar) == CODE }

        t.sceneRow(task, "Display")!!.performClick()
        t.waitFor("the sub-scenes") { t.nav.currentDestination?.id == R.id.subSceneFragment }
        val list = (t.fragment as SubTaskScreenFragment).binding.recyclerSubScene
        t.waitFor("the visit's code on the sub-scenes") { t.codeShown((t.fragment as SubTaskScreenFragment).binding.toolbar) == CODE }
        t.waitFor("the Top sub-scene") { t.sceneRow(list, "Top") != null }
        t.sceneRow(list, "Top")!!.performClick()
        t.waitFor("the camera") { t.nav.currentDestination?.id == R.id.cameraFragment_dest }
        val camera = t.fragment as CameraFragment
        t.waitFor("the visit's code on the camera") { t.codeShown(camera.binding.toolbar) == CODE }
        val args = CameraFragmentArgs.fromBundle(camera.requireArguments())
        val db = Db.getDatabase(t.activity)!!
        // The camera's arguments carry the sub-scene id; the stored row must keep template 21.
        assertEquals(21, runBlocking { db.subScene.selectSubSceneById(args.subSceneId!!) }!!.idTemplate)

        camera.binding.cameraCaptureButton.performClick()
        // The shot counts only once it is saved under this scene with this sub-scene's id.
        t.waitFor("the shot of the sub-scene") { runBlocking { db.photoDao.getAllPhotoFromScene(args.sceneId) }.any { it.subSceneId == args.subSceneId } }
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the sub-scenes again") { t.nav.currentDestination?.id == R.id.subSceneFragment }
        val again = (t.fragment as SubTaskScreenFragment).binding.recyclerSubScene
        // The row's image view turns visible only when the list finds a shot under that sub-scene.
        t.waitFor("the shot shown on the sub-scene") { t.sceneRow(again, "Top")?.findViewById<View>(R.id.sceneImage)?.isVisible == true }
        // Uploads run in the background, so this wait and the next get a 60 s limit.
        t.waitFor("the sub-scene on the server", 60_000) {
            StandInServer.received().any { it.path.contains("visit/subscene/${args.sceneId}") && it.body.contains(args.subSceneId!!) }
        }
        // single() fails if the sub-scene has no shot or more than one.
        val shot = runBlocking { db.photoDao.getAllPhotoFromScene(args.sceneId) }.single { it.subSceneId == args.subSceneId }.photoId
        t.waitFor("the sub-scene's shot on the server", 60_000) { StandInServer.photo(shot)?.get("subscene_id")?.asString == args.subSceneId }
    }

    private companion object {
        /** The code the stand-in server gives the first visit made. */
        const val CODE = "\u2116 1001"
    }
}
