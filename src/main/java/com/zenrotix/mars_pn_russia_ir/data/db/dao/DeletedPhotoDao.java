/*
 * Declares suspend-style operations that record a deleted photo together with its scene and fetch
 * every such record for a scene.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlin.Unit;

import com.zenrotix.mars_pn_russia_ir.data.entity.DeletedPhoto;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface DeletedPhotoDao {

    Object insertDeletedPhoto(DeletedPhoto deletedPhoto, Continuation<? super Unit> continuation);

    Object selectDeletedPhotoInScene(String sceneId, Continuation<? super List<DeletedPhoto>> continuation);
}
