/*
 * Rebuilds a Visit from the Room relation objects loaded for it. toVisit takes the first
 * scene-list row and turns each of its scenes into a Scene through toScene, which maps photos with
 * their bounding boxes through toPhoto. buildTransportScenesList then wraps those scenes with a
 * timestamp, and toFeedbacks gathers the feedback reasons. The entities inside the relations are
 * filled in place and returned, so the loaded objects themselves become the result.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneWithPhotosAndProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository

/**
 * Собирает [ScenesList] из row scene_list_table + списка reconstituted Scene'ов.
 *
 * Если scene_list_table row отсутствует, используется fallback на `visit.start`;
 * в этом случае логируем WARN.
 */
internal fun buildTransportScenesList(
    visit: Visit,
    sceneListTimestamp: String?,
    scenes: ArrayList<Scene>,
    loggerRepository: LoggerRepository? = null
): ScenesList {
    // The warning is written only when the timestamp is missing and a logger was passed; without a
    // logger the fallback happens silently.
    if (sceneListTimestamp == null && loggerRepository != null) {
        loggerRepository.log(
            "VisitFromDbMapper",
            "scene_list_table row missing, ts fallback = visit.start",
            LogLevel.WARN,
            visitId = visit.id
        )
    }
    return ScenesList(sceneListTimestamp ?: visit.start).apply {
        this.visitId = visit.id
        this.scenes = scenes
    }
}

/**
 * Returns null when the list is null or empty. For example, with two rows holding two reasons and
 * a null reason list, the result has two entries; a null list adds nothing.
 */
private fun ScenesListWithScenes.toFeedbacks(): FeedbacksListEntity? {
    // ts берётся из первого элемента, причины по продуктам собираются из всех
    val feedbacks = feedbacksList ?: return null
    if (feedbacks.isEmpty()) return null
    val head = feedbacks.first()
    return FeedbacksListEntity(head.feedbacksList.ts, visit.id).apply {
        this.feedbacks = feedbacks
            .flatMap { it.feedbackReasonProductPN ?: emptyList() }
            .map {
                // Every stored field is passed to each new entity.
                FeedbackReasonProductPNEntity(
                    it.ean, it.reason, it.visitId, it.virtualStockReason, it.isaOsaReason
                )
            }
            .toCollection(ArrayList())
    }
}

internal fun PhotoWithBboxes.toPhoto(): Photo {
    val bboxEntities = bboxes
    val boundingBoxes = bboxEntities.map { it.toModel() }
    return photo.apply { bboxesModel = boundingBoxes }
}

@Suppress("SENSELESS_COMPARISON")
internal fun SceneWithPhotosAndProducts.toScene(): Scene {
    // apply mutates the scene entity held by the relation. this@toScene is needed on the photos
    // line because a plain photos inside apply means the scene's own field.
    return scene.apply {
        photos = (this@toScene.photos ?: emptyList()).map { it.toPhoto() }.toCollection(ArrayList())
        scenesProductMissings = (productsSceneMissing ?: emptyList()).toCollection(ArrayList())
        productsExist = (productsSceneExist ?: emptyList()).map { it.existEan }.toCollection(ArrayList())
        // Reads the photos just assigned, so firstPhotoUrl is null for a scene with no photos.
        val localFirstPhotoUrl = photos?.firstOrNull()?.photoUrl
        firstPhotoUrl = localFirstPhotoUrl
    }
}

internal fun ScenesListWithScenes.toVisit(
    loggerRepository: LoggerRepository? = null
) : Visit {
    // берём ts из первой scene_list_table row; при её отсутствии —
    // fallback внутри buildTransportScenesList через visit.start, опционально с WARN-log.
    val sceneListEntity = scenesList?.firstOrNull()
    // Scenes of any scene-list row after the first are not read; this@toVisit passes the relation,
    // since this here is the visit.
    return visit.apply {
        scenesList = buildTransportScenesList(
            visit = this,
            sceneListTimestamp = sceneListEntity?.scenesList?.ts,
            scenes = (sceneListEntity?.scenes ?: emptyList()).map { it.toScene() }.toCollection(ArrayList()),
            loggerRepository = loggerRepository
        )
        feedbacks = this@toVisit.toFeedbacks()
    }
}
