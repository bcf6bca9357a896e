/*
 * Acts as a facade over scene storage, synchronization, cloning and sorting. Scenes can be read as
 * a one-shot query or as an observed Flow. The Flow path passes each emitted list through the sync
 * service's enrichment, then through the sort, on the IO dispatcher. The one-shot sorted path
 * takes the sync service's photo-data list and applies the same sort. Initialization and cloning
 * pass straight through. A clone is only built, not saved, so callers must store it through
 * insertNewScene.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Scene domain service
 *
 * Orchestrates scene operations by delegating to specialized services:
 * - SceneSyncService: Synchronization with previous/following visits
 * - SceneCloneService: Cloning logic
 */
class SceneDomainService @Inject constructor(
    private val sceneRepository: SceneRepository,
    val sceneSyncService: SceneSyncService,
    private val sceneCloneService: SceneCloneService,
    val sortScenesRepository: SortScenesRepository
) {

    // ---------- Public API ----------
    suspend fun selectAllScenesFromDb(currentUser: String, state: Int) = sceneRepository.selectAllScenesWithState(currentUser, state)
    /**
     * Writes only the given scene, so a clone from createCloneScene reaches storage only through
     * this call.
     */
    suspend fun insertNewScene(newScene: Scene) = sceneRepository.insertNewScene(newScene)
    /**
     * Every emission from the repository for this visit id and state is enriched and sorted again.
     * Enrichment is keyed by the visit's store id, not its visit id.
     */
    fun observeSortedSceneList(visit: Visit, state: Int): Flow<List<Scene>> =
        sceneRepository.observeScenes(visit.id, state)
            .map { list ->
                val enriched = sceneSyncService.enrichScenes(list, visit.idStore, state)
                // Sorting runs last, so the emitted list is in visit order rather than repository
                // order.
                sortScenesRepository.sortScenesInVisit(enriched)
            }
            .flowOn(Dispatchers.IO)

    /**
     * Delegates to SceneSyncService for scene initialization
     */
    suspend fun initializeScenes(
        visit: Visit,
        state: Int,
        currentUser: String? = null,
        currentUserMT: String? = null
    ) = sceneSyncService.initializeScenes(visit, state, currentUser, currentUserMT)

    /**
     * Delegates to SceneSyncService for getting scenes with photo data
     */
    suspend fun selectScenesWithPhotoData(
        currentVisit: Visit,
        state: Int,
        currentUser: String? = null,
        currentUserMT: String? = null
    ): ArrayList<Scene> = sceneSyncService.getScenesWithPhotoData(currentVisit, state, currentUser, currentUserMT)

    /**
     * Delegates to SceneSyncService for sorted scene list
     */
    suspend fun selectSortedSceneList(currentVisit: Visit, state: Int): List<Scene> {
        // No user ids are passed here, so both fall back to their null defaults.
        val scenes = selectScenesWithPhotoData(currentVisit, state)
        // Uses the same sort as the observed flow, so one-shot and observed lists order scenes
        // alike.
        return sortScenesRepository.sortScenesInVisit(scenes)
    }

    /**
     * Delegates to SceneCloneService for cloning
     */
    fun createCloneScene(scene: Scene): Scene = sceneCloneService.createClone(scene)
}
