/*
 * Holds one scene's id and photo count, which Gson writes under the snake_case keys scene_id and
 * mp_photo_count.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.model

import com.google.gson.annotations.SerializedName

data class DmpSceneLogModel(
    @SerializedName("scene_id") val sceneId: String,
    @SerializedName("mp_photo_count") val photoCount: Int
)
