/*
 * Each test enqueues work through WorkerTestSupport's WorkManagerRepository the way the app does,
 * runs the queued worker by tag with runEnqueued, and then checks both the local Db and
 * StandInServer's records. A visit is created first with createVisit, because the scene, photo and
 * state workers address a visit by id. The server is started once for the whole class, so each
 * test uses its own visit id.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import androidx.work.ListenableWorker.Result
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** One test per chain a job starts: enqueued as the app enqueues it, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WorkerChainsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.start()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own WorkerTestSupport.
     */
    private val t = WorkerTestSupport()

    @Test
    fun visitCreationStoresTheServersVcode() = runBlocking {
        t.createVisit("wk-visit")
        // The vcode kept locally must equal the one StandInServer holds for wk-visit.
        val vcode = t.db.visitDao.getVCode("wk-visit")
        assertNotNull(vcode)
        assertEquals(StandInServer.visit("wk-visit")!!.get("vcode").asInt, vcode)
    }

    @Test
    fun sceneSendFallsBackToPostWhenTheServerHasNoSuchScene() = runBlocking {
        t.createVisit("wk-scene")
        // Marked as sent before, so the worker PUTs first; the server answers 404 with code 5.
        t.db.sceneDao.insertNewScene(scene("wk-scene", "wk-scene-1").apply { sceneAlreadyCreateAndSend = "sceneAlreadySendNeedUpdate" })
        // Enqueues the add-scene chain, whose work runEnqueued then finds under the tag
        // AddScreenScene.
        t.wmr.createWorkerForAddScene("wk-scene", null, WorkerTestSupport.USER, "wk-scene-1")

        assertTrue(t.runEnqueued("AddScreenScene") is Result.Success)
        // Only requests on this visit's scene_v2 path count: the PUT must come first, and a POST
        // must follow the 404.
        val methods = StandInServer.received().filter { it.path.contains("scene_v2/wk-scene") }.map { it.method }
        assertEquals("PUT", methods.first())
        assertTrue("POST" in methods)
        // The server now lists wk-scene-1 as the visit's first scene, which shows that the POST
        // created it.
        assertEquals("wk-scene-1", StandInServer.visit("wk-scene")!!.getAsJsonObject("scenes").getAsJsonArray("scenes")[0].asJsonObject.get("scene_id").asString)
    }

    @Test
    fun photoUploadSendsItsChecksum() = runBlocking {
        t.createVisit("wk-photo")
        t.db.sceneDao.insertNewScene(scene("wk-photo", "wk-photo-s"))
        t.wmr.createWorkerForAddScene("wk-photo", null, WorkerTestSupport.USER, "wk-photo-s")
        // The scene has to exist on the server before a photo that names it is uploaded.
        t.runEnqueued("AddScreenScene")
        // Templates belong to their store (foreign key): stored together, as the store list does.
        t.db.storeDao.insertStoreTransaction(
            listOf(StoreEntity(id = "store-1", storeAddress = "Main st 1", storeName = "Store 1", latitude = 0f, longitude = 0f)),
            listOf(SceneTemplateEntity(storeParentId = "store-1", id = 1, type = "main", name = "Main shelf", state = 0, cloneable = true, required = true))
        )
        // 2048 bytes counting up from 0 and wrapping at the byte range give the upload a non-empty
        // file with fixed content.
        val file = File(t.app.filesDir, "wk-photo-1.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        t.db.photoDao.insertPhoto(Photo("wk-photo-1", "wk-photo-s", "2026-12-17T10:05:00", file.path, subSceneId = null))

        val id = t.wmr.startUploadFileWorker_v2(WorkerTestSupport.USER, "wk-photo-1", "wk-photo", "", System.currentTimeMillis(), 0)
        assertNotNull(id)
        assertTrue(t.runEnqueued("upload_photo") is Result.Success)
        // The server checks Content-MD5 against the photo part and answers 400 code 8 on a mismatch.
        assertEquals("wk-photo-s", StandInServer.photo("wk-photo-1")!!.get("scene_id").asString)
        assertEquals(true, t.db.photoDao.selectPhoto("wk-photo-1")!!.stateUploadFile)
    }

    @Test
    fun stateChangeReachesTheServer() = runBlocking {
        t.createVisit("wk-state")
        // Moves wk-state to state 1, and the resulting work carries the tag UpdateState 1.
        t.wmr.updateStateWorker("wk-state", WorkerTestSupport.USER, "1", "2026-12-17T11:00:00", null)

        assertTrue(t.runEnqueued("UpdateState 1") is Result.Success)
        // The server's copy of the visit now has state 1.
        assertEquals(1, StandInServer.visit("wk-state")!!.get("state").asInt)
    }

    /**
     * Every scene points at template id 1, the id of the template that the photo test stores.
     */
    private fun scene(visitId: String, id: String) =
        Scene(id = id, scene_name = "Main shelf", visit_id = visitId, state = 0).apply { sceneTemplateId = 1 }
}
