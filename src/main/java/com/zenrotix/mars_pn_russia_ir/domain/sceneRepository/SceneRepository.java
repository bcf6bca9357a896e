package com.zenrotix.mars_pn_russia_ir.domain.sceneRepository;

import bk.Flow;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene;

import java.util.List;

import xi.Unit;

/**
 * Methods taking a Continuation deliver their typed result through it. The declared Object return
 * type carries no such type.
 */
public interface SceneRepository {

    Object selectScenesWithPhotos(String visitId, int visitStoreId, Continuation<? super List<Scene>> continuation);

    /**
     * Unlike the other methods, the template id comes before the scene id.
     */
    Object updateSceneTemplateId(int sceneTemplateId, String sceneId, Continuation<? super Unit> continuation);

    Object insertNewScene(Scene scene, Continuation<? super Unit> continuation);

    Object deleteScene(String sceneId, Continuation<? super Unit> continuation);

    Object selectAllScenesWithState(String visitId, int visitStoreId, Continuation<? super List<Scene>> continuation);

    Object selectAllScenesWithArticleDmp(String visitId, int visitStoreId, Continuation<? super List<Scene>> continuation);

    /**
     * This is the only method that returns a Flow instead of taking a Continuation.
     */
    Flow observeScenes(String visitId, int visitStoreId);
}
