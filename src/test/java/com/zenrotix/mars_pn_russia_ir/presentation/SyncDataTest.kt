package com.zenrotix.mars_pn_russia_ir.presentation

import android.content.Intent
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MT asks for a sync (mars_sync): stores of its list and their visits are loaded, MT gets SYNC_OK. */
@RunWith(RobolectricTestRunner::class)
class SyncDataTest {

    @Test
    fun mtSyncLoadsStoresAndAnswersSyncOk() {
        StandIn.start()
        val intent = Intent(Intent.ACTION_MAIN).setClassName(
            MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY
        ).putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_SYNC, true)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_LIST_ID, "1001,1002")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        StandIn.idleUntil(60_000) { activity.isFinishing }
        assertEquals(MARSIRDeepLinkConst.ResultCode().MARS_IR_SYNC_OK, shadowOf(activity).resultCode)
        val calls = StandInServer.received()
        assertTrue(calls.any { it.method == "POST" && it.path.endsWith("store/list") && it.body.contains("1002") })
        assertTrue(calls.any { it.method == "POST" && it.path.contains("visit/list") })
    }
}
