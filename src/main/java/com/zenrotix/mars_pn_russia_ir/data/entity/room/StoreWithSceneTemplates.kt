package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity

/**
 * Stores key on uid, not uuid, so templates match StoreEntity.uid against storeUid.
 */
data class StoreWithSceneTemplates(
    @Embedded val storeEntity: StoreEntity,
    @Relation(
        parentColumn = "uid",
        entityColumn = "storeUid"
    )
    val sceneTemplateEntities: List<SceneTemplateEntity>?
)
