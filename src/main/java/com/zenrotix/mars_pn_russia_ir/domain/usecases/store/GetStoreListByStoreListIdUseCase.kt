/*
 * Calls the repository's network store fetch for the given store ids, then answers with the store
 * list read from the database. The network result only chooses the branch. On success its data is
 * discarded. On error the database list is still returned if it has entries. Callers get an error
 * only when the network call fails and the database yields nothing.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.store

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.Store

import javax.inject.Inject
class GetStoreListByStoreListIdUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<GetStoreListByStoreListIdUseCase.RequestParams, Result<List<Store>>>(loggerRepository) {

    /**
     * storeListId, userIdMT, ifModifiedSince and isSync go to getStoresListByStoreIdApi unchanged,
     * and isSync is true unless the caller sets it.
     */
    data class RequestParams(
        val storeListId: List<Long>,
        val userIdMT: String,
        val ifModifiedSince: String,
        val isSync: Boolean = true
    ) : BaseCoroutineUseCase.RequestParams

    override suspend fun run(params: RequestParams): Result<List<Store>> {
        return when (
            val networkResult =
                storeRepository.getStoresListByStoreIdApi(
                    storeIdList = params.storeListId,
                    userId = params.userIdMT,
                    ifModifiedSince = params.ifModifiedSince,
                    isSync = params.isSync
                )
        ) {
            is Result.Success -> {
                // The list returned comes from getStoresListDB and is not filtered by storeListId
                // here.
                val storesListDB = storeRepository.getStoresListDB()
                Result.Success(storesListDB)
            }

            is Result.Error -> {
                // Fall back to cached stores; keep the network error only when nothing is cached
                val storesListDB = storeRepository.getStoresListDB()
                // A null or empty database list makes the original network Result.Error the return
                // value.
                if (storesListDB.isNullOrEmpty()) {
                    networkResult
                } else {
                    Result.Success(storesListDB)
                }
            }
        }
    }
}
