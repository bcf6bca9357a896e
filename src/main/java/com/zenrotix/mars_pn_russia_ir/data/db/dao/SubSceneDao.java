package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO interface for sub-scene operations.
 */
public interface SubSceneDao {

    /**
     * Insert the given sub-scene entity.
     *
     * @param subSceneEntity    sub-scene entity to save
     * @param continuation      coroutine continuation
     */
    Object insertSubSceneEntity(SubSceneEntity subSceneEntity, Continuation<? super Unit> continuation);


    /**
     * Select sub-scene entity by its ID.
     *
     * @param id                sub-scene ID
     * @param continuation      coroutine continuation
     * @return sub-scene entity
     */
    Object selectSubSceneById(String id, Continuation<? super SubSceneEntity> continuation);


    /**
     * Select list of sub-scene entities by scene ID.
     *
     * @param sceneId           scene ID
     * @param continuation      coroutine continuation
     * @return list of sub-scene entities
     */
    Object selectSubScenesBySceneId(String sceneId, Continuation<? super List<SubSceneEntity>> continuation);
}
