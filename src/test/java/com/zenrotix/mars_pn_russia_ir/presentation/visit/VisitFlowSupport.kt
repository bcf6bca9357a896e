package com.zenrotix.mars_pn_russia_ir.presentation.visit

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.DmpDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric

/** The MT app starting this app (store 1001 of the stand-in seed), and waiting on what it then shows. */
internal class VisitFlowSupport {
    val serverUrl = StandIn.start()
    lateinit var activity: MainActivity

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun startFromMt(stepCode: Int = 0, visitIdMT: String = "mt-visit-1", lastVisit: Boolean = false) {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID, "1001")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_VISIT_ID, visitIdMT)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STEP_CODE, stepCode)
            .putExtra(MARSIRDeepLinkConst.MARS_REVIEW_LAST_VISIT, lastVisit)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The MT app's sync (mars_sync) of the store, which loads the catalogs: the DMPs and their address program among them. */
    fun syncFromMt() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_SYNC, true)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_LIST_ID, "1001")
        val sync = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor("the MT sync", 60_000) { sync.isFinishing }
    }

    /** A scene the server holds with one photo: [name], the step it is of, its template and clone number. */
    class ServerScene(val name: String, val state: Int, val templateId: Int, val cloneNum: Int = 1)

    /** A visit of store s1 on the server as the app sends one (made on another device): created, its scenes with a photo each, its state. */
    fun visitOnServer(visitId: String, state: Int, history: List<Int>, mtVisitId: String?, vararg scenes: ServerScene) {
        val start = parseMStoUTC(System.currentTimeMillis() - 3_600_000)
        val mt = mtVisitId?.let { ""","mt_visit_id":"$it"""" }.orEmpty()
        send("visit/create", """{"visit_id":"$visitId","store_id":"s1","start":"$start","state":0$mt}""".json())
        scenes.forEachIndexed { i, scene ->
            send("visit/scene_v2/$visitId", """{"scene_id":"$visitId-$i","scene_name":"${scene.name}","state":${scene.state},"mp_photo_count":1,"scene_template_id":${scene.templateId},"clone_num":${scene.cloneNum}}""".json())
            val image = ByteArray(4096) { (it * 7 + i).toByte() }
            val md5 = MessageDigest.getInstance("MD5").digest(image).joinToString("") { "%02x".format(it) }
            send("photo/upload/v2/$visitId-$i-ph", MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("photo", "$visitId-$i-ph.jpg", image.toRequestBody("image/jpeg".toMediaType()))
                .addFormDataPart("visit_id", visitId).addFormDataPart("scene_id", "$visitId-$i")
                .addFormDataPart("state", scene.state.toString()).addFormDataPart("ts", start).build(), md5)
        }
        send("visit/state/$visitId", """{"ts":"$start","state":$state,"history":$history}""".json())
    }

    private fun String.json() = toRequestBody("application/json".toMediaType())

    private fun send(path: String, body: RequestBody, md5: String? = null) {
        val request = Request.Builder().url("$serverUrl/api/v1/$path").post(body)
        md5?.let { request.header("Content-MD5", it) }
        OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful) { "stand-in $path: ${it.code}" } }
    }

    /** The row of the scene list of the task (or sub-scene) screen that names [name]. */
    fun sceneRow(list: RecyclerView, name: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.sceneName)?.text == name }

    /** Taps the task screen's scene [name], takes its shot and leaves the camera with Back. */
    fun shootScene(name: String) {
        sceneRow((fragment as TaskScreenFragment).binding.recyclerView, name)!!.performClick()
        waitFor("the camera") { nav.currentDestination?.id == R.id.cameraFragment_dest }
        (fragment as CameraFragment).binding.cameraCaptureButton.performClick()
        waitFor("the shot") { (fragment as CameraFragment).ifPhotoExist }
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** The scene of visit [visitId] named [name], as the database holds it. */
    fun scene(visitId: String, name: String) =
        runBlocking { Db.getDatabase(activity)!!.sceneDao.selectAllScenesWithState(visitId, 0) }.single { it.scene_name == name }

    /** The visit code a screen's toolbar shows. */
    fun codeShown(toolbar: Toolbar): String? = toolbar.menu.findItem(R.id.visitCode)?.title?.toString()

    /** The DMP dialog's view, while it shows. */
    fun dmpDialog(): View? = activity.supportFragmentManager.fragments.firstOrNull { it is DmpDialogFragment }?.view

    fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) = StandIn.waitFor(what, timeoutMs, condition)
}
