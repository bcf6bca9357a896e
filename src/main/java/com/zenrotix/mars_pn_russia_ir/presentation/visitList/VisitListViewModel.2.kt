/*
 * Loads a store's visits and publishes them to the UI through LiveData, choosing between a network
 * request and the local database based on the stored if-modified-since value for that store. Every
 * list path feeds the shared synchronized list, whose last visit start time becomes the paging
 * offset for further network pages. While loading, visits whose start is older than the cutoff are
 * marked closed locally and a WorkManager job is queued to send the state change once the device
 * is online. A socket subscription marks photos as uploaded as their ids arrive and hands the
 * results on for analysis, and a single visit can be refreshed and rebuilt in full from its stored
 * scenes, photos and feedback.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.toUtcFormat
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
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.VisitListWorker
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * View model behind the visit list screen; each public loader starts its own viewModelScope
 * coroutine and reports results only through postValue, so callers may invoke it from any thread
 * and must observe the LiveData for outcomes.
 */
class VisitListViewModel(
    private val repository: VisitRepository,
    private val createVisitRepository: CreateVisitRepository,
    private val dateRepository: DateRepository,
    application: Application
) : AndroidViewModel(application) {
    
    /**
     * Holds the full list shown after a first load or a database refresh, whereas
     * visitListAddAfterScrollingLiveData carries only the next page to append.
     */
    private val visitListLiveData = MutableLiveData<List<Visit>>()
    private val newVisitLiveData = MutableLiveData<Visit>()
    /**
     * Carries a string resource id; getVisitListWithOffset posts R.string.err_login when a page
     * request fails.
     */
    private val errorLiveData = MutableLiveData<Int>()
    private val progressLiveData = MutableLiveData<Boolean>()
    /**
     * Drives the spinner for a single clicked visit; it is set in getVisitListOnClick and cleared
     * either there or at the end of visitFromDbCastToVisit.
     */
    private val progressClickedLiveData = MutableLiveData<Boolean>()
    /**
     * Toggles the bottom spinner shown while the next page loads in getVisitListWithOffset.
     */
    private val bottomProgressBarLivedata = MutableLiveData<Boolean>()
    private val visitListAddAfterScrollingLiveData = MutableLiveData<List<Visit>>()
    private val visitsScenesList = MutableLiveData<Any>()
    private val finishedCountLiveData = MutableLiveData<Any>()
    private val visitItemLiveData = MutableLiveData<Visit>()
    private val messageIfClickButNoInfoLivData = MutableLiveData<Any>()
    /**
     * Written from both IO and Default dispatcher coroutines, hence the synchronized wrapper; it
     * is replaced whole by the database loaders and extended by paging.
     */
    private val list: MutableList<Visit> = Collections.synchronizedList(mutableListOf())

    val visitList: LiveData<List<Visit>>
        get() = visitListLiveData

    val newVisit: LiveData<Visit>
        get() = newVisitLiveData

    val error: LiveData<Int>
        get() = errorLiveData

    val progress: LiveData<Boolean>
        get() = progressLiveData

    val progressClicked: LiveData<Boolean>
        get() = progressClickedLiveData

    val bottomProgressBar: LiveData<Boolean>
        get() = bottomProgressBarLivedata

    val visitListAddAfterScrolling: LiveData<List<Visit>>
        get() = visitListAddAfterScrollingLiveData

    val scenesList: LiveData<Any>
        get() = visitsScenesList

    val finishedCount: LiveData<Any>
        get() = finishedCountLiveData

    val visitItem: LiveData<Visit>
        get() = visitItemLiveData

    val messageIfClickButNoInfo: LiveData<Any>
        get() = messageIfClickButNoInfoLivData

    /**
     * A missing stored timestamp is saved as 0, and 0 means a full load from the epoch string.
     * Otherwise the network is used only when the elapsed time reaches TWO_MINUTES_IN_MILLISECONDS
     * (360 000 ms). For example, 400 000 ms since the stored value triggers a request, while 100
     * 000 ms reads the database.
     */
    fun getData(userId: String, storeId: String) {
        Log.d(TAG, "zawli v getData")
        viewModelScope.launch(Dispatchers.IO) {
            val currentDate = getRealTimeStamp()
            Log.d(TAG, "currentDate $currentDate")
            var dateInPref = repository.getIfModifiedSince(storeId)
            Log.d(TAG, " dateInPref $dateInPref")
            if (dateInPref == null) {
                dateInPref = 0L
                repository.updateIfModifiedSince(storeId, dateInPref)
            }

            // The stored value is passed to toUtcFormat so that the request asks only for changes
            // made since that moment.
            if (dateInPref != 0L) {
                if (currentDate - dateInPref >= TWO_MINUTES_IN_MILLISECONDS) {
                    Log.d(TAG, "мы тут (currentDate - dateInPref) >= TWO_MINUTES_IN_MILLISECOND")
                    getVisitList(userId, toUtcFormat(dateInPref), storeId)
                } else {
                    Log.d(TAG, "берем из базы")
                    getVisitListFromDb(userId, storeId)
                }
            } else {
                Log.d(TAG, "мы тут dateInPref == 0L")
                getVisitList(userId, "1970-01-01T00:00:00", storeId)
            }
        }
    }

    /**
     * Unlike getData, this skips the elapsed-time check and always goes to the network, using
     * either the epoch string or the stored timestamp.
     */
    fun getDataFromPullToRefresh(userId: String, storeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentDate = getRealTimeStamp()
            Log.d(TAG, "currentDate $currentDate")
            var dateInPref = repository.getIfModifiedSince(storeId)
            Log.d(TAG, " dateInPref $dateInPref")
            if (dateInPref == null) {
                dateInPref = 0L
                repository.updateIfModifiedSince(storeId, dateInPref)
            }

            if (dateInPref == 0L) {
                Log.d(TAG, "мы тут dateInPref == 0L")
                getVisitList(userId, "1970-01-01T00:00:00", storeId)
            } else {
                Log.d(TAG, "мы тут (currentDate - dateInPref) >= TWO_MINUTES_IN_MILLISECOND")
                getVisitList(userId, toUtcFormat(dateInPref), storeId)
            }
        }
    }

    /**
     * Shows the main spinner before the request is made. getVisitListRequest receives this view
     * model, so it can post to its LiveData and call its helpers.
     */
    private fun getVisitList(userId: String, date: String, storeId: String) {
        Log.d(TAG, "zawli v getvisitList")
        progressLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            getVisitListRequest(date, this@VisitListViewModel, userId, storeId)
        }
    }

    /**
     * Time comes from DateRepository rather than the device clock; every 48-hour staleness check
     * in this class compares against this value.
     */
    suspend fun getRealTimeStamp(): Long {
        return dateRepository.getRealTimeStamp()
    }

    /**
     * Reads the stored visits as shallow Visit objects without full scene detail, then closes
     * stale ones both in the emitted list and in storage.
     */
    private fun getVisitListFromDb(userId: String, storeId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val listVisits = repository.getVisitListFromDb(storeId)
            Log.d(TAG, "listvisitwithscenes $listVisits")
            progressLiveData.postValue(true)
            val visitList = mutableListOf<Visit>()
            listVisits.forEach { visitdb ->
                visitList.add(visitFromDbCastToVisitOnly(visitdb))
            }
            Log.d(TAG, "visitList $visitList")
            // The last element of this list supplies the paging offset in
            // getVisitListWithOffset.
            list.clear()
            list.addAll(visitList)
            // An empty database result resets the stored timestamp to 0, so the next getData call
            // performs a full load from the epoch.
            if (visitList.isNotEmpty()) {
                val realTimeFromServer = getRealTimeStamp()
                visitList.forEachIndexed { index, visit ->
                    val isOfflineVisit = runBlocking { selectIsVisitOffline(visit.id) == true }
                    // Visits started more than 48 hours ago are closed
                    if (realTimeFromServer - visit.startDateInMilliseconds!! > 172800000L && (visit.state != 2 || isOfflineVisit)) {
                        // Updating the local copy makes the list emitted below show the closed
                        // state without waiting for the database write.
                        visitList[index].state = 2
                        updateFlagOfflineVisit(visit.id)
                        updateStateForVisit(visit.id, 2)
                        val ts = toUtcFormat(realTimeFromServer)
                        socketEventOfflineUpdateState(visit.id, userId, "2", ts)
                    }
                }
                visitListLiveData.postValue(visitList)
                progressLiveData.postValue(false)
            } else {
                repository.updateIfModifiedSince(storeId, 0L)
                Log.d(TAG, "zawli v visitlist.isEmpty")
                progressLiveData.postValue(false)
            }
        }
    }

    /**
     * Returns null when the repository has no flag; callers compare it with == true, so null
     * counts as not offline.
     */
    suspend fun selectIsVisitOffline(visitId: String): Boolean? {
        return repository.selectIsVisitOffline(visitId)
    }

    suspend fun selectOfflineScene(sceneId: String): Scene? {
        return repository.selectOfflineScene(sceneId)
    }

    /**
     * Rebuilds one visit with all its scenes and posts it to visitItem; the conversion itself
     * clears progressClicked.
     */
    private fun getVisitListFromDbForClick(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val visitsWithScenes = repository.getVisitWithScenes(visitId)
            Log.d(TAG, "listVisitsWithScenes $visitsWithScenes")
            Log.d(TAG, "listVisitsWithScenes ${visitsWithScenes.scenesList}")
            Log.d(TAG, "listVisitsWithScenes ${visitsWithScenes.visit.scenesList?.scenes}")
            val visitList = visitFromDbCastToVisit(visitsWithScenes)
            visitItemLiveData.postValue(visitList)
        }
    }

    /**
     * Converts the stored graph into a full Visit. The !! on scenesList.ts makes this throw when
     * the stored visit has no scenes list. Scenes from every stored scene list accumulate into one
     * array that becomes scenesList.scenes.
     */
    private suspend fun visitFromDbCastToVisit(visitsWithScenes: ScenesListWithScenes): Visit {
        val visit: Visit
        val visitDb = visitsWithScenes.visit
        val scenesList = ScenesList(visitDb.scenesList?.ts!!)
        val scenesListArray = ArrayList<Scene>()
        visitsWithScenes.scenesList?.forEach {
            it.scenes?.forEach { sceneWithPhoto ->
                val photos = ArrayList<Photo>()
                val missingProductsArray = ArrayList<ProductScenesMissing>()
                sceneWithPhoto.productsSceneMissing?.forEach { prod ->
                    missingProductsArray.add(
                        ProductScenesMissing(
                            prod.sceneId,
                            prod.missingEan
                        )
                    )
                }
                val existProductsArray = ArrayList<ProductScenesExists>()
                sceneWithPhoto.productsSceneExist?.forEach { prod ->
                    existProductsArray.add(
                        ProductScenesExists(
                            prod.sceneId,
                            prod.existEan
                        )
                    )
                }
                // Photo rows are rebuilt with their bounding boxes and upload state copied over,
                // so the UI can tell which photos still need uploading.
                sceneWithPhoto.photos?.forEach { photo ->
                    val photo1 = Photo(
                        photo.photo.photoId,
                        photo.photo.sceneId,
                        photo.photo.timeStamp,
                        photo.photo.photoUrl,
                        photo.photo.originalId
                    )
                    photo1.bboxes = photo.bboxes
                    photo1.stateUploadFile = photo.photo.stateUploadFile
                    photo1.uriUploadPhoto = photo.photo.uriUploadPhoto
                    photos.add(photo1)
                }
                val scene = Scene(
                    sceneWithPhoto.scene.id,
                    sceneWithPhoto.scene.scene_name,
                    sceneWithPhoto.scene.visit_id,
                    sceneWithPhoto.scene.state,
                    sceneWithPhoto.scene.photoCount
                )
                scene.photos = photos
                scene.scenesProductMissings = missingProductsArray
                scene.isSceneWithPhoto = sceneWithPhoto.scene.isSceneWithPhoto
                // The offline flag and orientation come from separate repository lookups rather
                // than the scene row; orientation is left at its default when the lookup returns
                // null.
                scene.offlineScene = repository.selectIsSceneOffline(scene.id)
                if (repository.selectIsVertical(scene.id) != null){
                    scene.orientation = repository.selectIsVertical(scene.id)
                }
                scenesListArray.add(scene)
            }
            scenesList.scenes = scenesListArray
        }
        visit = Visit(
            visitDb.id,
            visitDb.idStore,
            visitDb.start,
            visitDb.finish,
            visitDb.state,
            visitDb.vcode,
            visitDb.osaBefore,
            visitDb.osaAfter,
            assortType = visitDb.assortType
        )
        val productFeedback = ArrayList<EanAndMissingReasonProduct>()
        val feedback = visitsWithScenes.feedbacksList
        // The feedback timestamp is taken from the first feedback list only, while products from
        // every list are merged into one array.
        if (feedback != null && feedback.isNotEmpty()) {
            val feedBackList = FeedbacksList(feedback[0].feedbacksList.ts)
            feedback.forEach { productWithReason ->
                productWithReason.eanAndMissingReasonProduct?.forEach { prdEntity ->
                    productFeedback.add(
                        EanAndMissingReasonProduct(
                            prdEntity.ean,
                            prdEntity.reason,
                            prdEntity.visitId
                        )
                    )
                }
            }
            feedBackList.feedbacks = productFeedback
            visit.feedbacks = feedBackList
        }
        // The download flags and visit id are filled after scenesList is set, because the !!
        // accesses require it to be non-null.
        visit.scenesList = scenesList
        visit.scenesList!!.allPhotoDownloaStateOne = getFlagAllPhotoDownloadOne(visit.id)
        visit.scenesList!!.allPhotoDownloadStateTwo = getFlagAllPhotoDownloadTwo(visit.id)
        visit.scenesList!!.visitId = visitsWithScenes.visit.scenesList?.visitId
        visit.startDateInMilliseconds = visitsWithScenes.visit.startDateInMilliseconds
        visit.flagGetResultOk = visitsWithScenes.visit.flagGetResultOk
        visit.alreadySendEventNotificationResult = visitsWithScenes.visit.alreadySendEventNotificationResult
        visit.alreadySendEventNotificationTask = visitsWithScenes.visit.alreadySendEventNotificationTask
        // The spinner is cleared here so that the success path of getVisitListOnClick, which does
        // not clear it itself, still hides it.
        progressClickedLiveData.postValue(false)
        return visit
    }
    /**
     * Lighter conversion used for list rows: it reuses the stored scenes list object directly
     * instead of rebuilding scenes and photos, and refreshes only each scene's offline flag. The
     * !! accesses throw when the stored visit has no scenes list.
     */
    private suspend fun visitFromDbCastToVisitOnly(visitsWithScenes: SceneListWithSceneOnly): Visit {
        val visit: Visit
        val visitDb = visitsWithScenes.visit

        visit = Visit(
            visitDb.id,
            visitDb.idStore,
            visitDb.start,
            visitDb.finish,
            visitDb.state,
            visitDb.vcode,
            visitDb.osaBefore,
            visitDb.osaAfter,
            assortType = visitDb.assortType
        )
        visit.scenesList = visitDb.scenesList
        visit.startDateInMilliseconds = visitDb.startDateInMilliseconds
        visit.scenesList!!.allPhotoDownloaStateOne = getFlagAllPhotoDownloadOne(visit.id)
        visit.scenesList!!.allPhotoDownloadStateTwo = getFlagAllPhotoDownloadTwo(visit.id)
        visit.scenesList!!.visitId = visitsWithScenes.visit.scenesList?.visitId
        // Set to an empty string in list rows; the stored flag is carried over only in the full
        // conversion for a clicked visit.
        visit.flagGetResultOk = ""
        visit.alreadySendEventNotificationResult = repository.selectAlreadySendEventNotificationResult(visit.id)
        visit.alreadySendEventNotificationTask = repository.selectAlreadySendEventNotificationTask(visit.id)
        visit.scenesList?.scenes?.forEach { scene ->
            scene.offlineScene = repository.selectIsSceneOffline(scene.id)
        }
        return visit
    }

    suspend fun getFlagAllPhotoDownloadOne(id: String): String {
        return repository.getFlagAllPhotoDownloadOne(id)
    }

    suspend fun getFlagAllPhotoDownloadTwo(id: String): String {
        return repository.getFlagAllPhotoDownloadTwo(id)
    }

    /**
     * Only logs the error; the subscription coroutine ends after the catch and is not restarted.
     */
    private fun onSocketError(e: Throwable) {
        Log.d(TAG, "Error occurred : ${e.message}")
    }

    fun closeSocketConnection() {
        repository.closeSocket()
    }

    /**
     * Posts the new visit only when the repository returns one; a null result leaves every
     * LiveData untouched and reports no error.
     */
    fun createNewVisit(storeId: String, userId: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val visitFromNetwork = createVisitRepository.createNewVisitFromMT(storeId, null, state)
            if (visitFromNetwork != null) {
                // Queues the follow-up job before publishing the visit, so the job exists even if
                // the observer navigates away at once.
                createNewVisitWithoutInternet(visitFromNetwork.id, userId)
                newVisitLiveData.postValue(visitFromNetwork)
            }
        }
    }

    /**
     * The job runs only with a connected network and retries with linear backoff starting at 2
     * seconds; the "VisitCreate" tag lets callers query or cancel these jobs as a group.
     */
    private fun createNewVisitWithoutInternet(visitId: String, userId: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest: WorkRequest =
            OneTimeWorkRequestBuilder<VisitListWorker>()
                .setInputData(createInputDataForParameters(visitId, userId))
                .setConstraints(constraints)
                .addTag("VisitCreate")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
                .build()

        WorkManager
            .getInstance(getApplication<Application>()).enqueue(workRequest)
    }

    /**
     * Values are stored in call order: the first argument under "arg userIdVisitGUID" and the
     * second under "arg userIdVisit". createNewVisitWithoutInternet passes the visit id first and
     * the user id second.
     */
    private fun createInputDataForParameters(userIdVisitGUID: String, idVisit: String): Data {
        val builder = Data.Builder()
        builder.putString("arg userIdVisitGUID", userIdVisitGUID)
        builder.putString("arg userIdVisit", idVisit)
        return builder.build()
    }

    /**
     * All four values are strings, including the state, so the worker reads them back with the
     * same keys and parses them itself.
     */
    private fun createInputDataForParametersUpdateState(resourceVisitId: String, resourceuserId: String, resourceStateId: String, resourceTs: String): Data {
        val builder = Data.Builder()
        builder.putString("arg updateStateVisitId", resourceVisitId)
        builder.putString("arg updateStateVisitUserID", resourceuserId)
        builder.putString("arg updateStateState", resourceStateId)
        builder.putString("arg updateStateVisitTs", resourceTs)
        return builder.build()
    }

    /**
     * The offset is the start time of the last visit held in list, converted to UTC. An empty
     * list, or a start that parses to an empty string, stops paging and hides the bottom spinner.
     */
    fun getVisitListWithOffset(userId: String, storeId: String) {
        bottomProgressBarLivedata.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            if (list.isEmpty()) {
                bottomProgressBarLivedata.postValue(false)
                return@launch
            }
            val offset = parseDateToUTC(list[list.size - 1].start)
            // parseDateToUTC returns its input when parsing fails, so the result is empty only
            // when the start itself was empty.
            if (offset.isEmpty()) {
                bottomProgressBarLivedata.postValue(false)
                return@launch
            }
            Log.d(TAG, "offset naw $offset")
            val result = repository.getVisitsListWithOffset(userId, storeId, offset, null)
            Log.d(TAG, "result get visit $result")
            if (result is Result.Success) {
                val realTimeFromServer = getRealTimeStamp()
                // Stale visits in the new page are closed the same way as in the database loaders,
                // and each one also starts a full database refresh. The page posted below still
                // carries the states as they came from the server.
                result.data.forEach { visit ->
                    val isOfflineVisit = runBlocking { selectIsVisitOffline(visit.id) == true }
                    // Visits started more than 48 hours ago are closed
                    if (realTimeFromServer - visit.startDateInMilliseconds!! > 172800000L && (visit.state != 2 || isOfflineVisit)) {
                        Log.d("VisitsListFragment", "time now offset $realTimeFromServer")
                        Log.d("VisitsListFragment", "time visit offset ${visit.startDateInMilliseconds}")
                        updateFlagOfflineVisit(visit.id)
                        updateStateForVisit(visit.id, 2)
                        val ts = toUtcFormat(realTimeFromServer)
                        socketEventOfflineUpdateState(visit.id, userId, "2", ts)
                        getVisitListFromDbForRefreshing(userId, storeId)
                    }
                }
                // New items are appended to list only after being posted, so the next page offset
                // comes from the last visit in this page.
                visitListAddAfterScrollingLiveData.postValue(result.data)
                list.addAll(result.data)
                bottomProgressBarLivedata.postValue(false)
            }
            if (result is Result.Error) {
                errorLiveData.postValue(R.string.err_login)
                bottomProgressBarLivedata.postValue(false)
            }
        }
    }

    /**
     * Same flow as getVisitListFromDb but on the IO dispatcher, with the spinner shown before the
     * read; it is public so paging can call it after closing stale visits.
     */
    fun getVisitListFromDbForRefreshing(userId: String, storeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            progressLiveData.postValue(true)
            val listVisits = repository.getVisitListFromDb(storeId)
            Log.d(TAG, "listvisitwithscenes $listVisits")
            val visitList = mutableListOf<Visit>()
            listVisits.forEach { visitdb ->
                visitList.add(visitFromDbCastToVisitOnly(visitdb))
            }
            list.clear()
            list.addAll(visitList)
            if (visitList.isNotEmpty()) {
                val realTimeFromServer = getRealTimeStamp()
                visitList.forEachIndexed { index, visit ->
                    val isOfflineVisit = runBlocking { selectIsVisitOffline(visit.id) == true }

                    // Visits started more than 48 hours ago are closed
                    if (realTimeFromServer - visit.startDateInMilliseconds!! > 172800000L && (visit.state != 2 || isOfflineVisit)) {
                        visitList[index].state = 2
                        updateFlagOfflineVisit(visit.id)
                        updateStateForVisit(visit.id, 2)
                        val ts = toUtcFormat(realTimeFromServer)
                        socketEventOfflineUpdateState(visit.id, userId, "2", ts)
                    }
                }
                visitListLiveData.postValue(visitList)
                progressLiveData.postValue(false)
            } else {
                repository.updateIfModifiedSince(storeId, 0L)
                progressLiveData.postValue(false)
            }
        }
    }

    /**
     * Every outcome, including any error, falls back to the database copy, so the user sees stored
     * data even without a fresh response. The error text is matched only to choose which log line
     * to write.
     */
    fun getVisitListOnClick(userId: String, visitid: String) {
        Log.d(TAG, "getVisitListOnClicked")
        viewModelScope.launch(Dispatchers.IO) {
            progressClickedLiveData.postValue(true)
            val result = repository.getVisitsListOnClickVisit(userId, visitid, null)
            Log.d(TAG, "succses visitOnClick result $result")
            when (result) {
                is Result.Success -> {
                    getVisitListFromDbForClick(visitid)
                }
                is Result.Error -> {
                    if (result.toString().contains("HTTP 304 NOT MODIFIED")) {
                        getVisitListFromDbForClick(visitid)
                        progressClickedLiveData.postValue(false)
                        Log.d(TAG, "HTTP 304 NOT MODIFIED VISIT LIST")
                    } else if (result.toString().contains("java.net.SocketTimeoutException")) {
                        getVisitListFromDbForClick(visitid)
                        progressClickedLiveData.postValue(false)
                        Log.d(TAG, "ava.net.SocketTimeoutExceptionT")
                    } else {
                        Log.d(TAG, "Zawli v get visit list error")
                        getVisitListFromDbForClick(visitid)
                        progressClickedLiveData.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Scene ids are collected once, before the socket opens, so scenes added to the visit
     * afterwards are not included in the photo lookups for this subscription.
     */
    fun subscribeToSocketEvents(visitId: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val listAllScenes = repository.selectAllScenesID(visitId, state)
                val listScenesIds = ArrayList<String>()
                listAllScenes.forEach { scene ->
                    listScenesIds.add(scene.id)
                }
                val listResponse = repository.startSocket(visitId, state)
                // consume cancels the channel when the loop ends or throws, and any exception then
                // reaches the catch below.
                listResponse.consume {
                    for (result in this) {
                        if (result is Result.Success) {
                            val allPhotoFromDB = repository.getAllPhotosFromDB(listScenesIds)
                            val listSentPhoto = result.data.readyIds
                            // Every id reported ready is marked as uploaded in storage before the
                            // photo list fetched above is analysed, so that snapshot may still
                            // show those photos as not uploaded.
                            listSentPhoto.forEach { guidFromSocket ->
                                repository.updateStateUploadFile(guidFromSocket, true)
                                repository.selectOriginalPhoto(guidFromSocket)
                            }
                            analysisProcessedPhotos(allPhotoFromDB, listSentPhoto, state, visitId)
                        } else if (result is Result.Error) {
                            Log.d(TAG, "error visit uploadPhotoAgain")
                            Log.d(TAG, "$result")
                            result.exception.printStackTrace()
                            Log.d(TAG, "$Unit")
                            Log.d(TAG, result.exception.message.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                onSocketError(e)
            }
        }
    }



    /**
     * Each socket message starts its own coroutine here, so analyses of consecutive messages may
     * overlap.
     */
    private fun analysisProcessedPhotos(allPhotoFromDB: List<Photo>, listSentPhoto: List<String>, state: Int, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            analysisProcessedPhotosBody(allPhotoFromDB, listSentPhoto, state, this@VisitListViewModel, visitId)
        }
    }

    /**
     * Fire-and-forget write: callers in this class enqueue the network job right after without
     * waiting for this write to finish.
     */
    fun updateStateForVisit(visitid: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateStateForVisit(visitid, state)
        }
    }

    fun updateFlagGetResult(visitid: String, flag: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateFlagGetResult(visitid, flag)
        }
    }

    /**
     * Clears the offline flag on every scene of the visit, which stops a closed visit from passing
     * the offline check in the staleness loops again.
     */
    fun updateFlagOfflineVisit(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val scenes = repository.selectAllScenesForVisit(visitId)
            scenes.forEach { scene ->
                repository.updateOfflineScene(scene.id, false)
            }
        }
    }

    /**
     * Reads the input in the device's default time zone and writes it in UTC. With the device
     * three hours ahead of UTC, an input time of 14:30 comes out as 11:30. On a parse error the
     * original string is returned unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDateToUTC(date: String): String {
        var outputDate = date
        try {
            val convertDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
            convertDateFormat.timeZone = TimeZone.getDefault()
            val stringToDate = convertDateFormat.parse(date) as Date
            // Input with no seconds gives ":00".
            val UTCTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            UTCTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
            outputDate = UTCTimeFormat.format(stringToDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outputDate
    }

    /**
     * Queues a network-constrained job that sends the state change later, with linear backoff
     * starting at 2 seconds, so a state update made offline still reaches the server once
     * connectivity returns.
     */
    fun socketEventOfflineUpdateState(resourceVisitId: String, resourceUserId: String, resourceStateId: String, resourceTs: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest: WorkRequest =
            OneTimeWorkRequestBuilder<UpdateStateVisitWorker>()
                .setInputData(
                    createInputDataForParametersUpdateState(
                        resourceVisitId,
                        resourceUserId,
                        resourceStateId,
                        resourceTs
                    )
                )
                .setConstraints(constraints)
                .addTag("UpdateState VisitList")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
                .build()

        WorkManager
            .getInstance(getApplication<Application>()).enqueue(workRequest)
    }

    companion object {
        const val TAG = "VisitListViewModel"
        /**
         * Used only in getData as the minimum age, in milliseconds, of the stored timestamp before
         * the network is used instead of the database.
         */
        const val TWO_MINUTES_IN_MILLISECONDS = 360_000L
    }

}
