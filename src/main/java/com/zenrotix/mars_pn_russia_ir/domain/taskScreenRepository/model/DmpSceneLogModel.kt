package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.model

import ig.c_2

/**
 * photoCount is keyed "mp_photo_count"; renaming the property leaves the key unchanged.
 */
data class DmpSceneLogModel(
    @c_2("scene_id") val sceneId: String,
    @c_2("mp_photo_count") val photoCount: Int
)
