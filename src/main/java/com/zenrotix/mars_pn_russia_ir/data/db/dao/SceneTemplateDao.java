package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method is a Kotlin suspend function seen from Java, and its result arrives through the
 * Continuation.
 */
public interface SceneTemplateDao {
    Object deleteSceneTemplate(String storeId, Continuation<? super Unit> continuation);

    Object getSceneTemplateRowCount(int templateId, String storeId, Continuation<? super Integer> continuation);

    Object hasMWStateInVisitScenes(String visitId, int firstState, int secondState, Continuation<? super Boolean> continuation);

    /**
     * Takes a SceneTemplateEntity, not the Scene that SceneDao.insertNewScene takes.
     */
    Object insertNewScene(SceneTemplateEntity sceneTemplate, Continuation<? super Unit> continuation);

    Object selectAllScenesFromDBByStoreId(String storeId, Continuation<? super List<SceneTemplateEntity>> continuation);

    Object selectAllScenesTemplateFromDB(String storeId, int type, Continuation<? super List<SceneTemplateEntity>> continuation);

    Object selectDetectionType(String storeId, String sceneName, Continuation<? super Integer> continuation);

    Object selectMainScene(String storeId, int type, String sceneName, Continuation<? super SceneTemplateEntity> continuation);

    Object selectMainScenes(String storeId, int type, String sceneName, Continuation<? super List<SceneTemplateEntity>> continuation);

    Object selectSceneTemplate(String storeId, String sceneName, Continuation<? super SceneTemplateEntity> continuation);

    /**
     * Looks up by id, whereas selectSceneTemplateByTemplateId also needs storeId.
     */
    Object selectSceneTemplateById(int id, Continuation<? super SceneTemplateEntity> continuation);

    Object selectSceneTemplateByTemplateId(int templateId, String storeId, Continuation<? super SceneTemplateEntity> continuation);
}
