package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.core.view.isVisible
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1: the result of step 0 for a photo the stand-in received: the socket reports it processed,
 * the result is fetched and shown with the scene, and ending the step sends its state and the
 * step_finish event, then hands the result code back to the MT caller.
 */
@RunWith(RobolectricTestRunner::class)
class ResultStepTest {
    @Test
    fun resultIsShownAndTheStepIsFinished() {
        val t = ResultTestSupport(state = 0, userIdMT = "mt-user-1")
        val f = t.fragment

        t.waitFor("the result cards") { f.binding.resultReceived.isVisible && f.binding.cardOsa.titleDescription.text.isNotEmpty() }
        val osa = serverOsaAction(t)
        val missing = osa.get("target").asFloat.toInt() - osa.get("fact").asFloat.toInt()
        val expected = if (osa.get("rate").asFloat == 100f) "Найдены все товары." else "Не найдено $missing товаров из ${osa.get("target").asFloat.toInt()}!"
        assertEquals(expected, f.binding.cardOsa.titleDescription.text.toString())
        assertEquals("${osa.get("rate").asFloat}%", f.binding.cardOsa.progressBefore.text.toString())
        t.waitFor("the scene list") { f.binding.recyclerScene.adapter?.itemCount == 1 }

        f.binding.endVisitButton.performClick()

        t.waitFor("the step's state and step_finish event") {
            t.received("visit/state").isNotEmpty() && t.received("visit/event").any { it.body.contains("step_finish") }
        }
        assertEquals(MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID, shadowOf(t.activity).resultCode)
        assertTrue(t.activity.isFinishing)
    }

    private fun serverOsaAction(t: ResultTestSupport) = OkHttpClient().newCall(
        Request.Builder().url(t.serverUrl.trimEnd('/') + "/api/v1/visit/result/${t.visitId}").build()
    ).execute().use { response ->
        JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("actions")
            .map { it.asJsonObject }.first { it.get("name").asString == "osa" && it.get("state").asInt == 0 }
    }
}
