package com.zenrotix.mars_pn_russia_ir.presentation

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts by the MT app: a full start opens the task screen of a new visit in the MT store and sends the
 * step's start as the MT user; a start without the user id shows the "return to MT" dialog, whose button
 * answers MT with the visit error.
 */
@RunWith(RobolectricTestRunner::class)
class MtStartTest {

    @Test
    fun mtStartOfNewVisitOpensTaskScreen() {
        StandIn.start()
        val intent = Intent(Intent.ACTION_MAIN).setClassName(
            MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY
        ).putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID, "1001")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_VISIT_ID, "mt-visit-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STEP_CODE, 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        StandIn.idleUntil(20_000) { nav.currentDestination?.id == R.id.taskScreenFragment }
        assertEquals(R.id.taskScreenFragment, nav.currentDestination?.id)
        assertTrue(StandInServer.received().any { it.method == "POST" && it.path.endsWith("store/list") && it.body.contains("1001") })
        // The step's start names the MT user as the MT user; no user logged in here.
        val stepStart = { StandInServer.received().firstOrNull { it.path.contains("visit/event/") && it.body.contains("step_start") } }
        StandIn.idleUntil(30_000) { stepStart() != null }
        assertEquals("mt-user-1", stepStart()!!.headers["x-www-mt-id"])
        assertEquals(null, stepStart()!!.headers["x-www-id"])
    }

    @Test
    fun missingMtUserReturnsVisitErrorToMt() {
        // The app's work runs against the stand-in server: WorkManager keeps this start's workers for the next test.
        StandIn.start()
        val intent = Intent(Intent.ACTION_MAIN).setClassName(
            MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY
        ).putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "t1")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        StandIn.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandIn.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals(MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_ERR, shadow.resultCode)
        assertTrue(shadow.resultIntent.getStringExtra(MARSIRDeepLinkConst.MARS_IR_RESULT_INFO)!!.contains("userIdMT"))
    }
}
