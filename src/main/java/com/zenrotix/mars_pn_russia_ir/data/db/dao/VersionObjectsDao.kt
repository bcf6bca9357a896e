/*
 * Saves a VersionObjects row and reads it back by its type string; null when absent.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects

interface VersionObjectsDao {
    suspend fun insertVersionObject(versionObject: VersionObjects?)

    suspend fun selectVersionObject(type: String?): VersionObjects?
}
