/*
 * Wraps a list of scene entries so that Gson writes all of them under the single key dmp_scenes.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.model

import com.google.gson.annotations.SerializedName

data class TaskScreenLogModel(
    @SerializedName("dmp_scenes") val scenes: List<DmpSceneLogModel>
)
