package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.ResultFragment
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.PhotoWithBoundingBoxFragment
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragment
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragmentArgs
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private val JSON = "application/json".toMediaType()

/**
 * Job 8: MT opens the last visit of its store, which the app fetches with its results; from the
 * result's scene, the photo with its boxes; a tapped box is reported as wrongly
 * recognised with the product picked instead, and the adjustment's confirm stores the error and
 * sends it to the server.
 */
@RunWith(RobolectricTestRunner::class)
class RecognitionErrorTest {
    private val serverUrl = StandIn.start()
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = Db.getDatabase(app)!!
    private lateinit var activity: MainActivity

    @Test
    fun aTappedBoxIsReportedAsARecognitionError() {
        val visitId = "visit-" + UUID.randomUUID()
        val sceneId = "$visitId-scene"
        visitOnServer(visitId, sceneId, jpeg(60, 600))
        startFromMtReviewingTheLastVisit()

        waitFor("the result of the step") { current() is ResultFragment }
        val result = current() as ResultFragment
        // The visit's photos were sent from elsewhere: the app offers to get the ready result.
        waitFor("the offer to get the result") { viewWithText(activity.window.decorView, app.getString(R.string.get)) != null }
        viewWithText(activity.window.decorView, app.getString(R.string.get))!!.performClick()
        waitFor("the scene") { result.binding.recyclerScene.findViewHolderForAdapterPosition(0) != null }
        result.binding.recyclerScene.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.sceneItemCardResult).performClick()
        waitFor("the photo with its boxes") { current() is PhotoWithBoundingBoxFragment }
        val photo = current() as PhotoWithBoundingBoxFragment

        // A tap in the middle of the photo falls in a box; its sheet offers to fix the recognition.
        var fix: SemanticsNode? = null
        waitFor("the box's sheet") {
            val pager = nodes(photo.binding.composeView).filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }
                .maxByOrNull { it.boundsInRoot.height }
            pager?.boundsInRoot?.center?.let { tap(photo.binding.composeView, it.x, it.y) }
            fix = WindowInspector.getGlobalWindowViews().flatMap { nodes(it) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == app.getString(R.string.recognition_button_fix_recognition) } == true &&
                    SemanticsActions.OnClick in node.config
            }
            fix != null
        }
        fix!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the error report") { current() is SendErrorRecognitionFragment }
        val report = current() as SendErrorRecognitionFragment
        val bboxId = SendErrorRecognitionFragmentArgs.fromBundle(report.requireArguments()).bbox.bboxId

        val catalog = runBlocking { db.availableProductDao.getAvailableProductListFromDb() }
        val list = report.binding.pointProductRecyclerview
        // The catalog, then the "not in the catalog" choice.
        waitFor("the catalog to pick from") {
            catalog.isNotEmpty() && list.adapter?.itemCount == catalog.size + 1 && list.findViewHolderForAdapterPosition(catalog.size - 1) != null
        }
        val picked = list.findViewHolderForAdapterPosition(catalog.size - 1)!!.itemView.findViewById<TextView>(R.id.productName)
        val pickedName = picked.text.toString()
        picked.performClick()
        waitFor("the adjustment with the picked product") {
            (current() as? AdjustmentDetailsFragment)?.binding?.adjustmentNameText?.text?.toString() == pickedName
        }
        (current() as AdjustmentDetailsFragment).binding.adjustmentConfButton.performClick()

        val ean = catalog.first { it.displayName == pickedName }.ean
        val received = { StandInServer.received().filter { it.path.contains("visit/error/$visitId") } }
        waitFor("the error at the server and the return to the photo") {
            received().isNotEmpty() && current() is PhotoWithBoundingBoxFragment
        }
        assertEquals(ean, runBlocking { db.SendErrorDao().selectAllRecognitionError(sceneId, bboxId) }.single().correctEan)
        val sent = JsonParser.parseString(received().single().body).asJsonObject.getAsJsonArray("recognition_errors").single().asJsonObject
        assertEquals(bboxId, sent.get("bbox_id").asString)
        assertEquals(ean, sent.get("correct_ean").asLong)
        assertEquals(sceneId, sent.get("scene_id").asString)
    }

    /** A visit of store s1 (MT store 1001) with one scene of step 0 and its photo, as another device sent it. */
    private fun visitOnServer(visitId: String, sceneId: String, image: ByteArray) {
        val start = parseMStoUTC(System.currentTimeMillis() - 3_600_000)
        send("visit/create", """{"visit_id":"$visitId","store_id":"s1","start":"$start","state":0}""".toRequestBody(JSON))
        send("visit/scene_v2/$visitId", """{"scene_id":"$sceneId","scene_name":"Main shelf","state":0,"scene_template_id":1,"clone_num":1}""".toRequestBody(JSON))
        val md5 = MessageDigest.getInstance("MD5").digest(image).joinToString("") { "%02x".format(it) }
        send("photo/upload/v2/$sceneId-photo", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("photo", "$sceneId-photo.jpg", image.toRequestBody("image/jpeg".toMediaType()))
            .addFormDataPart("visit_id", visitId).addFormDataPart("scene_id", sceneId)
            .addFormDataPart("state", "0").addFormDataPart("ts", start).build(), md5)
    }

    private fun send(path: String, body: RequestBody, md5: String? = null) {
        val request = Request.Builder().url("$serverUrl/api/v1/$path").post(body)
        md5?.let { request.header("Content-MD5", it) }
        OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful) { "stand-in $path: ${it.code}" } }
    }

    private fun startFromMtReviewingTheLastVisit() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID, "1001")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_VISIT_ID, "mt-visit-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STEP_CODE, 0)
            .putExtra(MARSIRDeepLinkConst.MARS_REVIEW_LAST_VISIT, true)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun jpeg(width: Int, height: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, (x * 4) shl 8 or (y % 256))
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    private fun current() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun waitFor(what: String, condition: () -> Boolean) = StandIn.waitFor(what, 90_000, condition)

    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString().equals(text, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Every semantics node of the Compose roots under a view (merged, as a click target sees them). */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
