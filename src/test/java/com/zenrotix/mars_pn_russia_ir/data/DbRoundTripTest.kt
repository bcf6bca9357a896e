/*
 * Writes a visit, its scene and two photos through the DAOs that DataBaseModule provides, then
 * reads them back through the app's queries. It checks the visit's stateHistory list, the scenes
 * of a visit, the photos of a scene, and the sent and unsent counts per scene and per visit. A
 * second test checks that a visit's feedback reasons come back through getVisitWithScenes and the
 * toVisit mapper. Both tests write into the database that provideDatabase returns, so each uses
 * its own visit id (v1, v2).
 */
package com.zenrotix.mars_pn_russia_ir.data

import android.app.Application
import com.zenrotix.mars_pn_russia_ir.data.db.Db_Impl
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenePhotoCounts
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.toVisit
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.di.DataBaseModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The database as DataBaseModule builds it for the app, with a visit, its scene and photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbRoundTripTest {

    @Test
    fun visitWithSceneAndPhotosRoundTrips() = runBlocking {
        val db = DataBaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        // The type and name checks make sure these DAOs work on the database the app itself
        // builds, not on some other Db.
        assertTrue(db is Db_Impl)
        assertEquals("mars_db", db.openHelper.databaseName)
        val visitDao = DataBaseModule.provideVisitDao(db)
        val sceneDao = DataBaseModule.provideSceneDao(db)
        val photoDao = DataBaseModule.providePhotoDao(db)

        // The rows are chained by id: scene sc1 names visit v1, and both photos name sc1, which
        // are the ids the queries below look up by.
        visitDao.insertVisit(Visit(id = "v1", idStore = "s1", start = "2026-12-17T10:00:00", state = 1, stateHistory = listOf(0, 1)))
        sceneDao.insertNewScene(Scene(id = "sc1", scene_name = "Main shelf", visit_id = "v1", state = 1))
        photoDao.insertPhoto(Photo("p1", "sc1", "2026-12-17T10:05:00", "file:///p1.jpg", subSceneId = null))
        // Only p2 is marked uploaded, so the counts below expect one sent and one unsent photo.
        photoDao.insertPhoto(Photo("p2", "sc1", "2026-12-17T10:06:00", "file:///p2.jpg", subSceneId = null).apply { stateUploadFile = true })

        // stateHistory is a list field, so reading back exactly [0, 1] shows that both values and
        // their order survive the round trip.
        assertEquals(listOf(0, 1), visitDao.findVisit("v1")?.stateHistory)
        assertEquals(listOf("sc1"), sceneDao.selectAllScenesForVisit("v1").map { it.id })
        assertEquals(setOf("p1", "p2"), photoDao.getAllPhotoFromScene("sc1").map { it.photoId }.toSet())
        // Worked count: sc1 holds p1 and p2, p2's stateUploadFile gives sent = 1, and p1 gives
        // unsent = 1.
        assertEquals(listOf(ScenePhotoCounts("sc1", sent = 1, unsent = 1)), photoDao.countOriginalPhotosBySceneForVisit("v1"))
        // Db.getDatabase is one instance per process: other tests' visits may stand in it too.
        val counted = visitDao.selectAllVisitWithPhotoCount().single { it.id == "v1" }
        // The visit-level row repeats the same figures: 2 photos in all, 1 sent, 1 unsent.
        assertEquals(listOf(2, 1, 1), listOf(counted.originalPhotoCount, counted.sentCount, counted.unsentCount))
    }

    @Test
    fun visitFeedbackKeepsItsReasonsWhenReadBack() = runBlocking {
        val visitDao = DataBaseModule.provideVisitDao(DataBaseModule.provideDatabase(RuntimeEnvironment.getApplication()))
        // The third argument, v2, ties the reason to the visit that is read back below.
        val reason = FeedbackReasonProductPNEntity(4600000000017, "no shelf space", "v2", "in transit", "not delivered")
        visitDao.insertVisit(Visit(id = "v2", idStore = "s1", start = "2026-12-17T11:00:00", state = 1))
        visitDao.insertFeedBackList(FeedbacksListEntity("2026-12-17T11:10:00", "v2"))
        visitDao.insertEanAndMissingProduct(reason)

        // Equality with the inserted entity means that every field of the reason, the long number
        // included, comes back unchanged inside visit.feedbacks.feedbacks.
        assertEquals(listOf(reason), visitDao.getVisitWithScenes("v2").toVisit().feedbacks?.feedbacks)
    }
}
