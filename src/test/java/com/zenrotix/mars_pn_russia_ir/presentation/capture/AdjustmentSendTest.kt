/*
 * Each test resets the state through StandIn, builds a CaptureTestSupport and first creates the
 * visit and its scene on the server over plain HTTP. It then opens AdjustmentDetailsFragment with
 * the arguments the DMP scanner would pass, clicks confirm and waits for the matching request in
 * StandInServer's log. waitForBody parses that request's JSON so that single fields can be
 * compared. The DMP test also puts a catalog row in the database, because the fragment looks the
 * scanned name up there.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragmentArgs
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The adjustment as the DMP scanner opens it: confirming a scanned DMP sends its EAN for the
 * scene, confirming a scanned promo QR code sends the code.
 */
@RunWith(RobolectricTestRunner::class)
class AdjustmentSendTest {
    /**
     * As a field initializer, this runs once for each test instance (JUnit builds a new instance
     * per test method). It clears the tables before CaptureTestSupport is built and keeps the
     * server URL for post.
     */
    private val serverUrl = StandIn.start()

    @Test
    fun aConfirmedDmpIsSentForTheScene() {
        val t = CaptureTestSupport()
        // The server must know the visit and the scene before the app sends anything for them.
        visitOnServer(t)
        // The adjustment reads the DMP by its name in the store's product catalog.
        runBlocking { t.db.availableProductDao.insertAvailableProduct(AvailableProduct(null, 501, "Floor display", false)) }
        val fragment = t.open(R.id.AdjustmentDetailsFragment, args(t, "Floor display", DMPScannerType.DMP.type)) as AdjustmentDetailsFragment
        // The fragment shows 501 only after it has found the name in the catalog, so this waits
        // for that lookup.
        t.waitFor("the DMP's barcode number") { fragment.binding.barcodeNumber.text.toString() == "501" }

        fragment.binding.adjustmentConfButton.performClick()

        val sent = t.waitForBody("visit/additional/${t.visit.id}")
        assertEquals(t.scene.id, sent.get("scene_id").asString)
        // scene_ean carries the catalog number that was looked up by name, not the scanned text.
        assertEquals(501L, sent.get("scene_ean").asLong)
    }

    @Test
    fun aConfirmedPromoQrCodeIsSentForTheScene() {
        val t = CaptureTestSupport()
        visitOnServer(t)
        // No catalog row is inserted here: the scanned text itself is expected back as scene_qr.
        val fragment = t.open(R.id.AdjustmentDetailsFragment, args(t, "QR-POSM-1", DMPScannerType.QR_CODE_PROMO_DMP.type)) as AdjustmentDetailsFragment

        fragment.binding.adjustmentConfButton.performClick()

        val sent = t.waitForBody("visit/posm_qr/${t.visit.id}")
        assertEquals(t.scene.id, sent.get("scene_id").asString)
        assertEquals("QR-POSM-1", sent.get("scene_qr").asString)
    }

    /** The arguments the DMP scanner gives the adjustment for what it scanned. */
    private fun args(t: CaptureTestSupport, scanned: String, type: String) =
        AdjustmentDetailsFragmentArgs(scanned, t.visit.id, "user-1", null, t.scene.id, null, null, type).toBundle()

    /** The visit and its scene as the app created them on the server. */
    private fun visitOnServer(t: CaptureTestSupport) {
        // The visit is created with the id and start of CaptureTestSupport's visit, and the scene
        // below is attached to it.
        post("visit/create", """{"visit_id":"${t.visit.id}","start":"${t.visit.start}","store_id":"s1"}""")
        post("visit/scene_v2/${t.visit.id}", """{"scene_id":"${t.scene.id}","scene_name":"Display","state":0}""")
    }

    /**
     * trimEnd('/') keeps a single slash between the base URL and "/api/v1" even when the base ends
     * in one. check throws with the path and HTTP code on any non-2xx answer, and use closes the
     * response.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(serverUrl.trimEnd('/') + "/api/v1/$path").post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { check(it.isSuccessful) { "stand-in $path: ${it.code}" } }

    private fun CaptureTestSupport.waitForBody(path: String): com.google.gson.JsonObject {
        // A path matches by substring, so "visit/additional/<visit id>" is enough whatever prefix
        // the server path has.
        waitFor("$path at the server") { StandInServer.received().any { it.path.contains(path) } }
        // single also fails when the app sent the same request twice.
        return JsonParser.parseString(StandInServer.received().single { it.path.contains(path) }.body).asJsonObject
    }
}
