package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads visit data from scene_list_table, while the offline flag is read from and written to
 * scene_table.
 */
public interface ScenesListDao {
    Object selectAllScenesList(String visitId, Continuation<? super ScenesList> continuation);

    Object selectIsOfflineScene(String sceneId, Continuation<? super Boolean> continuation);

    Object updateOfflineScene(boolean isOfflineScene, String sceneId, Continuation<? super Unit> continuation);
}
