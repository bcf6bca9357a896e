/*
 * Builds one Scene with four child collections, each read from its own table where sceneUuid
 * equals the scene's uuid: photos, missing products, existing products and sub-scenes. Photos go
 * one level deeper, because each PhotoWithBboxes runs its own relation on photoUuid.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity

data class SceneWithPhotosAndProducts(
    @Embedded val scene: Scene,
    @Relation(
        entity = Photo::class,
        entityColumn = "sceneUuid",
        parentColumn = "uuid"
    )
    val photos: List<PhotoWithBboxes>?,

    @Relation(
        entity = ProductScenesMissing::class,
        entityColumn = "sceneUuid",
        parentColumn = "uuid"
    )
    val productsSceneMissing: List<ProductScenesMissing>?,

    @Relation(
        entity = ProductScenesExists::class,
        entityColumn = "sceneUuid",
        parentColumn = "uuid"
    )
    val productsSceneExist: List<ProductScenesExists>?,
    @Relation(
        entity = SubSceneEntity::class,
        entityColumn = "sceneUuid",
        parentColumn = "uuid"
    )
    val subSceneEntity: List<SubSceneEntity>?,

)
