/*
 * Loads a store's visits and hands them to the UI through LiveData. getData and
 * getDataFromPullToRefresh read a per-store if-modified-since stamp. They either request changes
 * from the network through getVisitList or read only the local database. Both paths end in
 * getVisitListFromDb, which converts the rows, appends them to the shared synchronized list and
 * posts them. getVisitListWithOffset pages older visits from the last entry of that list, so an
 * earlier load must have filled it. Tapping a visit goes through getVisitListOnClick and
 * getVisitListFromDbForClick, which rebuild a full Visit with scenes, photos and feedback for
 * visitItem.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.FeedbacksList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.TimeZone

/**
 * Takes the visit repository for network and database access and DateRepository for the current
 * time; the Application is only passed on to AndroidViewModel.
 */
class VisitListMTViewModel(
    private val repository: VisitRepository,
    private val dateRepository: DateRepository,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "VisitListMTViewModel"
        /**
         * getData compares this with the gap between the current time and the stored stamp. With
         * the value 360000 ms, a stamp taken 400000 ms ago triggers a network request, and one
         * taken 100000 ms ago reads only the database.
         */
        const val TWO_MINUTES_IN_MILLISECONDS = 360000L
    }

    /**
     * Holds every visit loaded so far, in arrival order; database loads and offset pages are both
     * appended here. It is synchronized because appends come from coroutines on both Main and IO.
     * getVisitListWithOffset reads its last element as the paging cursor, so that call fails while
     * the list is empty.
     */
    private val list = Collections.synchronizedList(mutableListOf<Visit>())

    private val visitItemLiveData = MutableLiveData<Visit>()
    private val visitListLiveData = MutableLiveData<List<Visit>>()
    /**
     * Receives only each new page from getVisitListWithOffset, not the accumulated list, so the
     * observer must append it.
     */
    private val visitListAddAfterScrollingLiveData = MutableLiveData<List<Visit>>()
    /**
     * Carries a string resource id, not message text.
     */
    private val errorLiveData = MutableLiveData<Int>()
    /**
     * Set true when a click fetch starts; set false once visitFromDbCastToVisit builds a Visit, or
     * after a failed fetch.
     */
    private val progressClickedLiveData = MutableLiveData<Boolean>()
    private val progressLiveData = MutableLiveData<Boolean>()
    private val bottomProgressBarLiveData = MutableLiveData<Boolean>()

    /**
     * Rebuilds a complete Visit from the Room relation. For each scene it copies the
     * missing-product rows and the photos with their bboxes and upload state, then queries the
     * repository for that scene's offline flag and orientation. Feedback rows are flattened into
     * one FeedbacksList whose ts comes from the first feedback entry. Because of the non-null
     * assertion, it throws if the stored visit has no scenesList or its ts is null. It also posts
     * false to progressClicked, which ends the click spinner.
     */
    private suspend fun visitFromDbCastToVisit(scenes: ScenesListWithScenes): Visit {
        val newScenesList = ScenesList(scenes.visit.scenesList?.ts!!)
        val sceneList = mutableListOf<Scene>()
        if (scenes.scenesList != null) {
            for (visitWithScenes in scenes.scenesList) {
                if (visitWithScenes.scenes != null) {
                    for (product in visitWithScenes.scenes!!) {
                        val photo1 = mutableListOf<Photo>()
                        val products_missing1 = mutableListOf<ProductScenesMissing>()
                        if (product.productsSceneMissing != null)
                            for (missing in product.productsSceneMissing)
                                products_missing1.add(
                                    ProductScenesMissing(
                                        missing.sceneId,
                                        missing.missingEan
                                    )
                                )

                        val products_exist1 = mutableListOf<ProductScenesExists>()
                        if (product.productsSceneExist != null)
                            for (exists in product.productsSceneExist)
                                products_exist1.add(
                                    ProductScenesExists(
                                        exists.sceneId,
                                        exists.existEan
                                    )
                                )
                        if (product.photos != null) {
                            for (bboxes in product.photos) {
                                val photo = Photo(
                                    bboxes.photo.photoId,
                                    bboxes.photo.sceneId,
                                    bboxes.photo.timeStamp,
                                    bboxes.photo.photoUrl,
                                    bboxes.photo.originalId,
                                )
                                // These fields are not constructor parameters, so they are copied
                                // after construction.
                                photo.bboxes = bboxes.bboxes
                                photo.stateUploadFile = bboxes.photo.stateUploadFile
                                photo.uriUploadPhoto = bboxes.photo.uriUploadPhoto
                                photo1.add(photo)
                            }
                        }

                        val newScene = Scene(
                            product.scene.id,
                            product.scene.scene_name,
                            product.scene.visit_id,
                            product.scene.state,
                            product.scene.photoCount
                        )
                        newScene.photos = photo1
                        newScene.scenesProductMissings = products_missing1
                        newScene.sceneWithPhoto = product.scene.isSceneWithPhoto

                        val offlineScene = repository.selectIsSceneOffline(newScene.id)
                        newScene.offlineScene = offlineScene

                        val orientation = repository.selectIsVertical(newScene.id)
                        // When the repository returns null, the orientation keeps the Scene
                        // default.
                        if (orientation != null)
                            newScene.orientation = repository.selectIsVertical(newScene.id)
                        sceneList.add(newScene)
                    }
                }
                // Every outer iteration assigns the same accumulating list. After the loop, scenes
                // therefore holds the scenes of all entries. If scenesList is null, it keeps
                // whatever ScenesList was built with.
                newScenesList.scenes = sceneList
            }
        }
        val visit = Visit(
            scenes.visit.id,
            scenes.visit.idStore,
            scenes.visit.start,
            scenes.visit.finish,
            scenes.visit.state,
            scenes.visit.vcode,
            scenes.visit.osaBefore,
            scenes.visit.osaAfter,
            assortType = scenes.visit.assortType
        )
        val eanAndMissingReasonProducts = mutableListOf<EanAndMissingReasonProduct>()

        // Feedback is attached only when at least one feedback entry exists; otherwise
        // visit.feedbacks stays unset.
        if (scenes.feedbacksList != null && scenes.feedbacksList.isNotEmpty()) {
            val feedbacks = FeedbacksList(scenes.feedbacksList[0].feedbacksList.ts)
            if (scenes.feedbacksList != null && scenes.feedbacksList.isNotEmpty()) {
                for (missing in scenes.feedbacksList)
                    if (missing.eanAndMissingReasonProduct != null)
                        for (product in missing.eanAndMissingReasonProduct)
                            eanAndMissingReasonProducts.add(
                                EanAndMissingReasonProduct(
                                    product.ean,
                                    product.reason,
                                    product.visitId
                                )
                            )
                feedbacks.feedbacks = eanAndMissingReasonProducts
            }
            visit.feedbacks = feedbacks
        }

        visit.scenesList = newScenesList
        // The rebuilt ScenesList was constructed from ts alone, so the visit id is copied across
        // here.
        visit.scenesList!!.visitId = scenes.visit.scenesList?.visitId
        visit.startDateInMilliseconds = scenes.visit.startDateInMilliseconds
        visit.flagGetResultOk = scenes.visit.flagGetResultOk
        visit.alreadySendEventNotificationResult =
            scenes.visit.alreadySendEventNotificationResult
        visit.alreadySendEventNotificationTask =
            scenes.visit.alreadySendEventNotificationTask
        progressClickedLiveData.postValue(false)
        return visit
    }

    /**
     * Lighter conversion used for list rows. It reuses the stored ScenesList object as it is
     * instead of rebuilding the scenes. It clears flagGetResultOk to an empty string and reads the
     * two notification flags and each scene's offline flag from the repository. It throws if the
     * stored visit has no scenesList.
     */
    private suspend fun visitFromDbCastToVisitOnly(scenesTransient: SceneListWithSceneOnly): Visit {
        val visit = Visit(
            scenesTransient.visit.id,
            scenesTransient.visit.idStore,
            scenesTransient.visit.start,
            scenesTransient.visit.finish,
            scenesTransient.visit.state,
            scenesTransient.visit.vcode,
            scenesTransient.visit.osaBefore,
            scenesTransient.visit.osaAfter,
            assortType = scenesTransient.visit.assortType
        )
        visit.scenesList = scenesTransient.visit.scenesList
        visit.startDateInMilliseconds = scenesTransient.visit.startDateInMilliseconds
        visit.scenesList!!.visitId = scenesTransient.visit.scenesList?.visitId
        visit.flagGetResultOk = ""
        visit.alreadySendEventNotificationResult =
            repository.selectAlreadySendEventNotificationResult(visit.id)
        visit.alreadySendEventNotificationTask =
            repository.selectAlreadySendEventNotificationTask(visit.id)
        val visitScenes = visit.scenesList?.scenes
        if (visitScenes != null)
            for (scene in visitScenes) {
                val offlineScene = repository.selectIsSceneOffline(scene.id)
                scene.offlineScene = offlineScene
            }

        return visit
    }


    val visitList: LiveData<List<Visit>>
        get() = visitListLiveData

    /**
     * Shows the list spinner, then asks the repository for the visits changed since
     * ifModifiedSince. On success it reloads from the database and stores the current time as the
     * new stamp. On error it still reloads from the database, so cached data is shown and the
     * stamp stays unchanged.
     */
    private fun getVisitList(userIdMT: String, ifModifiedSince: String, storeId: String) {
        progressLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getVisitsList(null, ifModifiedSince, storeId, userIdMT)
            if (result is Result.Success) {
                getVisitListFromDb(storeId)

                // The time is read after the fetch returns, so the stamp marks when this sync
                // finished.
                val longDt = dateRepository.getRealTimeStamp()
                repository.updateIfModifiedSince(storeId,longDt)
            }
            if (result is Result.Error) {
                if (result.toString().contains("HTTP 304 NOT MODIFIED")) {
                } else if (result.toString().contains("java.net.SocketTimeoutException")) {
                }
                getVisitListFromDb(storeId)
            }
        }
    }

    /**
     * Runs on Main and relies on the repository's suspend call for its own threading. Each row is
     * converted, appended to list, and only this batch is posted. An empty result resets the
     * store's stamp to 0, so the next getData requests the full history from 1970-01-01T00:00:00.
     */
    private fun getVisitListFromDb(storeId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val visitListDB = repository.getVisitListFromDb(storeId)
            progressLiveData.postValue(true)
            val list1 = mutableListOf<Visit>()
            for (visit in visitListDB) {
                list1.add(visitFromDbCastToVisitOnly(visit))
            }
            list.addAll(list1)
            if (list1.isEmpty()) {
                repository.updateIfModifiedSince(storeId, 0L)
            } else {
                visitListLiveData.postValue(list1)
            }
            progressLiveData.postValue(false)
        }
    }

    /**
     * When the database already holds the visit, posts its fully converted form to visitItem.
     */
    private fun getVisitListFromDbForClick(visitId: String, userIdMT: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repositoryFromDB = repository.getVisitWithScenes(visitId)
            // A visit not yet stored is fetched from the network; getVisitListOnClick calls back
            // here after a successful fetch.
            if (repositoryFromDB == null) {
                getVisitListOnClick(userIdMT, visitId)
            }
            else {
                val scenes =
                    repository.getVisitWithScenes(visitId)!!
                val visit = visitFromDbCastToVisit(scenes)
                visitItemLiveData.postValue(visit)
            }
        }
    }
    @SuppressLint("SimpleDateFormat")
    private fun toUtcFormat(date: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    val bottomProgressBar: LiveData<Boolean>
        get() = bottomProgressBarLiveData

    /**
     * A null stamp is first stored as 0 for the store. A null or zero stamp requests everything
     * since 1970-01-01T00:00:00. A non-zero stamp at least the threshold old requests changes
     * since that stamp, in UTC. A newer stamp skips the network and reads the database.
     */
    fun getData(userIdMT: String, storeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val timeStampToday = dateRepository.getRealTimeStamp()
            val stampFromDB = repository.getIfModifiedSince(storeId)
            if (stampFromDB == null) {
                repository.updateIfModifiedSince(storeId, 0L)
            }
            if (stampFromDB != null && stampFromDB != 0L) {
                if (timeStampToday - stampFromDB >= TWO_MINUTES_IN_MILLISECONDS) {
                    getVisitList(userIdMT, toUtcFormat(stampFromDB), storeId)
                } else {
                    getVisitListFromDb(storeId)
                }
            } else {
                getVisitList(userIdMT, "1970-01-01T00:00:00", storeId)
            }
        }
    }

    /**
     * Unlike getData, always goes to the network whatever the stamp's age; only the since-date
     * depends on whether a non-zero stamp exists.
     */
    fun getDataFromPullToRefresh(userIdMT: String, storeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val timeStampToday = dateRepository.getRealTimeStamp()
            var stampFromDB = repository.getIfModifiedSince(storeId)
            if (stampFromDB == null) {
                repository.updateIfModifiedSince(storeId, 0L)
                stampFromDB = 0L
            }
            if (stampFromDB == 0L) {
                getVisitList(userIdMT, "1970-01-01T00:00:00", storeId)
            } else {
                getVisitList(userIdMT, toUtcFormat(stampFromDB), storeId)
            }
        }
    }

    val error: LiveData<Int>
        get() = errorLiveData

    val progress: LiveData<Boolean>
        get() = progressLiveData

    val progressClicked: LiveData<Boolean>
        get() = progressClickedLiveData

    val visitItem: LiveData<Visit>
        get() = visitItemLiveData

    val visitListAddAfterScrolling: LiveData<List<Visit>>
        get() = visitListAddAfterScrollingLiveData

    /**
     * Fetches one visit by id and shows the click spinner. On success it hands off to
     * getVisitListFromDbForClick, which clears the spinner through visitFromDbCastToVisit. On
     * error it posts the cached visit when one exists and clears the spinner itself.
     */
    fun getVisitListOnClick(userIdMT: String, visitId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            progressClickedLiveData.postValue(true)
            val result = repository.getVisitsListOnClickVisit(null, visitId, userIdMT)
            if (result is Result.Success) {
                getVisitListFromDbForClick(visitId, userIdMT)
            }
            if (result is Result.Error) {
                if (result.toString().contains("HTTP 304 NOT MODIFIED")) {
                } else if (result.toString().contains("java.net.SocketTimeoutException")) {
                }
                val visitFromDb = repository.getVisitWithScenes(visitId)
                if (visitFromDb != null) {
                    visitItemLiveData.postValue(visitFromDbCastToVisit(visitFromDb))
                }
                progressClickedLiveData.postValue(false)
            }
        }
    }


    /**
     * Pages older visits. The cursor is the start of the last visit in list, converted from local
     * time to UTC. The page goes both to visitListAddAfterScrolling and into list, so the next
     * call continues from its last item. Both outcomes hide the bottom bar; an error also posts
     * the data_not_received string id.
     */
    fun getVisitListWithOffset(userIdMT: String, storeId: String) {
        bottomProgressBarLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {

            val offsetStart = parseDateToUTC(list[list.size-1].start)

            val result =
                repository.getVisitsListWithOffset(null, storeId, offsetStart, userIdMT)
            if (result is Result.Success) {
                visitListAddAfterScrollingLiveData.postValue(result.data)
                list.addAll(result.data)
                bottomProgressBarLiveData.postValue(false)
            }
            if (result is Result.Error) {
                errorLiveData.postValue(R.string.data_not_received)
                bottomProgressBarLiveData.postValue(false)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDateToUTC(date: String): String {
        val format: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
        format.timeZone = TimeZone.getDefault()

        val dateTime = format.parse(date)
        val format1: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format1.timeZone = TimeZone.getTimeZone("UTC")

        return format1.format(dateTime)
    }

    /**
     * Writes the flag in the background without touching any LiveData. visitFromDbCastToVisit
     * later copies the stored flag, while the list conversion resets it to an empty string.
     */
    fun updateFlagGetResult(visitId: String, flag: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateFlagGetResult(visitId, flag)
        }
    }
}
