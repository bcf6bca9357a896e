package com.zenrotix.mars_pn_russia_ir.data.db.dao


/**
 * Returns the missingEan values recorded for one scene.
 */
interface ProductsScenesMissingDao {
    suspend fun selectAllMissingProductsInScene(sceneId: String?): List<Long>
}
