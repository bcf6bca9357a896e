/*
 * Gathers the data the visit result flow needs. Two server calls fetch a visit result and ask
 * whether a result type is ready; both are wrapped in Result, so only coroutine cancellation
 * escapes. The other methods are thin reads and writes over the visit, scene, photo, OSA, price,
 * error and checked-product DAOs. checkNextState picks the visit's next state from the store's
 * scene templates, and checkNextOfflineState and updateScenesOfflineStatus track scenes left
 * offline. countPhotoInDb counts photos for progress, and saving a result is handed to
 * ReceiveVisitListRepository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRepository

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CheckResult
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Result screen data: the visit result from the server, and the local visit state, scenes and
 * photos that decide where the visit goes next.
 */
class ResultRepository @Inject constructor(
    private val api: ServerApi,
    private val visitDao: VisitDao,
    private val scenesListDao: ScenesListDao,
    private val sceneDao: SceneDao,
    private val productDao: ProductDao,
    private val sendErrorDao: SendErrorDao,
    private val photoDao: PhotoDao,
    private val storeDao: StoreDao,
    private val osaObjectDao: OsaObjectDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val checkedProductsDao: CheckedProductsDao,
    private val priceDao: PriceDao,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase,
    private val loggerRepository: LoggerRepository,
    private val receiveVisitListRepository: ReceiveVisitListRepository,
) {

    /**
     * A null userId or userIdMT is sent as an empty string. A non-2xx reply or an empty body
     * becomes Result.Error whose message is the HTTP code followed by the error body text. Network
     * and parsing exceptions become Result.Error too.
     */
    suspend fun getResult(userId: String?, visitId: String, userIdMT: String?): Result<Visit> = try {
        val response = api.getResult(userId ?: "", VERSION, userIdMT ?: "", visitId)
        val body = response.body()
        if (response.isSuccessful && body != null) Result.Success(body)
        else Result.Error(Exception("${response.code()}: ${response.errorBody()?.string()}"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** The result's scenes, photos and boxes are stored as a downloaded visit's are. */
    suspend fun saveResultVisit(visit: Visit) = receiveVisitListRepository.saveVisitInDB(visit, false)

    /** Success only when the server says the result of [type] is ready. */
    suspend fun getReadyResult(userId: String?, userIdMT: String?, type: String, visitId: String): Result<CheckResult> = try {
        // Nulls are handled as in getResult, and the result type is sent as the last argument.
        val response = api.checkResultReady(userId ?: "", VERSION, userIdMT ?: "", visitId, type)
        val body = response.body()
        // A successful reply whose ready flag is false or null still counts as an error, with a
        // message such as "200: ready=false".
        if (response.isSuccessful && body?.ready == true) Result.Success(body)
        else Result.Error(Exception("${response.code()}: ready=${body?.ready}"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * The state after [state]: the lowest state of the store's scene templates above it
     * (MARS 0, 1, then MW 5, 6), or FINISH_VISIT when none is left.
     */
    suspend fun checkNextState(storeId: String?, state: Int, visitId: String?): Int {
        val finish = VisitState.FINISH_VISIT.code
        // A null storeId, or a store with no templates, gives an empty list, so the result is
        // FINISH_VISIT.
        val states = storeId?.let { sceneTemplateDao.selectAllScenesFromDBByStoreId(it) }.orEmpty()
            .map { it.state }
        // Example: template states [0, 1, 5, 6] with state 1 give 5, and state 6 gives
        // FINISH_VISIT. The finish code is removed from the candidates, so it can come only from
        // the fallback; duplicate states do not change the minimum.
        val next = states.filter { it > state && it != finish }.minOrNull() ?: finish
        // distinct() is used only for this log line.
        loggerRepository.log(TAG, "checkNextState: $state -> $next, store states=${states.distinct()}", visitId = visitId)
        return next
    }

    /** The first scene (by state) still marked offline outside [nextState], or null. */
    suspend fun checkNextOfflineState(visitId: String, nextState: Int): Scene? =
        sceneDao.selectAllScenesForVisit(visitId)
            .filter { it.isOfflineScene == true && it.state != nextState }
            .sortedWith(CheckNextOfflineStateComparator())
            .firstOrNull()

    /** Scenes of [state] are marked offline when the result was left without a connection. */
    suspend fun updateScenesOfflineStatus(visitId: String, state: Int, isOnline: Boolean) {
        // Sets each scene's offline flag to the opposite of isOnline, with one update per scene;
        // if no scenes have that state, nothing is written.
        sceneDao.selectAllScenesWithState(visitId, state).forEach {
            sceneDao.updateOfflineScene(!isOnline, it.id)
        }
    }

    suspend fun addStateToHistory(visitId: String, state: Int) {
        // A null stored history is treated as empty. The state is added without checking whether
        // it is already there.
        val history = visitDao.selectStateHistoryFromVisit(visitId).stateHistory.orEmpty()
        visitDao.updateStateHistory(visitId, history + state)
    }

    suspend fun setFinishVisitIfAbsent(visitId: String, finish: String) {
        // Only a null or empty stored finish time is written over, so the first finish time is
        // kept on later calls.
        if (visitDao.selectFinishTimeInVisit(visitId).isNullOrEmpty()) visitDao.setFinishVisit(visitId, finish)
    }

    suspend fun updateStateForVisit(visitId: String, state: Int) = visitDao.updateStateForVisit(visitId, state)

    suspend fun selectStateFromVisit(visitId: String): Int = visitDao.selectStateFromVisit(visitId)

    suspend fun selectAllScenesWithState(visitId: String, state: Int): List<Scene> =
        sceneDao.selectAllScenesWithState(visitId, state)

    suspend fun updateStoreId(storeId: String, visitId: String) = visitDao.updateStoreId(visitId, storeId)

    /**
     * A null visitId returns null without a query; selectStoreIdMT below does the same for a null
     * storeId.
     */
    suspend fun selectVisitIdMT(visitId: String?): String? = visitId?.let { visitDao.selectVisitIdMT(it) }

    suspend fun selectStoreIdMT(storeId: String?): String? = storeId?.let { storeDao.selectStoreIdMT(it) }

    /** The visit code, or null while the server has not given one. */
    suspend fun updateCode(visitId: String): Int? = visitDao.getVCode(visitId)

    /**
     * Gives the same visit code as updateCode, as a Flow for callers that collect it instead of
     * reading it once.
     */
    fun getVCodeFlow(visitId: String): Flow<Int?> = visitDao.getVCodeFlow(visitId)

    suspend fun getFlagGetResult(visitId: String): String? = visitDao.getFlagGetResultOk(visitId)

    suspend fun selectFlagRepeatOSA(visitId: String): String? = visitDao.selectFlagRepeatOSA(visitId)

    /** A received result clears the "Need Update" mark adjustments leave. */
    suspend fun updateFlagRepeatOSA(visitId: String) = visitDao.updateFlagRepeatOSA(visitId, "")

    suspend fun insertOsaObjectDao(osaObject: OsaObject) = osaObjectDao.insertOsaObject(osaObject)

    /**
     * The DAO returns at most one object, which is wrapped so callers get an empty list when there
     * is none.
     */
    suspend fun selectOsaObjectByState(visitId: String, state: Int): List<OsaObject> =
        listOfNotNull(osaObjectDao.selectAllOsaObjectByVisitIdAndState(visitId, state))

    suspend fun selectAllPriceMonitoringFeedBack(visitId: String, state: Int): List<Price> =
        priceDao.selectPriceTableByVisitIdAndState(visitId, state)

    suspend fun getErrorRecognitionList(sceneIds: Set<String>): List<SendError> =
        sendErrorDao.selectAllRecognitionErrorList(sceneIds)

    /**
     * A null answer from the DAO counts as false.
     */
    suspend fun getOnMatchingProduct(name: String, visitId: String): Boolean =
        productDao.selectOnMatchingProduct(name, visitId) == true

    suspend fun selectCheckedProducts(visitId: String): List<CheckedProducts> =
        checkedProductsDao.selectCheckedProducts(visitId)

    suspend fun insertCheckedProduct(checkedProducts: CheckedProducts) =
        checkedProductsDao.insertCheckedProduct(checkedProducts)

    /** Photos of the scenes in [sceneIds]. */
    suspend fun getAllPhotosFromDB(sceneIds: Set<String>): List<Photo> = photoDao.getPhotoFromShelfList(sceneIds)

    suspend fun getPhotosByIds(photoIds: Set<String>): List<Photo> = photoDao.getPhotosByIds(photoIds)

    /** Original photos of the scenes not uploaded yet. */
    suspend fun getNotSuccessDownloadPhoto(sceneIds: Set<String>): List<Photo> =
        photoDao.getNotSuccessPhotoDownload(sceneIds)

    /**
     * Runs the same DAO query as getNotSuccessDownloadPhoto.
     */
    suspend fun getErrorDownloadPhotoFromDB(sceneIds: Set<String>): List<Photo> =
        photoDao.getNotSuccessPhotoDownload(sceneIds)

    fun getSuccessDownloadPhotoAsFlow(sceneIds: Set<String>): Flow<List<Photo>> =
        photoDao.getPhotoDownloadSuccessAsFlow(sceneIds)

    /**
     * Photos to fill the progress with: [photos] when given, else those of [sceneIds] in the
     * database. A photo whose original is in the list is not counted twice.
     */
    suspend fun countPhotoInDb(sceneIds: Set<String>?, photos: List<Photo>?): Int {
        // photos is used whenever it is non-null, even if it is empty. The database is read only
        // when photos is null and sceneIds has entries; null photos with null or empty sceneIds
        // gives 0.
        val list = if (sceneIds.isNullOrEmpty() || photos != null) photos else getAllPhotosFromDB(sceneIds)
        if (list.isNullOrEmpty()) return 0
        val ids = list.map { it.photoId }.toSet()
        // Example: A has no original, B's original is A, and C's original is X, which is not in
        // the list. The ids are {A, B, C}, A and C are counted, and the result is 2.
        val count = list.count { it.originalId.isNullOrEmpty() || it.originalId !in ids }
        // If every photo names an original that is in the list, for example two photos naming each
        // other, nothing is counted and the full size is returned instead of 0.
        return if (count == 0) list.size else count
    }

    companion object {
        /**
         * Tag passed to loggerRepository.log in checkNextState.
         */
        const val TAG = "ResultRepository"
        /**
         * Sent as the second argument of both server calls.
         */
        private const val VERSION = "3.9.6"
    }
}
