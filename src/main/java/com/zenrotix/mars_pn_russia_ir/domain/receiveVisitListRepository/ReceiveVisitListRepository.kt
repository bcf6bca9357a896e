/*
 * Downloads visits from the server API, merges them with what the local Room database already
 * holds, and stores each one as a single nested record. Both public fetch methods follow the same
 * order. They download visits, fill in derived fields, copy any locally stored visit state over
 * the server's, insert the flat visit rows, and then call saveVisitInDB. saveVisitInDB builds the
 * visit's actions, feedbacks, scenes, photos with bounding boxes and product links into one
 * ScenesListWithScenes for visitDao. Failures return Result.Error, but coroutine cancellation is
 * rethrown so structured concurrency keeps working.
 */
package com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ActionWithObject
import com.zenrotix.mars_pn_russia_ir.data.entity.room.FeedBackWithEanAndMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneWithPhotosAndProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ReceiveVisitListRepository @Inject constructor(
    private val api: ServerApi,
    private val visitDao: VisitDao,
    private val sceneListDao: ScenesListDao,
    private val sceneDao: SceneDao,
    private val bboxDao: BoundingBoxDao,
    private val photoDao: PhotoDao,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase
) {


    companion object {
        const val TAG = "ReceiveVisitList"
        /**
         * Passed as the limit argument to both the single-store and the batch API calls.
         */
        const val VisitsLimit = 1
    }

    /**
     * A null result means the visit has no local row, and callers then keep the state sent by the
     * server.
     */
    private suspend fun getStateFromDB(id: String): Int? {
        return visitDao.selectStateFromVisitOrNull(id)
    }

    private suspend fun selectIsVertical(id: String): Int? {
        return sceneDao.selectOrientation(id)
    }

    private suspend fun selectAllPhotoInScene(id: String): List<Photo> {
        return photoDao.getAllPhotoFromScene(id)
    }

    private suspend fun selectIsSceneOffline(id: String): Boolean? {
        return sceneDao.selectIsSceneOffline(id)
    }

    private suspend fun selectIsSceneWithPhoto(id: String): Boolean? {
        return sceneDao.selectIsSceneWithPhotoOrNull(id)
    }

    /**
     * Only the first visit in the response is used; the result carries that same object after it
     * has been changed and saved.
     */
    suspend fun receiveVisitFromStoreId(
        token: String,
        clientId: String,
        storeId: String,
    ): Result<Visit> {
        try {
            var changeVisitState: Int?
            val visitsListFromServer =
                api.getVisitsList(
                    userId = token,
                    solutionId = token,
                    systemVersion = "3.9.6",
                    dateTime = clientId,
                    storeId = storeId,
                    limit = VisitsLimit
                )
            // A non-200 response and an empty or missing body both give the same Result.Error, so
            // callers cannot tell them apart.
            if (visitsListFromServer.code() != 200) return Result.Error(Throwable("null"))
            if (visitsListFromServer.body().isNullOrEmpty()) return Result.Error(Throwable("null"))

            // The two checks above ensure the body is non-empty, so the non-null assertion and
            // index 0 hold here.
            with(visitsListFromServer.body()!![0]) {
                startDateInMilliseconds = parseUTCtoMS(start)
                scenesList?.visitId = id

                this@with.start = start
                flagGetResultOk = ""
                visitIdMT = this@with.visitIdMT
                // If the device already holds a state for this visit, it replaces the server's
                // state.
                changeVisitState = getStateFromDB(id)
                changeVisitState?.let { state = it }
                scenesList?.scenes?.forEach { scene ->

                    scene.photoCount = getUniquePhotoCountUseCase(scene.id)

                    // For example, a scene whose count is 3 gets the update marker, while a scene
                    // with 0 keeps whatever value the server sent.
                    if (scene.photoCount > 0) {
                        scene.sceneAlreadyCreateAndSend = "sceneAlreadySendNeedUpdate"
                    }
                }

                // The flat visit row is written first; the nested graph is written afterwards by
                // saveVisitInDB.
                visitDao.insertVisit(this@with)

                // coroutineScope suspends until the launched IO job finishes, so Success is
                // returned only after saving ends, and a failure in the child reaches the catch
                // below.
                coroutineScope {
                    launch(Dispatchers.IO) {
                        saveVisitInDB(this@with, false)
                    }
                }
                return Result.Success(this)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(e)
        }

    }

       /**
        * Batch form: fetches visits for all given stores in one request, passing the store ids as
        * the visitId parameter.
        */
       suspend fun receiveVisitListFromMTStoreList(
           token: String,
           clientId: String,
           stores: List<Store>
       ): Result<List<Visit>> {
           try {
               // An empty store list returns success at once, without any network call.
               if (stores.isEmpty()) return Result.Success(emptyList())

               val visitsListFromServer =
                   api.getVisitsListBatch(
                       solutionId = token,
                       systemVersion = "3.9.6",
                       dateTime = clientId,
                       limit = VisitsLimit,
                       visitId = stores.map { it.id }
                   )
               // Any non-200 code is reported with the message "500", whatever the actual code
               // was.
               if (visitsListFromServer.code() != 200) return Result.Error(Throwable("500"))

               // A missing body counts as success with no visits, which differs from the
               // single-store method.
               val visitsList = visitsListFromServer.body() ?: return Result.Success(emptyList())
               Log.d(TAG, "visitsList batch from server: ${visitsList.size} visits")

               for (visit in visitsList) {
                   visit.startDateInMilliseconds = parseUTCtoMS(visit.start)
                   visit.scenesList?.let { it.visitId = visit.id }
                   visit.flagGetResultOk = ""
               }

               // Local states are looked up after the fields are normalized and before the bulk
               // insert, so the insert already carries device-side states.
               for (visit in visitsList) {
                   getStateFromDB(visit.id)?.let { visit.state = it }
               }

               visitDao.insertVisitList(visitsList)

               // Visits are saved one after another on the caller's dispatcher, unlike the
               // single-store method, which launches the save on Dispatchers.IO.
               for (visit in visitsList) {
                   saveVisitInDB(visit, false)
               }

               return Result.Success(visitsList)
           } catch (e: CancellationException) {
               throw e
           } catch (e: Exception) {
               e.printStackTrace()
               return Result.Error(e)
           }
       }

       /**
        * Assembles one ScenesListWithScenes from the visit's nested lists and inserts it in one
        * DAO call. When sprawdz is true, the server's isSceneWithPhoto values are kept; otherwise
        * they come from the database.
        */
       suspend fun saveVisitInDB(visit: Visit, sprawdz: Boolean) {
        val actionListWithObject = mutableListOf<ActionWithObject>()
        val listFeedbackWithEanAndMissing = mutableListOf<FeedBackWithEanAndMissing>()
        val feedbackReason = mutableListOf<FeedbackReasonProductPNEntity>()
        val scenesList = mutableListOf<Scene>()
        val scenesWithPhotos = mutableListOf<SceneWithPhotosAndProducts>()
        val visitsList = mutableListOf<VisitWithScenes>()
        // Each action gets its own copies of its object and width lists, and a null list becomes
        // an empty one.
        visit.actions?.forEach { actions ->

            val actionObject = mutableListOf<ActionObject>()
            val averageWidth = mutableListOf<AverageWidth>()
            actions.actionObject?.let { actionObject.addAll(it) }
            actions.averageWidth?.let { averageWidth.addAll(it) }
            actionListWithObject.add(
                ActionWithObject(
                    action = actions,
                    actionObject = actionObject,
                    averageWidth = averageWidth
                )
            )
        }

        // When feedbacks is present, its inner feedbacks list must be non-null; otherwise a
        // NullPointerException reaches the caller's catch block.
        visit.feedbacks?.let {
            feedbackReason.addAll(it.feedbacks!!)
            // Each reason is stamped with the visit id so that it links back to this visit when
            // stored.
            feedbackReason.forEach { feedbackReasonProductPN ->
                feedbackReasonProductPN.visitId = visit.id
            }
            val feedbackWithEanAndMissing = FeedBackWithEanAndMissing(it, feedbackReason)
            listFeedbackWithEanAndMissing.add(feedbackWithEanAndMissing)
        }
        visit.scenesList?.let {
            // The same non-null rule applies: a scenesList with null scenes throws here.
            scenesList.addAll(it.scenes!!)

            scenesList.forEachIndexed { _, scene ->
                val sceneProductMissing = mutableListOf<ProductScenesMissing>()
                scene.productsMissing?.forEach { missing ->
                    sceneProductMissing.add(ProductScenesMissing(scene.id, missing))
                }
                val sceneProductExists = mutableListOf<ProductScenesExists>()
                scene.productsExist?.forEach { exist ->
                    sceneProductExists.add(ProductScenesExists(scene.id, exist))
                }
                val photoWithBboxes = mutableListOf<PhotoWithBboxes>()
                scene.photos?.forEach { photo ->
                    // For visits in state 2 the stored boxes of the photo are removed before the server's boxes are saved
                    if (visit.state == VisitState.FINISH_VISIT.code) {
                        bboxDao.deleteBoundingBoxByPhotoId(photo.photoId)
                    }
                    // Server boxes are converted with toEntity, and a photo without boxes is
                    // stored with an empty list.
                    photoWithBboxes.add(PhotoWithBboxes(
                        photo,
                        photo.bboxes?.map { bbox -> bbox.toEntity() } ?: listOf()
                    ))
                }
                // The stored flag replaces the server's value even when the lookup returns null
                // for an unknown scene.
                if (!sprawdz) {
                    val sceneWithPhotosAndProducts =
                        selectIsSceneWithPhoto(scene.id)
                    scene.isSceneWithPhoto = sceneWithPhotosAndProducts
                }
                // Orientation is replaced only when a local value exists, so a new scene keeps the
                // server's orientation.
                if (selectIsVertical(scene.id) != null) {
                    scene.orientation = selectIsVertical(scene.id)
                }
                // Unlike orientation, this flag is always overwritten, and it becomes null when
                // the scene has no local row.
                scene.isOfflineScene = selectIsSceneOffline(scene.id)

                val subScenesEntity = mutableListOf<SubSceneEntity>()
                scene.subScenes?.forEach { subScene ->
                    subScenesEntity.add(SubSceneEntity(subScene.id,subScene.idTemplate,subScene.cloneNum,subScene.sceneId))
                }
                scenesWithPhotos.add(SceneWithPhotosAndProducts(scene, photoWithBboxes, sceneProductMissing, sceneProductExists, subScenesEntity))
            }

            // At most one VisitWithScenes is added, because there is one scenesList per visit.
            visitsList.add(VisitWithScenes(it, scenesWithPhotos))
        }
        // If scenesList is null, the graph holds no scenes, and only the visit, feedbacks and
        // actions are written.
        val scenesListWithScenes =
            ScenesListWithScenes(visit, visitsList, listFeedbackWithEanAndMissing, actionListWithObject)
        visitDao.insertVisitWithScenes(scenesListWithScenes)

    }
}
