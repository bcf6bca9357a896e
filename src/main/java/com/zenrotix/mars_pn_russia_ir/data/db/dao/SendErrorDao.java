package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function seen from Java, and its result arrives through the
 * Continuation.
 */
public interface SendErrorDao {
    Object deleteSendErrorListList(String sceneId, String photoId, Continuation<? super Unit> continuation);

    Object insertRecognitionErrorList(SendError sendError, Continuation<? super Unit> continuation);

    Object selectAllRecognitionError(String sceneId, String photoId, Continuation<? super List<SendError>> continuation);

    Object selectAllRecognitionErrorBySceneIdAndPhotoId(String sceneId, String photoId, Continuation<? super List<SendError>> continuation);

    /**
     * Because the ids arrive as a Set, duplicate ids are already collapsed before the lookup.
     */
    Object selectAllRecognitionErrorList(Set<String> ids, Continuation<? super List<SendError>> continuation);
}
