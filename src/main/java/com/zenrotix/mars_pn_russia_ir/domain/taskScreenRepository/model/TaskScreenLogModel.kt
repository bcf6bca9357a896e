package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.model

import ig.c_2

/**
 * Each entry is one DmpSceneLogModel, keyed "dmp_scenes" rather than "scenes".
 */
data class TaskScreenLogModel(
    @c_2("dmp_scenes") val scenes: List<DmpSceneLogModel>
)
