/*
 * Stored per-visit data: its state and visit code, the previous visit at the same store, the
 * result-ok flag, and saving a visit for viewing.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

interface VisitRepository {
    suspend fun getStateFromDB(visitId: String): Int
    suspend fun getVCode(visitId: String): Int?
    suspend fun selectPreviousVisitIdByStoreId(storeId: String, visitId: String): String
    suspend fun updateFlagGetResultOk(visitId: String, storeId: String)
    suspend fun saveVisitInDBForView(visit: Visit)
}
