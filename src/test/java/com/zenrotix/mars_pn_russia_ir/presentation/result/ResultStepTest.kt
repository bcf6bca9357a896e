package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.UUID

/**
 * The result of step 0 for a photo the stand-in received: the socket reports it processed,
 * the result is fetched and shown with the scene, and ending the step sends its state and the
 * step_finish event, then hands the result code back to the MT caller.
 * The result's other tests follow, a class each: WorkManager's one instance keeps the first
 * app's setup, so each runs in its own JVM.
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
        assertEquals("Scenes", f.binding.titleRecycler.takeIf { it.isShown }?.text.toString())
        t.fillPrices(f)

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

/** The result's resend of a photo whose upload failed: the stand-in receives it and the app marks it sent. */
@RunWith(RobolectricTestRunner::class)
class ResultStepResendTest {
    @Test
    fun photoWhoseUploadFailedIsSentAgain() {
        val t = ResultTestSupport(state = 0, userIdMT = "mt-user-1")
        // A second shot of the scene whose upload failed: its file on the device, its row not sent.
        val failedId = "photo-" + UUID.randomUUID()
        val file = File(t.app.filesDir, "$failedId.jpg").apply { writeBytes(ByteArray(3072) { (it * 13).toByte() }) }
        runBlocking {
            // The scene's template with its store, as the store list stores them.
            t.db.storeDao.insertStoreTransaction(
                listOf(StoreEntity(t.store.id, t.store.storeAddress, t.store.storeName, t.store.latitude, t.store.longitude)),
                listOf(SceneTemplateEntity(storeParentId = t.store.id, id = 1, type = "main", name = "Main shelf", state = 0, cloneable = true, required = true))
            )
            t.db.sceneDao.insertNewScene(t.scene.apply { sceneTemplateId = 1 })
            t.db.photoDao.insertPhoto(Photo(failedId, t.scene.id, parseMStoUTC(System.currentTimeMillis()), file.path, subSceneId = null))
        }
        val f = t.fragment
        t.waitFor("the sent-photo count") { f.binding.textProcessingSentPhoto.text.isNotEmpty() }

        f.binding.refreshUploadReceivedPhotosButton.performClick()

        t.waitFor("the photo on the server, marked sent") {
            StandInServer.photo(failedId) != null && runBlocking { t.db.photoDao.selectPhoto(failedId) }?.stateUploadFile == true
        }
        assertEquals(t.scene.id, StandInServer.photo(failedId)!!.get("scene_id").asString)
    }
}

/**
 * The ISA/OSA reasons of step 1: ending the step is refused and the user sent to the ISA/OSA screen
 * until every missing product has a reason; then the step ends and the reasons reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class ResultStepIsaOsaReasonsTest {
    @Test
    fun isaOsaReasonsAreAskedForBeforeTheStepEndsThenSent() {
        val t = ResultTestSupport(state = 1)
        runBlocking { CATALOG.forEach { (ean, name) -> t.db.availableProductDao.insertAvailableProduct(AvailableProduct(null, ean, name, true)) } }
        val f = t.fragment
        t.waitFor("the ISA/OSA card") { f.binding.cardDeltaIsaOsa.titleDescription.text.isNotEmpty() }

        f.binding.endVisitButton.performClick()
        val reasons = t.dialog()
        assertEquals(t.app.getString(R.string.delta_isa_osa_dialog_description), reasons.text(R.id.notificationDescription))
        t.waitFor("the reject button, once the connection is checked") { reasons.requireView().findViewById<TextView>(R.id.negativeButton).isVisible }
        reasons.requireView().findViewById<TextView>(R.id.negativeButton).performClick()
        t.waitFor("the ISA/OSA screen") { t.currentDestination == R.id.isaOsaFragment }
        assertTrue(t.received("visit/state").isEmpty())

        // A reason for each missing product, as the ISA/OSA screen saves it.
        val missing = f.resultViewModel.action.value!!.actions!!.single { it.name == "delta" && it.state == 1 }.actionObject!!
            .map { o -> CATALOG.entries.single { it.value == o.value }.key }
        runBlocking { missing.forEach { t.db.feedbackReasonProductPNDao.insertFeedbackReasonProductPN(FeedbackReasonProductPNEntity(it, visitId = t.visitId, isaOsaReason = "out of stock")) } }
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the result again") { t.currentDestination == R.id.resultFragment && f.view != null }
        f.binding.endVisitButton.performClick()
        t.dialog { it.text(R.id.notificationDescription) == t.app.getString(R.string.end_visit_info) }
            .requireView().findViewById<TextView>(R.id.negativeButton).performClick()

        t.waitFor("the reasons and the visit's end on the server") { t.received("visit/feedback").isNotEmpty() && t.received("visit/state").isNotEmpty() }
        val sent = t.received("visit/feedback").single().body
        assertTrue(sent, missing.isNotEmpty() && missing.all { sent.contains(it.toString()) } && sent.contains("out of stock"))
    }
}

/**
 * The prices of step 0: ending the step is refused and the user sent to the price screen until every
 * price is filled; then the step ends and the prices reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class ResultStepPricesTest {
    @Test
    fun pricesAreAskedForBeforeTheStepEndsThenSent() {
        val t = ResultTestSupport(state = 0)
        val f = t.fragment
        t.waitFor("the price monitoring card") { f.binding.cardPriceMonitoring.titleDescription.text.isNotEmpty() }

        f.binding.endVisitButton.performClick()
        val postponed = t.dialog()
        assertEquals(t.app.getString(R.string.price_monitoring_alert_if_price_not_filled), postponed.text(R.id.notificationDescription))
        // Its one confirm puts the prices off: the dialog closes and the step goes on.
        assertEquals(t.app.getString(R.string.delta_isa_osa_dialog_put_down), postponed.confirm().text.toString())
        postponed.confirm().performClick()
        t.waitFor("the dialog closed") { !postponed.isAdded }
        assertTrue(t.received("visit/state").isEmpty())
        f.binding.endVisitButton.performClick()
        val prices = t.dialog()
        prices.requireView().findViewById<TextView>(R.id.negativeButton).performClick()
        t.waitFor("the price monitoring screen") { t.currentDestination == R.id.priceMonitoringFragment }
        assertTrue(t.received("visit/state").isEmpty())

        val eans = t.fillPrices(f)
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the result again") { t.currentDestination == R.id.resultFragment && f.view != null }
        f.binding.endVisitButton.performClick()

        t.waitFor("the prices and the step's state on the server") { t.received("visit/price").isNotEmpty() && t.received("visit/state").isNotEmpty() }
        val sent = t.received("visit/price").single().body
        assertTrue(sent, eans.isNotEmpty() && eans.all { sent.contains(it.toString()) } && sent.contains("89.9"))
    }
}

/** MT opens the result of the store's last visit; back hands MT the result code with the visit's store. */
@RunWith(RobolectricTestRunner::class)
class ResultStepMtReturnTest {
    @Test
    fun resultOfTheLastVisitOpenedByMtAnswersMtOnBack() {
        val mtStart = Intent(Intent.ACTION_MAIN).setClassName(MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID, "1001")
            .putExtra(MARSIRDeepLinkConst.MARS_REVIEW_LAST_VISIT, true)
        val t = ResultTestSupport(state = 0, mtStart = mtStart)
        t.waitFor("the result of the last visit") { t.currentDestination == R.id.resultFragment }
        assertEquals(t.visitId, ResultFragmentArgs.fromBundle(t.currentFragment!!.requireArguments()).visitId)

        t.activity.onBackPressedDispatcher.onBackPressed()

        t.waitFor("the answer to MT") { t.activity.isFinishing }
        val answer = shadowOf(t.activity)
        assertEquals(MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID, answer.resultCode)
        assertEquals(MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID, answer.resultIntent.getIntExtra(MARSIRDeepLinkConst.MARS_IR_RESULT_CODE, 0))
        assertEquals("1001", answer.resultIntent.getStringExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID))
    }
}

/** The stand-in seed's catalog. */
private val CATALOG = mapOf(
    4600000000015L to "Choco bar 50g", 4600000000022L to "Choco bar 80g",
    4600000000039L to "Cat food 85g", 4600000000046L to "Chewing gum mint",
)

/** The shelf price of each product of step 0's price monitoring, as the price monitoring screen saves it. */
private fun ResultTestSupport.fillPrices(f: ResultFragment): List<Long> {
    val eans = f.resultViewModel.action.value!!.actions!!.single { it.name == "price_monitoring" && it.state == 0 }.priceMonitoring!!.map { it.ean }
    runBlocking { eans.forEach { db.price.insertPrice(Price(it, 89.9f, "manual", true, visitId, 0)) } }
    return eans
}

/** The dialog the result screen shows (the first that matches), once its view is up, with its one confirm. */
private fun ResultTestSupport.dialog(match: (YesOrNoDialogFragment) -> Boolean = { true }): YesOrNoDialogFragment {
    fun shown() = activity.supportFragmentManager.fragments.filterIsInstance<YesOrNoDialogFragment>().firstOrNull { it.view != null && match(it) }
    waitFor("the dialog") { shown() != null }
    return shown()!!.also { it.confirm() }
}

/** The confirm the dialog shows: of the layout's two forms of it, only the one set up shows. */
private fun YesOrNoDialogFragment.confirm(): TextView =
    listOf(R.id.confirmButtonFilled, R.id.confirmButtonRegular).map { requireView().findViewById<TextView>(it) }.single { it.isVisible }

private fun YesOrNoDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
