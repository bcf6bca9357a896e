/*
 * Prepares visit data on the device by combining Room DAOs with the server API. It downloads a
 * store's product catalog only when the local copy is empty. It fetches one visit result from the
 * server, patches it with locally stored state, ids and photo counts, and writes the whole visit
 * graph in one DAO call. getVisitsListOnClickVisit is the main path: API call, in-place edits of
 * the returned Visit, insertVisit, then saveVisitInDB on the IO dispatcher, awaited before Success
 * is returned. checkBeforeStateAlreadyStarted reads the stored state history to decide whether the
 * MARS_BEFORE and MW_BEFORE stages block each other, and most remaining members pass straight
 * through to DAOs.
 */
package com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ActionWithObject
import com.zenrotix.mars_pn_russia_ir.data.entity.room.FeedBackWithEanAndMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneWithPhotosAndProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own; everything it reads or changes lives in the injected DAOs,
 * the API and ProductMWCRepository.
 */
class PreLoaderRepository @Inject constructor(
    private val visitDao: VisitDao,
    private val storeDao: StoreDao,
    private val availableProductDao: AvailableProductDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val sceneDao: SceneDao,
    private val sceneListDao: ScenesListDao,
    private val tokensDao: TokensDao,
    private val bboxDao: BoundingBoxDao,
    private val productMappingDao: ProductMappingDao,
    private val photoDao: PhotoDao,
    private val api: ServerApi,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase,
    private val productMWCRepository: ProductMWCRepository,
) {

    companion object {
        /**
         * Passed as the third argument to both catalog requests, getAvailableProductList here and
         * fetchProductsMWC in hasProductCatalogByStep, so every catalog load sends this same fixed
         * value instead of one stored per store.
         */
        const val FIRST_DOWNLOAD = "1970-01-01T00:00:00"
        const val TAG = "PreloaderRep"
    }

    /**
     * Converts each server product into an AvailableProduct and inserts the list in a single DAO
     * call. Any failure other than cancellation is only logged, so callers cannot tell an empty
     * catalog from a failed download.
     */
    private suspend fun getProductFromServer(storeId: String) {
        try {
            val response = api.getAvailableProductList(
                null,
                "3.9.6",
                FIRST_DOWNLOAD,
                storeId
            )
            val products = ArrayList<AvailableProduct>()
            response.products.forEach {
                // The sixth argument is read from the local database by EAN, one query per
                // product, so whatever selectImageURLDownloadPhoto already holds for that EAN is
                // carried into the new row.
                val product = AvailableProduct(
                    it.sceneId,
                    it.ean, it.displayName,
                    it.missing,
                    it.reason,
                    availableProductDao.selectImageURLDownloadPhoto(it.ean),
                    it.cat,
                    it.subcat,
                    it.brand,
                    it.tech,
                    it.compressedUrl
                )
                // The server's imageUrl is kept apart from the locally looked-up value, in
                // sourceImageURL.
                product.sourceImageURL = it.imageUrl
                products.add(product)
            }
            // Rows are handed to the DAO ordered by displayName.
            availableProductDao.insertAvailableProductList(products.sortedBy { it.displayName })
        } catch (ex: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation still reaches the caller
            // instead of being logged as a download error.
            throw ex
        } catch (e: Exception) {
            Log.d(TAG, "Error download product")
        }
    }

    // Проверка на наличие стейта до, при условии что момент сохранения стейта после еще не наступил
    private fun isBlocked(hasBefore: Boolean, hasAfter: Boolean): Boolean {
        // Example: the other stage's before is recorded and its after is not, so the result is
        // true; once the after is also recorded, the result is false.
        return hasBefore && !hasAfter
    }

    /**
     * Flattens a server Visit into ScenesListWithScenes and inserts it with one
     * insertVisitWithScenes call. Nullable child lists become empty lists. The only write before
     * that call is the bounding-box deletion for finished visits. With checkPhotos false, the
     * stored isSceneWithPhoto replaces the server value.
     */
    suspend fun saveVisitInDB(visit: Visit, checkPhotos: Boolean) {
        val scenesList = ArrayList<SceneWithPhotosAndProducts>()
        val visitList = ArrayList<VisitWithScenes>()
        val scenes = ArrayList<Scene>()
        val feedbackList = ArrayList<FeedBackWithEanAndMissing>()
        val feedbacks = ArrayList<FeedbackReasonProductPNEntity>()
        val actionsList = ArrayList<ActionWithObject>()

        // Each action is wrapped with its own actionObject and averageWidth lists; null lists
        // become empty ones, and a null actions list leaves actionsList empty.
        visit.actions?.forEach {
            val actionObject = ArrayList<ActionObject>()
            val actionWidth = ArrayList<AverageWidth>()

            if (it.actionObject != null) {
                Log.d(TAG, "actionObject save db " + it.actionObject)
                actionObject.addAll(it.actionObject!!)
            }
            if (it.averageWidth != null) actionWidth.addAll(it.averageWidth!!)
            actionsList.add(ActionWithObject(it, actionObject, actionWidth))
        }

        if (visit.feedbacks != null) {
            Log.d(TAG, "ffedback " + visit.feedbacks)
            feedbacks.addAll(visit.feedbacks?.feedbacks!!)
            // Each feedback row is stamped with this visit's id so the child rows link to the
            // visit in the database.
            feedbacks.forEach {
                it.visitId = visit.id
            }
            feedbackList.add(
                FeedBackWithEanAndMissing(
                    visit.feedbacks!!,
                    feedbacks
                )
            )
        }

        if (visit.scenesList != null) {
            // For each scene, the missing and existing product entries are each wrapped together
            // with the scene id before being stored.
            scenes.addAll(visit.scenesList?.scenes!!)
            for (i in scenes) {
                val photoWithBboxes = ArrayList<PhotoWithBboxes>()
                val productsMissing = ArrayList<ProductScenesMissing>()
                i.productsMissing?.forEach {
                    productsMissing.add(ProductScenesMissing(i.id, it))
                }
                val productsExist = ArrayList<ProductScenesExists>()
                i.productsExist?.forEach {
                    productsExist.add(ProductScenesExists(i.id, it))
                }

                i.photos?.forEach { photo ->

                    if (visit.state == VisitState.FINISH_VISIT.code) {
                        // For a finished visit, the stored boxes of each photo are deleted right
                        // away, before the final insert, so the boxes built below replace the old
                        // ones instead of adding to them.
                        bboxDao.deleteBoundingBoxByPhotoId(photo.photoId)
                    }

                    // A photo with null bboxes is stored with an empty box list.
                    val bboxes = photo.bboxes?.map { it.toEntity() } ?: emptyList()
                    photoWithBboxes.add(
                        PhotoWithBboxes(
                            photo,
                            bboxes = bboxes
                        ),
                    )
                }

                // getVisitsListOnClickVisit passes false, so the stored flag wins over the
                // server's flag; for a scene not yet stored the DAO value can be null.
                if (!checkPhotos) i.isSceneWithPhoto = selectIsSceneWithPhoto(i.id)
                Log.d(TAG,"save to DB i is Scene With " +i.isSceneWithPhoto.toString())
                // Orientation is overwritten only when a stored value exists, so a new scene keeps
                // the orientation sent by the server.
                if (selectIsVertical(i.id) != null) i.orientation = selectIsVertical(i.id)
                // Unlike orientation, the offline flag is always replaced by the stored value,
                // which can be null.
                i.isOfflineScene = selectIsSceneOffline(i.id)
                // Subscenes are copied field by field (id, idTemplate, cloneNum, sceneId) into
                // SubSceneEntity rows.
                val subscenes = ArrayList<SubSceneEntity>()
                i.subScenes?.forEach {
                    subscenes.add(
                        SubSceneEntity(
                            id = it.id,
                            idTemplate = it.idTemplate,
                            cloneNum = it.cloneNum,
                            sceneId = it.sceneId
                        )
                    )
                }
                scenesList.add(
                    SceneWithPhotosAndProducts(
                        i,
                        photoWithBboxes,
                        productsMissing,
                        productsExist,
                        subscenes
                    )
                )

            }
            // visitList gets at most one entry, and only when the visit has a scenesList.
            visitList.add(
                VisitWithScenes(
                    visit.scenesList!!, scenesList
                )
            )

        }
        // The visit row is inserted even with no scenes, feedbacks or actions; the child lists are
        // simply empty.
        val list = ScenesListWithScenes(
            visit,
            // Здесь сразу инсертим в базу визит со всеми данными
            scenesList = visitList,
            feedbacksList = feedbackList,
            actionList = actionsList
        )
        visitDao.insertVisitWithScenes(
            list
        )
    }

    /**
     * Reads the MT visit id already stored locally for this visit.
     */
    private suspend fun selectVisitMTIdByVisitId(visitId: String): String {
        return visitDao.selectVisitIdMT(visitId)
    }


    /**
     * Returns true when the requested state is one stage's before step while the other stage's
     * before step is in the history without its matching after step. Example: the history holds
     * MW_BEFORE but not MW_AFTER and state is MARS_BEFORE, so the result is true. Any other
     * requested state, or no stored history (all flags false), gives false.
     */
    suspend fun checkBeforeStateAlreadyStarted(
        visitId: String,
        state: Int,
    ): Boolean {
        val stateHistory = visitDao.selectStateHistoryFromVisit(visitId)
        val stateHistoryArray = stateHistory?.stateHistory?.toSet()
        val hasMarsBefore = stateHistoryArray?.contains(VisitState.MARS_BEFORE.code) == true
        val hasMarsAfter = stateHistoryArray?.contains(VisitState.MARS_AFTER.code) == true
        val hasMwBefore = stateHistoryArray?.contains(VisitState.MW_BEFORE.code) == true
        val hasMwAfter = stateHistoryArray?.contains(VisitState.MW_AFTER.code) == true

        return when (state) {
            VisitState.MARS_BEFORE.code -> isBlocked(hasMwBefore, hasMwAfter)
            VisitState.MW_BEFORE.code   -> isBlocked(hasMarsBefore, hasMarsAfter)
            else                   -> false
        }
    }


    suspend fun getPhotoFromShelf(sceneId: String): List<Photo> {
        return photoDao.getAllPhotoFromScene(sceneId)
    }

    /**
     * Null when the visit has no stored state; getVisitsListOnClickVisit then keeps the server's
     * state.
     */
    suspend fun getStateFromDB(visitId: String): Int? {
        return visitDao.selectStateFromVisit(visitId)
    }

    suspend fun getVisitWithScenes(visitId: String): ScenesListWithScenes {
        return visitDao.getVisitWithScenes(visitId)
    }

    /**
     * Wraps the server call in Result. Only RESPONSE_SUCCESS_CODE counts as success. A null body,
     * a DAO failure or a failure inside the awaited saveVisitInDB is caught and returned as
     * Result.Error. Cancellation is rethrown.
     */
    suspend fun getVisitsListOnClickVisit(
        userIdMT: String,
        visitId: String,
    ): Result<Visit> {
        return try {
            val response = api.getResult(systemVersion = "3.9.6", solutionId = userIdMT, visitId = visitId)
            if (response.code() == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                val visitItem = response.body()!!
                with(visitItem) {
                    // The start string is converted to milliseconds through parseUTCtoMS and kept
                    // in startDateInMilliseconds.
                    this.startDateInMilliseconds = parseUTCtoMS(this.start)
                    // The scenes list and the feedbacks get the visit's id so they link to it when
                    // saved.
                    scenesList?.visitId = visitItem.id
                    feedbacks?.visitId = visitItem.id
                    this.start = visitItem.start
                    flagGetResultOk = ""

                    // Scenes with null or empty photos keep the photoCount sent by the server.
                    visitItem.scenesList?.scenes?.forEach { scene ->
                        val serverPhotos = scene.photos
                        if (!serverPhotos.isNullOrEmpty()) {
                            // A positive local unique-photo count takes priority over the server's
                            // photos.
                            val localCount = getUniquePhotoCountUseCase(scene.id)
                            if (localCount > 0) {
                                scene.photoCount = localCount
                                Log.d(TAG, "scene photoCount from local: ${scene.photoCount} sceneId=${scene.id}")
                            } else {
                                // Counts distinct photos, using photoId where originalId is null.
                                // Example: originalIds A, A and null with photoId P give the set
                                // {A, P}, so the count is 2.
                                scene.photoCount = serverPhotos.map { serverPhoto -> serverPhoto.originalId ?: serverPhoto.photoId }
                                    .toSet()
                                    .size
                                Log.d(TAG, "scene photoCount from server photos[]: ${scene.photoCount} sceneId=${scene.id}")
                            }
                            // Any scene left with a positive count is marked with this
                            // sceneAlreadyCreateAndSend value.
                            if (scene.photoCount > 0) scene.sceneAlreadyCreateAndSend = "sceneAlreadySendNeedUpdate"
                        }
                    }

                    // The MT visit id always comes from the local database, replacing whatever the
                    // server sent.
                    visitIdMT = selectVisitMTIdByVisitId(id)

                    // A locally stored state replaces the server's state, so stage progress kept
                    // on the device is not rolled back by the server.
                    if (getStateFromDB(id) != null) state = getStateFromDB(id)!!

                    // The bare visit row is written first; saveVisitInDB then writes the full
                    // graph from the same patched object.
                    visitDao.insertVisit(this)
                    // coroutineScope waits for the launched save, so Success is returned only
                    // after the write completes; an exception in the child fails the scope and
                    // lands in the generic catch.
                    coroutineScope {
                        launch(Dispatchers.IO) {
                            saveVisitInDB(
                                this@with,
                                false
                            )
                        }
                    }

                }
                Result.Success(visitItem)
            }
            else Result.Error(Throwable("500"))
        } catch (ex: CancellationException) {
            throw ex
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Picks the catalog source by visit stage: the MW stages use ProductMWCRepository, every other
     * stage uses the available-product table. Either way, data on the device is not replaced.
     */
    suspend fun hasProductCatalogByStep(stateCode: Int, storeId: String) {
        if (stateCode == VisitState.MW_BEFORE.code || stateCode == VisitState.MW_AFTER.code) {
            // Каталог для стадий МВ: только если локально пусто — иначе сохранить SKU с устройства.
            if (productMWCRepository.hasLocalProductMWC()) return
            productMWCRepository.fetchProductsMWC(null, storeId, FIRST_DOWNLOAD)
        } else {
            // Каталог для стадий МАРС: тянем с сервера только если локальный список пустой
            if (selectAllProductFromDB().isEmpty()) {
                // Download errors here are swallowed inside getProductFromServer, so this call
                // does not throw for them.
                getProductFromServer(storeId)
            }
        }
    }

    suspend fun selectAllProductFromDB(): List<AvailableProduct> =
        availableProductDao.getAvailableProductListFromDb()

    suspend fun selectAllScenesForVisit(visitId: String): List<Scene> =
        sceneDao.selectAllScenesForVisit(visitId)

    suspend fun selectAllScenesTemplate(visitId: String, state: Int): List<Scene> =
        sceneDao.selectAllScenesWithState(visitId, state)


    suspend fun selectIsSceneOffline(
        sceneId: String
    ): Boolean? =
        sceneDao.selectIsSceneOffline(sceneId)


    suspend fun selectIsSceneWithPhoto(
        sceneId: String
    ): Boolean? =
        sceneDao.selectIsSceneWithPhoto(sceneId)


    suspend fun selectIsVertical(
        sceneId: String
    ): Int? =
        sceneDao.selectOrientation(sceneId)


    /**
     * A null result from the DAO is reported as not offline.
     */
    suspend fun selectIsVisitOffline(visitId: String): Boolean =
        sceneDao.selectIsVisitOffline(visitId) ?: false


    suspend fun selectLastVisit(storeId: String) =
        visitDao.selectAllVisitListWithStoreId(storeId)

    /**
     * Only templates of the "main" kind are returned for the store and state.
     */
    suspend fun selectMainScenes(storeId: String, state: Int): List<SceneTemplateEntity> =
        sceneTemplateDao.selectMainScenes(storeId, state, "main")

    /**
     * Null when the visit has no matching offline scene.
     */
    suspend fun selectOfflineScene(visitId: String): Scene? =
        sceneDao.selectOfflineScene(visitId)


    suspend fun selectTokenMT(login: String): List<Tokens> =
        tokensDao.selectTokenMT(login)

    suspend fun selectVisitByMTVisitId(visitIdMT: String) =
        visitDao.selectVisitByMTVisitId(visitIdMT)


    suspend fun updateFlagGetResult(visitId: String, flagGetResultOk: String) {
        visitDao.updateFlagGetResultOk(visitId, flagGetResultOk)
    }

    /**
     * The DAO takes its arguments in the opposite order, flag first and scene id second.
     */
    suspend fun updateOfflineScene(sceneId: String, isSceneOffline: Boolean) {
        sceneDao.updateOfflineScene(isSceneOffline, sceneId)
    }

    suspend fun updateStateForVisit(visitId: String, newState: Int) {
        visitDao.updateStateForVisit(visitId, newState)
    }

}
