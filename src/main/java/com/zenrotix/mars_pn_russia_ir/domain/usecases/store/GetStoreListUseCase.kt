/*
 * Requests the store list from the network for a user, then returns the stores read from the
 * database, each with its distance from the caller's location. On a network error the database
 * list is still used if it is non-empty. Otherwise the network error is returned. Distances are
 * computed in calculateStoresDistance, which copies each store and fills distanceToStore through
 * calculateDistance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.store

import android.location.Location
import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStoreListUseCase @Inject constructor(
    private val storeRepository: StoreRepository,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<GetStoreListUseCase.RequestParams, Result<List<Store>>>(loggerRepository) {

    /**
     * Runs on Dispatchers.Default because it is pure computation over possibly many stores. The
     * result is a new list in the same order, and the input stores are left unchanged.
     */
    private suspend fun calculateStoresDistance(
        storesList: List<Store>,
        coordinates: Location
    ): List<Store> = withContext(Dispatchers.Default) {
        storesList.map {
            it.copy(
                distanceToStore = calculateDistance(
                    it.latitude,
                    it.longitude,
                    coordinates
                )
            )
        }
    }

    /**
     * start is used as latitude and end as longitude. Copying coordinates gives the target the
     * same provider before its position is overwritten. distanceTo returns metres as a Float, and
     * toLong truncates, so 1234.9 m becomes 1234.
     */
    private fun calculateDistance(
        start: Float,
        end: Float,
        coordinates: Location
    ): Long {
        val location = Location(coordinates)
        location.latitude = start.toDouble()
        location.longitude = end.toDouble()
        return coordinates.distanceTo(location).toLong()
    }

    override suspend fun run(params: RequestParams): Result<List<Store>> {
        val storesListResult = storeRepository.getStoresListApi(params.userId, params.ifModifiedSince)
        return when (
            storesListResult
        ) {
            is Result.Success -> {
                val storesListDB = storeRepository.getStoresListDB()
                // Distances are attached only to the database list, never to the network result.
                val storesListDBWithDistance = calculateStoresDistance(storesListDB, params.currentLocation)
                Result.Success(storesListDBWithDistance)
            }

            is Result.Error -> {
                // Fall back to cached stores; keep the network error only when nothing is cached
                val storesListDB = storeRepository.getStoresListDB()
                // Only an empty database list lets the network Result.Error pass through
                // unchanged.
                if (storesListDB.isEmpty()) {
                    storesListResult
                } else {
                    val storesListDBWithDistance = calculateStoresDistance(storesListDB, params.currentLocation)
                    Result.Success(storesListDBWithDistance)
                }
            }
        }
    }

    /**
     * currentLocation is the single origin that every store's distanceToStore is measured from.
     */
    data class RequestParams(
        val userId: String,
        val ifModifiedSince: String,
        val currentLocation: Location
    ) : BaseCoroutineUseCase.RequestParams
}
