package com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitRepository(
    val visitsUseCase: QVisitsUseCase,
    private val downloadPhotoUseCase: DownloadPhotoUseCase,
    private val context: Context,
    private val cloneHandlingRules: CloneHandlingRules,
    private val visitDao: VisitDao,
    private val router: Router,
    private val logoutUseCase: LogoutUseCase,
    private val getVisitFromDbUseCase: GetVisitFromDbUseCase,
    private val addSceneUseCase: AddSceneUseCase,
    private val newSceneExtraParamsAfterAddUseCase: NewSceneExtraParamsAfterUseCase,
    private val loggerRepository: LoggerRepository,
) {

    /**
     * visitsList must return a non-null list, or the launched job fails before saving anything.
     * Runs on the scope's own dispatcher, since each save switches to IO itself.
     */
    private fun CoroutineScope.launchVisitsList(visitsList: () -> List<Visit>?) = launch {
        for (v in visitsList()!!) {
            saveVisitInDBForView(v)
        }
    }

    /**
     * Visits are saved one after another in list order, inside a single job on the IO dispatcher.
     */
    private fun CoroutineScope.launchVisitsListWithOffset(visitsList: List<Visit>) = launch(Dispatchers.IO) {
        for (v in visitsList) {
            saveVisitInDBForView(v)
        }
    }

    private suspend fun saveClickedVisit(result: Visit) {
        saveVisitInDB(result, false)
    }

    /**
     * Stores one visit with its scene list, after refreshing each scene's flags from local
     * lookups.
     */
    private suspend fun saveVisitInDBForView(visit: Visit) {
        withContext(Dispatchers.IO) {
            val scenesOnly = mutableListOf<Scene>()
            val sceneListWithSceneOnlyList = mutableListOf<VisitWithSceneOnly>()
            val visitScene = mutableListOf<Scene>()

            if (visit.scenesList != null) {
                val scenesOnlyIfNull = visit.scenesList?.scenes ?: listOf()

                // Scenes without sceneTemplateId are only logged here and are still saved below.
                val brokenScenes = scenesOnlyIfNull.filter { it.sceneTemplateId == null }
                if (brokenScenes.isNotEmpty()) {
                    // One summary warning with the count, then one warning per affected scene.
                    loggerRepository.log(
                        tag = "VisitRepository",
                        message = "server /visit/list: scenes=${scenesOnlyIfNull.size}, " +
                                "scene_template_id=null у ${brokenScenes.size}",
                        level = LogLevel.WARN,
                        vId = visit.id
                    )
                    brokenScenes.forEach { s ->
                        loggerRepository.log(
                            tag = "VisitRepository",
                            message = "server /visit/list -> scene_template_id=null: " +
                                    "scene_name='${s.scene_name}', sceneId=${s.id}, " +
                                    "state=${s.state}, cloneNum=${s.cloneNum}",
                            level = LogLevel.WARN,
                            vId = visit.id,
                        )
                    }
                }
                // Photo and offline flags are always overwritten from lookups by scene id.
                // Orientation changes only when its lookup returns a value.
                for (scene in visit.scenesList?.scenes!!) {
                    scene.sceneWithPhoto = selectIsSceneWithPhoto(scene.id)
                    // The orientation is queried again once a value is known to exist
                    if (selectIsVertical(scene.id) != null) {
                        scene.orientation = selectIsVertical(scene.id)
                    }
                    scene.offlineScene = selectIsSceneOffline(scene.id)
                }
                visitScene.addAll(visit.scenesList?.scenes!!)
                sceneListWithSceneOnlyList.add(
                    VisitWithSceneOnly(
                        sceneList = visit.scenesList!!,
                        scenes = scenesOnly
                    )
                )
            }

            // A visit whose scenesList is null is still saved, with an empty scene list.
            val sceneListWithSceneOnly = SceneListWithSceneOnly(visit = visit, sceneList = sceneListWithSceneOnlyList)
            visitDao.insertVisitWithScenesOnly(sceneListWithSceneOnly)
        }
    }
}
