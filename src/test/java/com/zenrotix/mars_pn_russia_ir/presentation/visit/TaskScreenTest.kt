/*
 * Seeds a mid-visit on the server and starts its "after" step from MT. It checks that the step
 * start is reported, adds an optional scene, shoots a clone, clones it again and then deletes the
 * earlier clone, locally and on the server. Finally it opens the result screen. Scene ids follow
 * visitOnServer's "visit-a-<index>" rule, which lets the test find the shot in the database.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visit

import android.Manifest
import android.view.View
import android.widget.Spinner
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.presentation.visit.VisitFlowSupport.ServerScene
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MT starts the "after" step of a visit the server holds: the step's start is sent; a scene is
 * added, a clone shot through the camera, cloned, then deleted with its shot (here and on the
 * server), and the step goes on to its result.
 */
@RunWith(RobolectricTestRunner::class)
class TaskScreenTest {
    @Test
    fun afterStepScenesAreAddedShotClonedDeletedAndTheResultOpens() {
        val t = VisitFlowSupport()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The scenes get ids visit-a-0, visit-a-1 and visit-a-2, so "Main shelf after #2" (clone 2
        // of template 3) is visit-a-2.
        t.visitOnServer("visit-a", state = 1, history = listOf(0), mtVisitId = "mt-visit-a",
            ServerScene("Main shelf", 0, 1), ServerScene("Main shelf after", 1, 3), ServerScene("Main shelf after #2", 1, 3, 2))
        t.startFromMt(stepCode = 1, visitIdMT = "mt-visit-a")
        t.waitFor("the task screen") { t.nav.currentDestination?.id == R.id.taskScreenFragment }
        val list = (t.fragment as TaskScreenFragment).binding.recyclerView
        // The start must reach the server as a step_start event with state 1.
        t.waitFor("the step's start") { StandInServer.received().any { it.path.contains("visit/event/visit-a") && it.body.contains("step_start") && it.body.contains("\"state\":1") } }

        // The test waits for the spinner to hold two entries, then picks the one at index 1 and
        // confirms.
        t.waitFor("the offer of the optional scene") { list.findViewById<Spinner>(R.id.spinnerAddNewScene)?.count == 2 }
        list.findViewById<Spinner>(R.id.spinnerAddNewScene).setSelection(1)
        list.findViewById<View>(R.id.addSceneButtonConfirm).performClick()
        t.waitFor("the added scene") { t.sceneRow(list, "Extra shelf") != null }

        val db = Db.getDatabase(t.activity)!!
        t.sceneRow(list, "Main shelf after #2")!!.performClick()
        t.waitFor("the camera") { t.nav.currentDestination?.id == R.id.cameraFragment_dest }
        (t.fragment as CameraFragment).binding.cameraCaptureButton.performClick()
        // visit-a-2 is the id seeded above for "Main shelf after #2".
        t.waitFor("the shot") { runBlocking { db.photoDao.selectAllOriginalPhoto("visit-a-2") }.isNotEmpty() }
        val shot = runBlocking { db.photoDao.selectAllOriginalPhoto("visit-a-2") }.single().photoId
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the task screen again") { t.nav.currentDestination?.id == R.id.taskScreenFragment }
        val again = (t.fragment as TaskScreenFragment).binding
        fun button(name: String) = t.sceneRow(again.recyclerView, name)!!.findViewById<View>(R.id.sceneButton)
        t.waitFor("the scene with its shot") { t.sceneRow(again.recyclerView, "Main shelf after #2") != null }

        // The first tap on the scene button adds clone #3.
        button("Main shelf after #2").performClick()
        t.waitFor("the clone") { t.sceneRow(again.recyclerView, "Main shelf after #3") != null }
        // The second tap on the same button removes #2.
        button("Main shelf after #2").performClick()
        // All three must hold at once: the row is gone, the shot is gone from the database, and a
        // DELETE naming visit-a-2 reached the server.
        t.waitFor("the earlier clone and its shot deleted here, the clone on the server") {
            t.sceneRow(again.recyclerView, "Main shelf after #2") == null && runBlocking { db.photoDao.selectPhoto(shot) } == null &&
                StandInServer.received().any { it.method == "DELETE" && it.path.contains("visit/scene_v2/visit-a") && it.path.contains("visit-a-2") }
        }

        // The result button may stay disabled until the deletion settles.
        t.waitFor("the result enabled") { again.takeResultButton.isEnabled }
        again.takeResultButton.performClick()
        t.waitFor("the result screen") { t.nav.currentDestination?.id == R.id.resultFragment }
    }
}
