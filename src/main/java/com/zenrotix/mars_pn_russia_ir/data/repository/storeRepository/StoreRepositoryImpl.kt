/*
 * Keeps the local store database in step with the remote store list and reads stores back as
 * domain models. The API methods fetch DTOs, pass them to insertStoreInDatabase and turn each
 * ApiResponse case into a Result, wrapping failures in an IOException. StoreMapper works in both
 * directions: DTOs become store and scene-template entities for the DAO transactions, and DAO rows
 * become Store models. Most methods switch onto the injected dispatcher.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.StoreDto
import com.zenrotix.mars_pn_russia_ir.data.remote.model.ApiResponse
import com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO but can be replaced; every withContext below uses it.
 */
class StoreRepositoryImpl @Inject constructor(
    private val storeMapper: StoreMapper,
    private val storeDao: StoreDao,
    private val remoteDataSource: StoreRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : StoreRepository {

    override suspend fun getStoresListDB(): List<Store> =
        withContext(dispatcher) {
            // A null from the DAO becomes emptyList(), so the mapper always receives a list and
            // this method returns an empty list in that case.
            storeDao.selectStoresTransaction()
                .run { storeMapper.fromEntitiesToModel(this ?: emptyList()) }
        }

    override suspend fun getStoresListApi(
        userId: String,
        ifModifiedSince: String
    ): Result<Unit> =
        withContext(dispatcher) {
            // Only Success writes to the database. For Error, the code and message go into the
            // exception text: code 404 with message "Not Found" gives "API Error: 404 - Not
            // Found".
            when (val response =
                remoteDataSource.getStoreList(USID = userId, ifModifiedSince = ifModifiedSince)) {
                is ApiResponse.Success -> {
                    val data = response.data
                    // isSync is fixed to true here, while getStoresListByStoreIdApi lets its
                    // caller choose.
                    insertStoreInDatabase(data, isSync = true)
                    Result.Success(Unit)
                }

                is ApiResponse.Error -> Result.Error(IOException("API Error: ${response.code} - ${response.message}"))
                ApiResponse.NetworkError -> Result.Error(IOException("Network error"))
            }
        }

    override suspend fun getStoresListByStoreIdApi(
        storeListId: List<Long>,
        userIdMT: String,
        ifModifiedSince: String,
        isSync: Boolean,
    ): Result<Unit> =
        withContext(dispatcher) {
            when (val response = remoteDataSource.getStoreListByStoreId(
                storeListId,
                userIdMT,
                ifModifiedSince = ifModifiedSince
            )) {
                is ApiResponse.Success -> {
                    val data = response.data
                    insertStoreInDatabase(data, isSync = isSync)
                    Result.Success(Unit)
                }

                is ApiResponse.Error -> Result.Error(IOException("API Error: ${response.code} - ${response.message}"))
                ApiResponse.NetworkError -> Result.Error(IOException("Network error"))
            }
        }

    // A sync replaces the stored stores, otherwise the new ones are added
    override suspend fun insertStoreInDatabase(data: List<StoreDto>, isSync: Boolean) {
        // The pair's first element holds the store entities and its second the scene-template
        // entities, and both go into one DAO call. This method does not switch dispatcher itself.
        val result = storeMapper.fromDTOtoEntities(data)
        if (isSync) {
            storeDao.deleteAndInsertStoreTransaction(
                store = result.first,
                sceneTemplate = result.second
            )
        } else {
            storeDao.insertStoreTransaction(store = result.first, sceneTemplate = result.second)
        }
    }

    override suspend fun getStoreInDB(storeId: String): Store? =
        withContext(dispatcher) {
            storeDao.selectStoreTransaction(storeId)
                .let { storeMapper.fromEntityPOJOToModel(it) }
        }

    override suspend fun getStoreInDBByStoreIdMT(storeIdMT: String): Store? =
        withContext(dispatcher) {
            storeDao.selectStoreByStoreIdMTTransaction(storeIdMT)
                .let { storeMapper.fromEntityPOJOToModel(it) }
        }

    override suspend fun getChicagoCodeByStoreId(storeIdMT: String): String? {
        return storeDao.selectChicagoCode(storeIdMT)
    }
}
