package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity

/**
 * Templates match StoreEntity.id against their storeParentId.
 */
data class StoreWithSceneTemplates(
    @Embedded val storeEntity: StoreEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "storeParentId"
    )
    val sceneTemplateEntities: List<SceneTemplateEntity>?
)
