package com.zenrotix.mars_pn_russia_ir.data.db.dao


/**
 * Returns the existEan values recorded for one scene.
 */
interface ProductsExistScenesDao {
    suspend fun selectAllExistProductsInScenes(sceneId: String?): List<Long>
}
