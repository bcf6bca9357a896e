package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList

/**
 * Matches the Scene rows whose visit_id equals this ScenesList's visitId, each with its photos
 * and products.
 */
data class VisitWithScenes (
    @Embedded val scenesList: ScenesList,
    @Relation(
        parentColumn = "visitId",
        entityColumn = "visit_id",
        entity = Scene::class
    )
    var scenes: List<SceneWithPhotosAndProducts>?
) {}
