/*
 * Implements VisitRepository on top of VisitDao. Most methods pass their arguments straight to the
 * DAO and return its result. saveVisitInDBForView first wraps a Visit and its optional scene list
 * in nested relation objects, then writes them with one DAO insert.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.visitRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository

class VisitRepositoryImpl(
    private val visitDao: VisitDao
) : VisitRepository {

    override suspend fun getStateFromDB(visitId: String): Int {
        return visitDao.selectStateFromVisit(visitId)
    }

    override suspend fun getVCode(visitId: String): Int? {
        return visitDao.getVCode(visitId)
    }

    /**
     * The visit is always saved. Its scene relation is added only when scenesList is set.
     */
    override suspend fun saveVisitInDBForView(visit: Visit) {
        // Holds at most one entry, because a visit carries a single scenesList.
        val listVisitWithSceneOnly = ArrayList<VisitWithSceneOnly>()

        val fullSceneList = ArrayList<Scene>()

        // A visit with no scenesList is still inserted, with an empty relation list. When
        // scenesList is present, its scenes must not be null or the !! below throws.
        if (visit.scenesList != null) {
            fullSceneList.addAll(visit.scenesList?.scenes!!)

            listVisitWithSceneOnly.add(
                VisitWithSceneOnly(
                    visit.scenesList!!,
                    fullSceneList
                )
            )
        }

        val sceneAndVisit = SceneListWithSceneOnly(
            visit,
            listVisitWithSceneOnly
        )

        visitDao.insertVisitWithScenesOnly(sceneAndVisit)
    }

    override suspend fun selectPreviousVisitIdByStoreId(
        storeId: String, visitId: String
    ): String {
        return visitDao.selectPreviousVisitIdByStoreId(storeId, visitId)
    }

    override suspend fun updateFlagGetResultOk(visitId: String, storeId: String) {
        visitDao.updateFlagGetResultOk(visitId, storeId)
    }

}
