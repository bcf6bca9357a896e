package com.zenrotix.mars_pn_russia_ir.presentation.entry

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The visit list of a store opened from the store list: the server's visits page by page, a visit left
 * unfinished for over 48 hours finished, a tapped visit opened; and a new visit made locally, then given
 * its vcode by the server, its step's start sent as the user logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayLocation::class])
class VisitListTest {
    private val db get() = Db.getDatabase(RuntimeEnvironment.getApplication())!!

    /** A visit of store s1 that the server already holds (made on another device), started [daysAgo] days ago. */
    private fun serverVisit(id: String, daysAgo: Int, state: Int) {
        val start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(System.currentTimeMillis() - daysAgo * 86_400_000L)
        val body = """{"visit_id":"$id","store_id":"s1","start":"$start","state":$state}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(StandInServer.url() + "/api/v1/visit/create").post(body).build()).execute().close()
    }

    @Test
    fun visitsPageInFinishOver48HoursAndOpen() {
        StandIn.start()
        (1..12).forEach { serverVisit("v$it", it, if (it == 3) 0 else 2) }
        val (activity, nav) = EntryFlow.loginToStoreList(55.7558, 37.6173)
        EntryFlow.openStore(activity, nav, "Grocer One", 2)

        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerVisitList)
        StandIn.idleUntil(20_000) { recycler.adapter?.itemCount == 10 }
        assertEquals(10, recycler.adapter?.itemCount)
        assertEquals("Код ${StandInServer.visit("v1")!!["vcode"].asInt}", EntryFlow.row(recycler, 0).findViewById<TextView>(R.id.visitCode).text)
        // v3 was left unfinished three days ago: finished here and on the server
        StandIn.idleUntil(20_000) { StandInServer.visit("v3")!!["state"].asInt == 2 }
        assertEquals(2, StandInServer.visit("v3")!!["state"].asInt)
        assertEquals(2, runBlocking { db.visitDao.selectStateFromVisit("v3") })

        // the end of the list asks for the visits older than the last one shown
        EntryFlow.row(recycler, 9)
        StandIn.idleUntil { recycler.adapter?.itemCount == 12 }
        assertEquals(12, recycler.adapter?.itemCount)
        assertTrue(StandInServer.received().any { it.path.contains("visit/list?") && it.path.contains("offset=") })

        EntryFlow.row(recycler, 0).performClick()
        StandIn.idleUntil { nav.currentDestination?.id == R.id.visitDetailsFragment }
        assertEquals(R.id.visitDetailsFragment, nav.currentDestination?.id)
        assertTrue(StandInServer.received().any { it.method == "GET" && it.path.endsWith("visit/result/v1") })
    }

    @Test
    fun newVisitHasTheStoreScenesThenTheServerVcode() {
        val (activity, nav) = EntryFlow.loginToStoreList(55.7558, 37.6173)
        EntryFlow.openStore(activity, nav, "Grocer Two", 2)
        activity.findViewById<View>(R.id.buttonAddVisitMars).performClick()
        StandIn.idleUntil(20_000) { nav.currentDestination?.id == R.id.taskScreenFragment }
        assertEquals(R.id.taskScreenFragment, nav.currentDestination?.id)

        // a MARS visit of s2 with a scene for each of the store's templates
        val visit = runBlocking { db.visitDao.selectLastVisitByStoreId("s2") }
        assertEquals(0, visit.state)
        val templates = runBlocking { db.scenesTemplateDao.selectAllScenesFromDBByStoreId("s2") }.map { it.id }
        assertEquals(templates.sorted(), runBlocking { db.sceneDao.selectAllScenesForVisit(visit.id) }.mapNotNull { it.sceneTemplateId }.sorted())
        StandIn.idleUntil(20_000) { runBlocking { db.visitDao.getVCode(visit.id) } != null }
        assertEquals(StandInServer.visit(visit.id)!!["vcode"].asInt, runBlocking { db.visitDao.getVCode(visit.id) })
        // The step's start names the user logged in.
        val stepStart = { StandInServer.received().firstOrNull { it.path.endsWith("visit/event/${visit.id}") && it.body.contains("step_start") } }
        StandIn.idleUntil(20_000) { stepStart() != null }
        assertEquals("u1", stepStart()?.headers?.get("x-www-id"))
    }
}
