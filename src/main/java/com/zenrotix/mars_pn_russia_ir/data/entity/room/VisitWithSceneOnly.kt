/*
 * Room relation result that pairs a ScenesList row with the Scene rows whose visitId column equals
 * that row's id column.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList

data class VisitWithSceneOnly(
    @Embedded val scenesList: ScenesList,
    @Relation(
        parentColumn = "id",
        entityColumn = "visitId",
        entity = Scene::class
    )
    var scenes: List<Scene>?
)
