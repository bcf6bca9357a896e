/*
 * Declares fetching stores from the server into the database, either all of a user's stores or by
 * MT store ids. It also declares reading them back as domain Store models by id, by MT id or as a
 * list. The isSync flag goes both to the fetch by id and to insertStoreInDatabase.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.StoreDto
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

interface StoreRepository {
    suspend fun getStoresListApi(userId: String, ifModifiedSince: String): Result<Unit>
    suspend fun getStoresListByStoreIdApi(storeIdList: List<Long>, userId: String, ifModifiedSince: String, isSync: Boolean): Result<Unit>
    suspend fun getStoresListDB(): List<Store>
    suspend fun getChicagoCodeByStoreId(storeIdMT: String): String?
    suspend fun getStoreInDB(storeId: String): Store?
    suspend fun getStoreInDBByStoreIdMT(storeIdMT: String): Store?
    suspend fun insertStoreInDatabase(data: List<StoreDto>, isSync: Boolean)
}
