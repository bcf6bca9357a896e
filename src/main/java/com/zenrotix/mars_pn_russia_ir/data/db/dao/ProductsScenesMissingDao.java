package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Returns the missingEan values recorded for one scene.
 */
public interface ProductsScenesMissingDao {
    Object selectAllMissingProductsInScene(String sceneId, Continuation<? super List<Long>> continuation);
}
