/*
 * Builds a result-screen fixture: it registers one visit, one scene and one uploaded photo with
 * the server from StandIn.start(), writes the same three rows to the app's database, then launches
 * MainActivity and opens ResultFragment on the first read of fragment. Kotlin runs property
 * initializers and init blocks in declaration order, so serverUrl and http must stay above init,
 * and activity must stay below it so the activity starts with the rows already stored. Tests then
 * drive the screen with idle(), wait with waitFor() and read the server's log for this visit
 * through received().
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.util.UUID

/**
 * A visit of step 0 with one scene and one photo, both in the app's database and on the stand-in
 * server (the photo as the upload worker would have sent it), then the result screen opened on it.
 * With [mtStart] the activity starts as MT starts it (and opens the result itself).
 */
internal class ResultTestSupport(val state: Int = 0, userIdMT: String? = null, mtStart: Intent? = null) {
    val serverUrl = StandIn.start()
    val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up again on each read; the !! throws if getDatabase gives null.
     */
    val db: Db get() = Db.getDatabase(app)!!
    /**
     * Random ids keep this visit apart from other runs on the same server, and received() filters
     * on this id.
     */
    val visitId = "visit-" + UUID.randomUUID()
    val visit = Visit(id = visitId, idStore = "s1", start = parseMStoUTC(System.currentTimeMillis()), state = state, vcode = 4711)
    val scene = Scene(id = "scene-" + UUID.randomUUID(), scene_name = "Main shelf", visit_id = visitId, state = state)
    val photoId = "photo-" + UUID.randomUUID()
    val store = Store("s1", "1 Market Street", "Grocer One", 55.7558f, 37.6173f, storeIdMT = "mt-store-1")
    private val http = OkHttpClient()

    init {
        post("visit/create", """{"visit_id":"$visitId","start":"${visit.start}","store_id":"s1"}""")
        post("visit/scene_v2/$visitId", """{"scene_id":"${scene.id}","scene_name":"Main shelf","state":$state}""")
        // A fixed, repeatable body: byte i is i * 31 cut to 8 bits, so byte 5 holds 155, which
        // reads back as -101.
        val image = ByteArray(2048) { (it * 31).toByte() }
        // Lowercase hex, two digits per byte, so the 16-byte digest becomes a 32-character
        // Content-MD5 header.
        val md5 = MessageDigest.getInstance("MD5").digest(image).joinToString("") { "%02x".format(it) }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("photo", "$photoId.jpg", image.toRequestBody("image/jpeg".toMediaType()))
            .addFormDataPart("visit_id", visitId).addFormDataPart("scene_id", scene.id)
            .addFormDataPart("state", state.toString()).build()
        val response = http.newCall(
            Request.Builder().url(serverUrl.trimEnd('/') + "/api/v1/photo/upload/v2/$photoId")
                .header("Content-MD5", md5).post(body).build()
        ).execute()
        // A refused upload stops the setup here with the server's status and body, not later in a
        // test.
        check(response.isSuccessful) { "stand-in upload: ${response.code} ${response.body?.string()}" }
        // Blocks the test thread until the DAO suspend calls finish, so every row exists before
        // the activity below is built.
        runBlocking {
            db.visitDao.insertVisit(visit)
            db.sceneDao.insertNewScene(scene)
            // The photo is marked as already uploaded, matching the copy just sent to the server.
            db.photoDao.insertPhoto(
                Photo(photoId, scene.id, "2026-12-17T10:05:00Z", "", subSceneId = null).apply {
                    stateUploadFile = true
                    dateInMilliseconds = 1_797_501_900_000L
                }
            )
        }
    }

    /**
     * setup() drives the activity through create, start and resume; with mtStart the launch intent
     * decides where navigation goes.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java, mtStart).setup().get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Navigates only on first access. The idle() lets the fragment transaction run before the
     * primary fragment is read; the cast fails if another screen is on top.
     */
    val fragment: ResultFragment by lazy {
        host.navController.navigate(
            R.id.resultFragment,
            ResultFragmentArgs(visit, visitId, state, null, userIdMT, store, lastVisit = false).toBundle()
        )
        idle()
        host.childFragmentManager.primaryNavigationFragment as ResultFragment
    }

    /**
     * Null while the controller has no destination.
     */
    val currentDestination: Int? get() = host.navController.currentDestination?.id

    /** The screen the navigation shows now. */
    val currentFragment: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /**
     * Runs every task queued on Robolectric's main looper, so posted UI work and navigation happen
     * before the next check.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls until condition holds, checking about every 25 ms plus the time to idle. It runs the
     * looper before each check so UI updates can land. Past the deadline, fail() throws an
     * AssertionError naming what.
     */
    fun waitFor(what: String, timeoutMs: Long = 90_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    /** The calls the stand-in server received for this visit. */
    fun received(pathPart: String) = StandInServer.received().filter { it.path.contains(pathPart) && it.path.contains(visitId) }

    private fun post(path: String, json: String) {
        http.newCall(
            Request.Builder().url(serverUrl.trimEnd('/') + "/api/v1/$path")
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { check(it.isSuccessful) { "stand-in $path: ${it.code}" } }
    }
}
