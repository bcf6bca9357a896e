package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Returns the existEan values recorded for one scene.
 */
public interface ProductsExistScenesDao {
    Object selectAllExistProductsInScenes(String sceneId, Continuation<? super List<Long>> continuation);
}
