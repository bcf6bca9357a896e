/*
 * Flags scenes that hold too many photos compared with the visit's main "before" scene. Both main
 * templates, before and after, must exist for the project type. A main "before" scene must also be
 * stored for the visit. If any of these is missing, the list comes back unchanged. Otherwise only
 * scenes named like the "after" template get `photosCountDoesNotMatch` set. The scene objects are
 * changed in place and the same instances are returned.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity

import javax.inject.Inject
class CheckPhotosCountMatchUseCase @Inject constructor(
    private val sceneTemplateDao: SceneTemplateDao,
    private val sceneDao: SceneDao
) {

    companion object {
        /**
         * Minimum excess of photos over the "before" scene that sets the mismatch flag.
         */
        private const val PHOTOS_COUNT_THRESHOLD = 2
    }

    suspend operator fun invoke(visitId: String, projectType: String, scenesList: List<Scene>): List<Scene> {
        if (scenesList.isEmpty()) return scenesList

        val templateBefore = selectMainScenesTemplate(projectType, VisitState.MARS_BEFORE.code).firstOrNull()
        val templateAfter = selectMainScenesTemplate(projectType, VisitState.MARS_AFTER.code).firstOrNull()

        // If either main template is missing, no scene is compared, so the flags keep their
        // earlier values.
        if (templateBefore == null || templateAfter == null) return scenesList

        val countBefore = sceneDao.selectMainSceneWithVisit(
            projectType,
            visitId,
            VisitState.MARS_BEFORE.code,
            "main"
        )

        // With no main "before" scene stored for this visit there is nothing to compare against,
        // so the list is returned as is.
        if (countBefore == null) {
            return scenesList
        }

        return scenesList.map { scene ->
            if (scene.scene_name == templateAfter.name) {
                // Example: "before" has 3 photos. An "after" scene with 5 gives a diff of 2 and is
                // flagged. One with 4 gives a diff of 1 and is cleared. Fewer photos gives a
                // negative diff, which is never flagged.
                val diff = scene.photoCount - countBefore.photoCount
                scene.photosCountDoesNotMatch = diff >= PHOTOS_COUNT_THRESHOLD
            }
            scene
        }
    }

    suspend fun selectMainScenesTemplate(projectType: String, state: Int): List<SceneTemplateEntity> =
        sceneTemplateDao.selectMainScenes(projectType, state, "main")
}
