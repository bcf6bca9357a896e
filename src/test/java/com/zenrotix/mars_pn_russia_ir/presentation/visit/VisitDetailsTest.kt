package com.zenrotix.mars_pn_russia_ir.presentation.visit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.OsaFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.entry.EntryFlow
import com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MT asks to review the store's last visit; a finished one opens its details, whose OSA card
 * shows the numbers of the server's result and opens the OSA screen; only the cards of the visit's actions show,
 * and the step (tab) the user chose stays chosen when they come back from an action screen.
 */
@RunWith(RobolectricTestRunner::class)
class VisitDetailsTest {
    @Test
    fun finishedLastVisitShowsItsActionCardsAndACardOpensItsScreen() {
        val t = VisitFlowSupport()
        t.visitOnServer("visit-done-1", state = 2, history = listOf(0, 1), mtVisitId = null,
            VisitFlowSupport.ServerScene("Main shelf after", 1, 3), VisitFlowSupport.ServerScene("Extra shelf", 1, 4),
            VisitFlowSupport.ServerScene("Main shelf", 0, 1))
        t.startFromMt(lastVisit = true)
        t.waitFor("the visit details") { t.nav.currentDestination?.id == R.id.visitDetailsFragment }
        var f = t.fragment as VisitDetailsFragment
        t.waitFor("the OSA card") { f.binding.cardOsa.progressBefore.text.isNotEmpty() }
        assertEquals("Scenes", f.binding.titleRecycler.takeIf { it.isShown }?.text.toString())

        val osa = OkHttpClient().newCall(Request.Builder().url("${t.serverUrl}/api/v1/visit/result/visit-done-1").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            .getAsJsonArray("actions").map { it.asJsonObject }.filter { it.get("name").asString == "osa" }.associateBy { it.get("state").asInt }
        assertEquals("${osa.getValue(0).get("rate").asFloat}%", f.binding.cardOsa.progressBefore.text.toString())
        // the visit carries no golden shelf, OSA TSP or MW OSA action: their cards don't show
        assertEquals(View.VISIBLE, f.binding.cardOsa.actionCard.visibility)
        listOf(f.binding.cardGoldenShelf, f.binding.cardOsaTSP, f.binding.cardOsaMWC).forEach { assertEquals(View.GONE, it.actionCard.visibility) }

        // the "after" step: its scenes and its OSA numbers (the server counted other products there)
        assertNotEquals(osa.getValue(0).get("fact"), osa.getValue(1).get("fact"))
        val beforeText = f.binding.cardOsa.titleDescription.text.toString()
        f.binding.tabLayoutOsa.getTabAt(1)!!.select()
        t.waitFor("the after step") { "Main shelf after" in sceneNames(f) && f.binding.cardOsa.titleDescription.text.toString() != beforeText }
        val afterText = f.binding.cardOsa.titleDescription.text.toString()
        f.binding.cardOsa.actionCard.performClick()
        t.waitFor("the OSA screen") { t.nav.currentDestination?.id == R.id.osaFragment }
        assertEquals(1, OsaFragmentArgs.fromBundle(t.nav.currentBackStackEntry!!.arguments!!).state)

        // Back: the details keep the "after" step, and its card opens the "after" step's data again
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the visit details again") { t.nav.currentDestination?.id == R.id.visitDetailsFragment }
        f = t.fragment as VisitDetailsFragment
        t.waitFor("the steps' tabs") { f.binding.tabLayoutOsa.tabCount == 2 && !f.binding.progressVisitDetails.isShown && sceneNames(f).isNotEmpty() }
        assertEquals(1, f.binding.tabLayoutOsa.selectedTabPosition)
        assertEquals(listOf("Extra shelf", "Main shelf after"), sceneNames(f).sorted())
        assertEquals(afterText, f.binding.cardOsa.titleDescription.text.toString())
        f.binding.cardOsa.actionCard.performClick()
        t.waitFor("the OSA screen") { t.nav.currentDestination?.id == R.id.osaFragment }
        assertEquals(1, OsaFragmentArgs.fromBundle(t.nav.currentBackStackEntry!!.arguments!!).state)
    }

    private fun sceneNames(f: VisitDetailsFragment): List<String> {
        val list: RecyclerView = f.binding.recyclerScene
        return (0 until (list.adapter?.itemCount ?: 0)).map { EntryFlow.row(list, it).findViewById<TextView>(R.id.sceneName).text.toString() }
    }
}
