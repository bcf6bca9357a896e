/*
 * Holds a visit, a scene id and an integer state, plus two optional user ids that default to null.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

data class ResultRecognitionArgsData(
    val userId: String? = null,
    val userIdMT: String? = null,
    val visitData: Visit,
    val sceneId: String,
    val state: Int,
)
