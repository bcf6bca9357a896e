package com.zenrotix.mars_pn_russia_ir.presentation.visit

import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1: MT asks to review the store's last visit; a finished one opens its details, whose OSA card
 * shows the numbers of the server's result and opens the OSA screen.
 */
@RunWith(RobolectricTestRunner::class)
class VisitDetailsTest {
    @Test
    fun finishedLastVisitShowsItsActionCardsAndACardOpensItsScreen() {
        val t = VisitFlowSupport()
        t.visitOnServer("visit-done-1", state = 2, history = listOf(0, 1), mtVisitId = null, VisitFlowSupport.ServerScene("Main shelf", 0, 1))
        t.startFromMt(lastVisit = true)
        t.waitFor("the visit details") { t.nav.currentDestination?.id == R.id.visitDetailsFragment }
        val f = t.fragment as VisitDetailsFragment
        t.waitFor("the OSA card") { f.binding.cardOsa.progressBefore.text.isNotEmpty() }

        val osa = OkHttpClient().newCall(Request.Builder().url("${t.serverUrl}/api/v1/visit/result/visit-done-1").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            .getAsJsonArray("actions").map { it.asJsonObject }.single { it.get("name").asString == "osa" }
        assertEquals("${osa.get("rate").asFloat}%", f.binding.cardOsa.progressBefore.text.toString())

        f.binding.cardOsa.actionCard.performClick()
        t.waitFor("the OSA screen") { t.nav.currentDestination?.id == R.id.osaFragment }
    }
}
