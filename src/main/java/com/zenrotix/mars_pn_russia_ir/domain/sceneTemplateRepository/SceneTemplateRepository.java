package com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity;

import java.util.List;

public interface SceneTemplateRepository {
    /**
     * Templates are selected by the same visit id and store id pair that the scene queries take.
     */
    Object selectSceneTemplate(String visitId, int visitStoreId, Continuation<? super List<SceneTemplateEntity>> continuation);
}
