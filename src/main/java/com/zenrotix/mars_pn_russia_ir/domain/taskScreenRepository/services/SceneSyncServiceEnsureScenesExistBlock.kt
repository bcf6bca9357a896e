package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

/**
 * Ensures the visit's scenes exist: dedups them, reconciles with the previous visit when the
 * current one has no photos, creates and inserts missing scenes, then persists the full list.
 */
internal suspend fun SceneSyncService.ensureScenesExistBlock(
    visit: Visit,
    state: Int,
    userId: String?,
    userIdMT: String?,
    templates: List<SceneTemplateEntity>
): ArrayList<Scene> {
    val storeWholeSortedScenesList = dedupScenes(visit, state, userId, userIdMT)

    val mode = resolveMarsAfterMode(visit, state)
    // Scenes from the previous visit are reconciled only when the current visit has no photos and
    // the previous visit has scenes to transfer.
    when {
        mode.currentHasPhotos -> Unit
        mode.prevScenesForTransfer.isEmpty() -> Unit
        else -> reconcileScenesWithPrevVisit(visit, state, templates, storeWholeSortedScenesList, mode.prevScenesForTransfer, userId, userIdMT)
    }

    // Missing scenes are checked against the deduplicated list. Each one is inserted before the
    // combined list is persisted.
    val scenesCreated = createMissingScenes(visit, state, templates, storeWholeSortedScenesList, mode.isRestricted)
    scenesCreated.forEach { sceneRepository.insertNewScene(it) }

    // Existing scenes come first, then the newly created ones.
    val allScenes = ArrayList<Scene>().apply {
        addAll(storeWholeSortedScenesList)
        addAll(scenesCreated)
    }

    persistScenesList(visit, allScenes)

    return allScenes
}
