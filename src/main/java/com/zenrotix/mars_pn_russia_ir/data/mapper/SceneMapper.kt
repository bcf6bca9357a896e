/*
 * Builds both API payloads for a scene from one Scene entity. The create payload carries the visit
 * id, name and state along with the shared fields. The update payload sends only the id plus photo
 * count, template id, clone number, order and article.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneCreateDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneUpdateDto

class SceneMapper {

    fun fromEntityToSceneCreateApi(
        sceneEntity: Scene
    ): SceneCreateDto {
        return SceneCreateDto(
            id = sceneEntity.id,
            visitId = sceneEntity.visit_id,
            sceneName = sceneEntity.scene_name,
            state = sceneEntity.state,
            photoCount = sceneEntity.photoCount,
            sceneTemplateId = sceneEntity.sceneTemplateId,
            cloneNum = sceneEntity.cloneNum,
            sceneOrder = sceneEntity.sceneOrder,
            articleDmp = sceneEntity.articleDmp
        )
    }

    fun fromEntityToSceneUpdateApi(
        sceneEntity: Scene
    ): SceneUpdateDto {
        // The entity's articleDmp is sent as article in the update payload but as articleDmp in
        // the create payload.
        return SceneUpdateDto(
            id = sceneEntity.id,
            photoCount = sceneEntity.photoCount,
            sceneTemplateId = sceneEntity.sceneTemplateId,
            cloneNum = sceneEntity.cloneNum,
            sceneOrder = sceneEntity.sceneOrder,
            article = sceneEntity.articleDmp
        )
    }
}
