/*
 * Loads a Visit with the Scene rows whose visitUUID matches its uuid.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

/**
 * entity = Scene::class makes Room read the Scene table and build each VisitWithSceneOnly element
 * from it.
 */
data class SceneListWithSceneOnly(
    @Embedded val visit: Visit,
    @Relation(
        entity = Scene::class,
        entityColumn = "visitUUID",
        parentColumn = "uuid"
    )
    val scenesList: List<VisitWithSceneOnly>?
)
