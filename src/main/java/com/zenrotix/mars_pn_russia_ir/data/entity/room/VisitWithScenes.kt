package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList

/**
 * Unlike VisitWithSceneOnly, this matches children on scenesListId rather than visitId.
 */
data class VisitWithScenes (
    @Embedded val scenesList: ScenesList,
    @Relation(
        parentColumn = "id",
        entityColumn = "scenesListId",
        entity = SceneWithPhotosAndProducts::class
    )
    var scenes: List<SceneWithPhotosAndProducts>?
) {}
