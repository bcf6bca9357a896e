package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import fh.c_2

/**
 * sceneTemplateId and cloneNum are nullable but have no default, so callers must pass them.
 */
data class SceneCreateDto (
    @c_2("scene_id")
    val id: String,
    @c_2("visit_id")
    val visitId: String,
    @c_2("scene_name")
    val sceneName: String,
    @c_2("state")
    val state: Int,
    @c_2("mp_photo_count")
    var photoCount: Int = 0,
    @c_2("scene_template_id")
    var sceneTemplateId: Int?,
    @c_2("clone_num")
    var cloneNum: Int?,
    @c_2("mp_order")
    var sceneOrder: Int? = null,
    @c_2("article")
    val articleDmp: Long? = null
)
