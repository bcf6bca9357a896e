/*
 * End-to-end Robolectric test of the reason of absence for a DMP scene. It syncs and starts a
 * visit from MT and shoots the required shelf, then checks that the result button stays disabled.
 * It opens the DMP scene's dialog, closes it to reach the reasons, picks one, and checks that it
 * is stored by scene id and received by the StandIn server. After Back, the result button is
 * enabled and the result screen shows the visit's code. The visit's code, CODE, is checked on the
 * task, reasons and result toolbars.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.Manifest
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.result.ResultFragment
import com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.SelectReasonAbsenceFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.visit.VisitFlowSupport
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From an MT start, the DMP scene of the new visit (the store's address program) opens the DMP
 * dialog, whose reason of absence opens the reasons under the visit's code; the reason picked is stored
 * and sent to the server. The step's result waits for it beside the required shelf's shot, then opens
 * under the visit's code.
 */
@RunWith(RobolectricTestRunner::class)
class ReasonAbsenceTest {
    @Test
    fun reasonPickedFromTheDmpDialogIsSentAndLetsTheResultOpen() {
        // VisitFlowSupport drives the app from an MT start; its helpers give the current fragment,
        // scene rows and dialogs.
        val t = VisitFlowSupport()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        t.syncFromMt()
        t.startFromMt()
        t.waitFor("the task screen") { t.nav.currentDestination?.id == R.id.taskScreenFragment }
        // The binding is read again on each call, so it always follows the task fragment currently
        // shown.
        val task = { (t.fragment as TaskScreenFragment).binding }
        // The visit id comes from the task screen's own arguments, the visit the start created.
        val visitId = TaskScreenFragmentArgs.fromBundle(t.fragment.requireArguments()).visit.id
        val db = Db.getDatabase(t.activity)!!
        t.waitFor("the visit's code") { t.codeShown(task().toolbar) == CODE }
        t.waitFor("the shelf scene") { t.sceneRow(task().recyclerView, "Main shelf") != null }

        t.shootScene("Main shelf")
        t.waitFor("the task screen, the shelf's shot counted") {
            // Reading the scene's photoCount waits until the shot is counted in the database, not
            // only until the screen returns.
            t.nav.currentDestination?.id == R.id.taskScreenFragment && t.scene(visitId, "Main shelf").photoCount > 0
        }
        // Gives the app up to 3 s to enable the button; the assertion then shows that the button
        // stays disabled because the DMP scene has no reason.
        StandIn.idleUntil(3_000) { task().takeResultButton.isEnabled }
        assertFalse("the result waits for the DMP scene", task().takeResultButton.isEnabled)

        t.waitFor("the DMP scene") { t.sceneRow(task().recyclerView, "Promo stand") != null }
        t.sceneRow(task().recyclerView, "Promo stand")!!.performClick()
        t.waitFor("the DMP dialog") { t.dmpDialog() != null }
        val dialog = t.dmpDialog()!!
        assertEquals("Promo stand", dialog.findViewById<TextView>(R.id.dmpDialogTitle).text)
        // The dialog's text comes from the store's DMP data served at sync, here without
        // equipment.
        assertEquals("No", dialog.findViewById<TextView>(R.id.dmpDialogAvailabilityEquipmentValue).text)
        assertEquals("01.01.2026 to 01.01.2027", dialog.findViewById<TextView>(R.id.dmpDialogPlacementPeriodValue).text)
        assertEquals(listOf("Equipment available", "Placement period"), listOf(R.id.dmpDialogAvailabilityEquipmentLabel, R.id.dmpDialogPlacementPeriodLabel).map { dialog.findViewById<TextView>(it).text.toString() })
        // Closing the dialog without a photo leads to the reasons screen.
        dialog.findViewById<View>(R.id.closeButton).performClick()

        t.waitFor("the reasons") { t.nav.currentDestination?.id == R.id.selectReasonAbsenceFragment }
        val reasons = t.fragment as SelectReasonAbsenceFragment
        t.waitFor("the visit's code on the reasons") { t.codeShown(reasons.binding.toolbar) == CODE }
        assertEquals("Choose the reason of absence", reasons.binding.chooseReasonAbsenceTitleCard.text.toString())
        val spinner = reasons.requireView().findViewById<Spinner>(R.id.spinner)
        // The second item's text is kept to compare with what is stored and sent.
        val reason = spinner.adapter.getItem(1).toString()
        spinner.setSelection(1)

        val dmpScene = t.scene(visitId, "Promo stand").id
        // The DAO declares a non-null result, but Room answers null until the row exists.
        val stored = { runBlocking { db.feedbackDMPReasonDao.selectFeedbackDMPBySceneId(dmpScene) as FeedbackDMPReasonEntity? } }
        t.waitFor("the stored reason") { stored() != null }
        assertEquals(reason, stored()!!.reason)
        t.waitFor("the reason on the server", 60_000) {
            // The reason must reach the feedback path that ends with the DMP scene's id, with the
            // picked text in the body.
            StandInServer.received().any { it.path.endsWith("visit/dmp/feedback/$dmpScene") && it.body.contains(reason) }
        }

        // Back returns to the task screen, where the stored reason now enables the result.
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the task screen, the result enabled") {
            t.nav.currentDestination?.id == R.id.taskScreenFragment && task().takeResultButton.isEnabled
        }
        task().takeResultButton.performClick()
        t.waitFor("the result screen") { t.nav.currentDestination?.id == R.id.resultFragment }
        t.waitFor("the visit's code on the result") { t.codeShown((t.fragment as ResultFragment).binding.toolbar) == CODE }
    }

    private companion object {
        /** The code the stand-in server gives the first visit made. */
        const val CODE = "\u2116 1001"
    }
}
