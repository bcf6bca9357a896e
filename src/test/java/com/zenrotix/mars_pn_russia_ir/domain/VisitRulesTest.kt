/*
 * Stores a store and its scene templates in an in-memory Db and creates a visit from them with
 * createNewVisitFromMT. It then checks ResultRepository's rules and the photo-count-match use case
 * against that data. JUnit makes a new instance for each test, so each test gets a fresh
 * DomainTestApp and an empty database. resultRepository and createVisit build their objects over
 * the same db, so whatever one writes, the other reads.
 */
package com.zenrotix.mars_pn_russia_ir.domain

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource_Factory
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource_Factory
import com.zenrotix.mars_pn_russia_ir.di.RepositoryModule
import com.zenrotix.mars_pn_russia_ir.di.UseCaseModule
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository_Factory
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository_Factory
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository_Factory
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A visit created from the store's scene templates, then the rules ResultRepository applies to it:
 * the next state, the offline scenes, the photo counts.
 */
@RunWith(RobolectricTestRunner::class)
class VisitRulesTest {
    private val app = DomainTestApp()
    private val db = app.db

    /**
     * Every template belongs to store s1, has type main, and is required and not cloneable; only
     * id, name and state vary.
     */
    private fun template(id: Int, name: String, state: Int) = SceneTemplateEntity(
        storeParentId = "s1", id = id, type = "main", name = name, state = state, cloneable = false, required = true
    )

    /** The store and its templates as StoreRepositoryImpl saves them (the templates reference the store). */
    private suspend fun storeWith(vararg templates: SceneTemplateEntity) = db.storeDao.insertStoreTransaction(
        listOf(StoreEntity("s1", "Main st. 1", "Store 1", 0f, 0f)), templates.toList()
    )

    /**
     * All DAOs come from the one Db, and ReceiveVisitListRepository is built on the same DAOs and
     * use case, so the repository sees what the test inserts.
     */
    private fun resultRepository(): ResultRepository = ResultRepository_Factory.newInstance(
        app.api, db.visitDao, db.sceneListDao, db.sceneDao, db.productDao, db.SendErrorDao(), db.photoDao,
        db.storeDao, db.osaObject, db.scenesTemplateDao, db.checkedProducts, db.price, app.uniquePhotoCount, app.logger,
        ReceiveVisitListRepository_Factory.newInstance(app.api, db.visitDao, db.sceneListDao, db.sceneDao, db.boundingBoxDao, db.photoDao, app.uniquePhotoCount)
    )

    /**
     * Creates MT visit mt-visit-1 for store s1 in the MARS_BEFORE state; a second call with the
     * same id returns null.
     */
    private suspend fun createVisit() = CreateVisitRepository_Factory.newInstance(
        db.visitDao, db.sceneDao, db.scenesTemplateDao, DateRepository_Factory.newInstance(),
        RepositoryModule.provideProductDMPRepository(ProductDMPRemoteDataSource_Factory.newInstance(app.api), db.productDMPDao),
        RepositoryModule.provideDMPAddressProgramRepository(DMPAddressProgramRemoteDataSource_Factory.newInstance(app.api), db.dMPAddressProgramDao)
    ).createNewVisitFromMT("s1", "mt-visit-1", VisitState.MARS_BEFORE.code, null)

    @Test
    fun visitIsCreatedWithTheScenesOfTheStoreTemplates() = runBlocking {
        // Two templates, at states 0 and 1, should give the visit one scene each, carrying the
        // template's name, state and id.
        storeWith(template(1, "Main shelf", 0), template(3, "Main shelf after", 1))

        val visit = createVisit()!!
        // Sorting by state keeps the assertion independent of the order the query returns.
        val scenes = db.sceneDao.selectAllScenesForVisit(visit.id).sortedBy { it.state }
        assertEquals(listOf("Main shelf" to 0, "Main shelf after" to 1), scenes.map { it.scene_name to it.state })
        // sceneTemplateId holds the template ids, 1 and 3, not positions.
        assertEquals(listOf(1, 3), scenes.map { it.sceneTemplateId })
        // the same MT visit is not created twice
        assertNull(createVisit())
    }

    @Test
    fun nextStateFollowsTheStoreTemplates() = runBlocking {
        val repository = resultRepository()
        // Templates at states 0, 1, 5 and 6, with ids 10, 11, 15 and 16.
        storeWith(*listOf(0, 1, 5, 6).map { template(10 + it, "scene $it", it) }.toTypedArray())
        // Worked cases: from 0 the next template state is 1, and from 1 it jumps to 5 since no
        // template sits at 2 to 4. From 6, the last, the result is FINISH_VISIT, as it is for a
        // store with no templates at all.
        assertEquals(1, repository.checkNextState("s1", 0, null))
        assertEquals(5, repository.checkNextState("s1", 1, null))
        assertEquals(VisitState.FINISH_VISIT.code, repository.checkNextState("s1", 6, null))
        assertEquals(VisitState.FINISH_VISIT.code, repository.checkNextState("no-templates", 0, null))
    }

    @Test
    fun scenesLeftOfflineAreReturnedTo() = runBlocking {
        storeWith(template(1, "Main shelf", 0), template(3, "Main shelf after", 1))
        val visit = createVisit()!!
        val repository = resultRepository()

        // Marking state 0's scenes offline makes checkNextOfflineState, asked from state 1, hand
        // back that earlier scene.
        repository.updateScenesOfflineStatus(visit.id, 0, isOnline = false)
        assertEquals(0, repository.checkNextOfflineState(visit.id, 1)?.state)

        // Once the scenes are online again there is nothing to return to, so the result is null.
        repository.updateScenesOfflineStatus(visit.id, 0, isOnline = true)
        assertNull(repository.checkNextOfflineState(visit.id, 1))
    }

    @Test
    fun aCorrectedCopyIsNotCountedTwice() = runBlocking {
        // p3 carries p1 in the field after its path, which makes it the corrected copy the test
        // name speaks of: three photos, two distinct.
        val photos = listOf(
            Photo("p1", "sc1", "2026-12-17T10:00:00", "", null, null),
            Photo("p2", "sc1", "2026-12-17T10:00:01", "", null, null),
            Photo("p3", "sc1", "2026-12-17T10:00:02", "", "p1", null),
        )
        // The three photos count as 2, and a null list counts as 0 rather than failing.
        assertEquals(2, resultRepository().countPhotoInDb(setOf("sc1"), photos))
        assertEquals(0, resultRepository().countPhotoInDb(setOf("sc1"), null))
    }

    @Test
    fun afterShelfWithTwoPhotosMoreThanBeforeIsFlagged() = runBlocking {
        storeWith(template(1, "Main shelf", 0), template(3, "Main shelf after", 1))
        val visit = createVisit()!!
        val scenes = db.sceneDao.selectAllScenesForVisit(visit.id)
        // Gives the before scene a photo count of 3, the baseline that the after scene is compared
        // against.
        db.sceneDao.updatePhotoCountInfoScene(3, true, scenes.single { it.state == 0 }.id)
        val after = scenes.single { it.state == 1 }
        val check = UseCaseModule.provideCheckPhotosCountMatchUseCase(db.scenesTemplateDao, db.sceneDao)

        // Worked threshold: 5 after against 3 before is two more and is flagged; 4 is one more and
        // is not.
        after.photoCount = 5
        // The comparison uses == true because the field may be null, and null reads as not flagged
        // here.
        assertTrue(check(visit.id, "s1", listOf(after)).single().photosCountDoesNotMatch == true)
        after.photoCount = 4
        assertFalse(check(visit.id, "s1", listOf(after)).single().photosCountDoesNotMatch == true)
    }
}
