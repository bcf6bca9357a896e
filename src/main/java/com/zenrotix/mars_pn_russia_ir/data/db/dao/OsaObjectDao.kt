/*
 * Saves an OsaObject and reads one back by visit id, optionally narrowed by an integer state.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject

interface OsaObjectDao {
    suspend fun insertOsaObject(data: OsaObject?)

    suspend fun selectAllOsaObjectByVisitId(id: String?): OsaObject?

    suspend fun selectAllOsaObjectByVisitIdAndState(visitId: String?, state: Int): OsaObject?
}
