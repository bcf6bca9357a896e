/*
 * Each test starts MainActivity with the intent built by sync. The first one seeds the server with
 * three visits over plain HTTP and drives the looper until the activity finishes. It then checks
 * the SYNC_OK result code, the store/list request and the local visits, which should hold only the
 * newest visit of each store. Last it checks the done panel and that Retry is hidden. The second
 * test uses a token the server rejects and waits for Retry while the activity stays open.
 */
package com.zenrotix.mars_pn_russia_ir.presentation

import android.content.Intent
import android.view.View
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MT asks for a sync (mars_sync): stores of its list and the last visit of each are loaded, MT gets SYNC_OK; the
 * Retry button shows only when the sync failed.
 */
@RunWith(RobolectricTestRunner::class)
class SyncDataTest {

    @Test
    fun mtSyncLoadsStoresAndAnswersSyncOk() {
        // StandIn.start runs before the seeding because it clears the local tables and starts the
        // server that serverVisit posts to.
        StandIn.start()
        // the server holds two visits of store 1001 (s1) and one of 1002 (s2)
        serverVisit("sync-s1-old", "s1", "2026-12-01T09:00:00")
        // Store s1 has two visits a day apart; only the one starting 2026-12-02 should end up
        // locally.
        serverVisit("sync-s1-new", "s1", "2026-12-02T09:00:00")
        serverVisit("sync-s2", "s2", "2026-12-01T10:00:00")
        val activity = Robolectric.buildActivity(MainActivity::class.java, sync("mt-token-1")).setup().get()
        // Syncing stores and visits may take long, hence the 60 s. idleUntil does not fail, so an
        // unfinished activity shows up as a wrong result code.
        StandIn.idleUntil(60_000) { activity.isFinishing }
        assertEquals(MARSIRDeepLinkConst.ResultCode().MARS_IR_SYNC_OK, shadowOf(activity).resultCode)
        val calls = StandInServer.received()
        // The store list is "1001,1002"; finding 1002 in a store/list body shows that the second
        // id was sent, not only the first.
        assertTrue(calls.any { it.method == "POST" && it.path.endsWith("store/list") && it.body.contains("1002") })
        // the last visit of each store
        val db = Db.getDatabase(RuntimeEnvironment.getApplication())!!
        // Each id is looked up and mapped to its store; a missing visit maps to null and breaks
        // the equality.
        assertEquals(listOf("s1", "s2"), listOf("sync-s1-new", "sync-s2").map { runBlocking { db.visitDao.findVisit(it) }?.idStore })
        assertNull(runBlocking { db.visitDao.findVisit("sync-s1-old") })
        // done: its part shows, no Retry
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraint_sync_refresh_done).visibility)
        // isShown is false when the view or any of its ancestors is not visible, so a Retry button
        // inside a hidden parent also passes.
        assertFalse(activity.findViewById<View>(R.id.refreshUploadReceivedPhotosButton).isShown)
    }

    @Test
    fun failedSyncShowsRetry() {
        StandIn.start()
        // a token the server doesn't know: the tokens stage fails and is not retried by itself
        val activity = Robolectric.buildActivity(MainActivity::class.java, sync("unknown-token")).setup().get()
        // waitFor moves the looper clock on and fails after 30 s. The ?. lets the check run before
        // the layout holds the button.
        StandIn.waitFor("the Retry button") { activity.findViewById<View>(R.id.refreshUploadReceivedPhotosButton)?.isShown == true }
        // A failed sync leaves the activity open, so no result code is sent back yet.
        assertFalse(activity.isFinishing)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraint_sync_refresh_done).visibility)
        assertTrue(activity.findViewById<View>(R.id.textInformationUpdateSyncData).isShown)
    }

    private fun sync(token: String) = Intent(Intent.ACTION_MAIN).setClassName(
        MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY
    ).putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, token)
        .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
        .putExtra(MARSIRDeepLinkConst.MARS_IR_SYNC, true)
        .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_LIST_ID, "1001,1002")

    private fun serverVisit(id: String, store: String, start: String) {
        // The JSON is built by a string template, so ids and dates must not contain quotes. Every
        // seeded visit is posted with state 2.
        val body = """{"visit_id":"$id","store_id":"$store","start":"$start","state":2}""".toRequestBody("application/json".toMediaType())
        // The response is closed without checking its status, so a rejected seed shows up only
        // later in the assertions.
        OkHttpClient().newCall(Request.Builder().url(StandInServer.url() + "/api/v1/visit/create").post(body).build()).execute().close()
    }
}
