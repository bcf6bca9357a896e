package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Each Continuation-taking method is a Kotlin suspend function seen from Java. Its Object result
 * is either the value or the coroutine suspension marker.
 */
public interface SceneDao {
    Object countOfflineScenes(Continuation<? super Integer> continuation);

    Object deleteScene(String sceneId, Continuation<? super Unit> continuation);

    Object insertNewScene(Scene scene, Continuation<? super Unit> continuation);

    /**
     * This is not a suspend call. It returns a Flow that only does work once the caller collects
     * it.
     */
    Flow observeOrientation(String sceneId);

    /**
     * Like observeOrientation, this returns a Flow to collect instead of suspending. Filtering is
     * by visitId together with state.
     */
    Flow observeScenes(String visitId, int state);

    Object selectAllScenes(Continuation<? super List<Scene>> continuation);

    Object selectAllScenesForVisit(String visitId, Continuation<? super List<Scene>> continuation);

    Object selectAllScenesWithArticleDmp(String visitId, int articleDmp, Continuation<? super List<Scene>> continuation);

    Object selectAllScenesWithState(String visitId, int state, Continuation<? super List<Scene>> continuation);

    Object selectIsSceneOffline(String sceneId, Continuation<? super Boolean> continuation);

    Object selectIsSceneWithPhoto(String sceneId, Continuation<? super Boolean> continuation);

    Object selectIsSceneWithPhotoOrNull(String sceneId, Continuation<? super Boolean> continuation);

    Object selectIsVisitOffline(String visitId, Continuation<? super Boolean> continuation);

    /**
     * The parameters are all positional, so callers must pass visitId, storeId, state and
     * sceneName in exactly this order.
     */
    Object selectMainSceneWithVisit(String visitId, String storeId, int state, String sceneName, Continuation<? super Scene> continuation);

    Object selectOfflineScene(String visitId, Continuation<? super Scene> continuation);

    Object selectOrientation(String sceneId, Continuation<? super Integer> continuation);

    Object selectPhotoCountScene(String sceneId, Continuation<? super Integer> continuation);

    Object selectSceneAlreadyCreateAndSend(String sceneId, Continuation<? super String> continuation);

    Object selectSceneBySceneNameAndVisitId(String sceneName, String visitId, Continuation<? super Scene> continuation);

    Object selectSceneNameFromSceneTable(String sceneId, Continuation<? super String> continuation);

    Object selectSceneWithSceneId(String sceneId, Continuation<? super Scene> continuation);

    Object selectSceneWithSceneIdVisitId(String sceneId, String visitId, Continuation<? super Scene> continuation);

    Object selectScenesWithPhotos(String visitId, int state, Continuation<? super List<Scene>> continuation);

    Object setOrientationNull(String sceneId, Continuation<? super Unit> continuation);

    Object updateOfflineScene(boolean isOfflineScene, String sceneId, Continuation<? super Unit> continuation);

    Object updateOrientation(int orientation, String sceneId, Continuation<? super Unit> continuation);

    /**
     * photoCount and withPhoto are passed together so that one call updates both values for the
     * scene.
     */
    Object updatePhotoCountInfoScene(int photoCount, boolean withPhoto, String sceneId, Continuation<? super Unit> continuation);

    Object updateSceneAlreadyCreateAndSend(String alreadyCreateAndSend, String sceneId, Continuation<? super Unit> continuation);

    Object updateSceneTemplateId(int sceneTemplateId, String sceneId, Continuation<? super Unit> continuation);
}
