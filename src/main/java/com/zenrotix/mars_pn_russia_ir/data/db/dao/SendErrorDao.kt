/*
 * Records send errors per scene and photo, deletes them by that pair and reads them by the pair or
 * by a set of ids.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError

/**
 * Suspending access to send_error_table.
 */
interface SendErrorDao {
    suspend fun deleteSendErrorListList(sceneId: String?, photoId: String?)

    suspend fun insertRecognitionErrorList(sendError: SendError?)

    suspend fun selectAllRecognitionError(sceneId: String?, photoId: String?): List<SendError>

    suspend fun selectAllRecognitionErrorBySceneIdAndPhotoId(sceneId: String?, photoId: String?): List<SendError>

    /**
     * Filters by a Set of ids instead of the scene and photo pair used by the other selects.
     */
    suspend fun selectAllRecognitionErrorList(ids: Set<String>): List<SendError>
}
