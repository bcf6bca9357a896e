/*
 * Stores Additional rows and reads one back by scene id; the insert blocks its calling thread,
 * while the lookup suspends.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.Additional

interface AdditionalDao {
    fun insertAdditional(czAdditional: Additional)

    suspend fun selectAdditional(sceneId: String): Additional?
}
