/*
 * Runs the preloader screen that opens from MT. It checks the MT token against the local database
 * and then the server. It loads the store and enters the MT user session. From a visit found
 * locally, on the server, or newly created, it picks the task screen, the result screen or the
 * visit detail. Results go to the UI through several outputs: LiveData, SingleLiveEvent, conflated
 * channels exposed as flows, and a StateFlow for the return-to-MT countdown. WorkManager jobs
 * upload new visits, state changes and logs once a network is available. The shared `state`
 * LiveData carries the user, visit and store ids between these paths.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.concurrent.futures.await
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toVisit
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository
import com.zenrotix.mars_pn_russia_ir.di.ApplicationScope
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository.PreLoaderRepository
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository
import com.zenrotix.mars_pn_russia_ir.domain.session.MtUserSessionManager
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase
import com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.ClearSentEventsUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.UploadLogFileWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.VisitListWorker
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.BackEvent
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.ErrorReason
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.EventOpenResultFragment
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.EventOpenTaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.EventOpenVisitDetailMT
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.PreLoaderState
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.ReturnToMtDialogState
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PreLoaderViewModel(
    private val loginRepository: LoginRepository,
    private val preLoaderRepository: PreLoaderRepository,
    private val tokensMTRepository: TokenMTRepository,
    private val receiveVisitListRepository: ReceiveVisitListRepository,
    private val createVisitRepository: CreateVisitRepository,
    private val dateRepository: DateRepository,
    private val stringHolder: StringHolder,
    private val getStoreListByStoreListIdUseCase: GetStoreListByStoreListIdUseCase,
    private val getTokensUseCase: GetTokensUseCase,
    private val clearSentEventsUseCase: ClearSentEventsUseCase,
    private val storeRepository: StoreRepository,
    private val sceneTemplateDao: SceneTemplateDao,
    internal val loggerRepository: LoggerRepository,
    private val mtUserSessionManager: MtUserSessionManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @ApplicationScope private val applicationScope: CoroutineScope,
    application: Application
) : AndroidViewModel(application) {


    private val getUserId = MutableLiveData<String>()
    val getUserId_: LiveData<String> get() = getUserId
    private val isGoToLoginView = MutableLiveData<Boolean>()
    val isGoToLoginView_: LiveData<Boolean> get() = isGoToLoginView

    /**
     * A conflated channel keeps only the newest unread message, so a later error replaces an
     * earlier one that has not been collected yet. receiveAsFlow hands each message to a single
     * collector.
     */
    private val _errorDownloadToast = Channel<String>(Channel.CONFLATED)
    val errorDownloadToast: Flow<String> = _errorDownloadToast.receiveAsFlow()
    /**
     * Used only when no usable visit exists and a new one is needed; the other download errors go
     * to errorDownloadToast instead.
     */
    val errorDownloadVisitLiveData = SingleLiveEvent<String>()
    private val _tokenMT = Channel<Unit>(Channel.CONFLATED)
    val tokenMT: Flow<Unit> = _tokenMT.receiveAsFlow()
    private val _storeDownload = Channel<Unit>(Channel.CONFLATED)
    val storeDownload: Flow<Unit> = _storeDownload.receiveAsFlow()
    /**
     * Starts with an all-null PreLoaderState rather than null, so that copy() in setUserId and
     * analysisOpenLastVisitFromMT has a base to copy from.
     */
    val state: MutableLiveData<PreLoaderState?> = MutableLiveData(PreLoaderState())
    val eventOpenResultFragment = SingleLiveEvent<EventOpenResultFragment>()
    val eventOpenVisitDetailMT = SingleLiveEvent<EventOpenVisitDetailMT>()
    val eventOpenTaskScreenFragment = SingleLiveEvent<EventOpenTaskScreenFragment>()
    val toastSceneHasEmptyPhotos = SingleLiveEvent<Unit>()
    val eventShowPopUpTaskScreenBlocked = SingleLiveEvent<Unit>()
    val eventNavigateBack = SingleLiveEvent<BackEvent>()
    /**
     * Fires after onMtUserEnter returns or throws, so a collector is released even when the
     * session step fails.
     */
    private val _eventSessionReady = Channel<Unit>(Channel.CONFLATED)
    val eventSessionReady: Flow<Unit> = _eventSessionReady.receiveAsFlow()
    /**
     * Set before the coroutine is launched, so a second call to ensureMtUserSession returns at
     * once, even while the first one is still running.
     */
    private var mtUserSessionCheckStarted = false
    private val _showStoreAbsentDialog = Channel<Unit>(Channel.CONFLATED)
    val showStoreAbsentDialog: Flow<Unit> = _showStoreAbsentDialog.receiveAsFlow()

    /**
     * Диалог "Вернуться в МТ": по окончании таймера или по нажатию кнопки возвращаемся в МТ.
     */
    private val _returnToMtDialog = MutableStateFlow<ReturnToMtDialogState?>(null)
    /**
     * Null means no dialog is shown; a non-null value carries the texts and the remaining seconds.
     */
    val returnToMtDialog: StateFlow<ReturnToMtDialogState?> = _returnToMtDialog.asStateFlow()
    private val _eventReturnToMt = Channel<String>(Channel.CONFLATED)
    val eventReturnToMt: Flow<String> = _eventReturnToMt.receiveAsFlow()
    /**
     * Holds the countdown coroutine so that returnToMt can cancel it when the button is pressed
     * before time runs out.
     */
    private var returnToMtTimerJob: Job? = null

    /**
     * Null when the database has no stored user.
     */
    suspend fun selectUserId(): String? = loginRepository.getUserIdFromDb()?.id

    suspend fun selectIsVisitOffline(visitId: String): Boolean =
        preLoaderRepository.selectIsVisitOffline(visitId = visitId)

    suspend fun selectOfflineScene(visitId: String) =
        preLoaderRepository.selectOfflineScene(visitId = visitId)

    /**
     * There are three outcomes: a null result or a failed Result shows the token-mismatch toast,
     * and a successful Result emits tokenMT. Because success and failure exclude each other,
     * exactly one of postTokenMatch or handleTokenMismatch runs.
     */
    private suspend fun fetchAndVerifyTokensFromRemote(userIdMT: String, token: String) {
        val result = getTokensUseCase.execute(GetTokensUseCase.RequestParams(userIdMT, token))
        if (result == null) {
            loggerRepository.log("PreLoaderViewModel", "getTokens: use case returned null (swallowed exception), treat as token mismatch", LogLevel.WARN)
            handleTokenMismatch()
            return
        }
        if (result.isSuccess) {
            loggerRepository.log("PreLoaderViewModel", "token ok (remote)")
            postTokenMatch()
        }
        result.exceptionOrNull()?.let {
            handleTokenMismatch()
        }
    }

    /**
     * Chooses the step state at which to open the result screen. It uses the requested step when
     * that step has photos or when the store has an MW scene. Otherwise it uses the highest state
     * among all the visit's scenes that have photos. Example: step 3 has 0 photos and no MW scene
     * exists, but scenes with states 1 and 2 both have photos, so the screen opens at state 2. If
     * no scene anywhere has a photo, the empty-photos toast is posted instead.
     */
    private suspend fun checkPhotoFromScene(
        visit: Visit,
        store: Store,
        stepCode: Int,
        userIdMT: String,
    ) {
        val scenes = selectAllSceneInVisit(visit.id, stepCode)
        var photoCount = 0
        scenes.forEach { scene ->
            photoCount += getPhotoFromShelf(scene.id).size
        }

        val targetState = when {
            photoCount > 0 -> stepCode
            hasMWStateInVisitScenes(store.id) -> stepCode
            else -> preLoaderRepository.selectAllScenesForVisit(visit.id)
                .filter { scene -> getPhotoFromShelf(scene.id).isNotEmpty() }
                .maxOfOrNull { scene -> scene.state }
        }

        if (targetState == null) {
            loggerRepository.log(
                "PreLoaderViewModel",
                "checkPhotoFromScene: no photos in any state, dead end",
                LogLevel.WARN,
                visitId = visit.id
            )
            toastSceneHasEmptyPhotos.postValue(Unit)
        } else {
            loggerRepository.log(
                "PreLoaderViewModel",
                "checkPhotoFromScene: requested state=$stepCode photos=$photoCount, open result state=$targetState",
                visitId = visit.id
            )
            // This flag write runs in its own coroutine and is not awaited, so the event below can
            // reach the UI before the write finishes.
            updateFlagGetResult(visit.id, "")
            eventOpenResultFragment.postValue(
                EventOpenResultFragment(
                    visit,
                    store = store,
                    userIdMT = userIdMT,
                    state = targetState
                )
            )
        }
    }

    /**
     * Checks only the two MW step codes, MW_BEFORE and MW_AFTER, for the given store.
     */
    private suspend fun hasMWStateInVisitScenes(storeId: String): Boolean =
        sceneTemplateDao.hasMWStateInVisitScenes(
            storeId,
            VisitState.MW_BEFORE.code,
            VisitState.MW_AFTER.code
        )


    suspend fun selectAllSceneInVisit(visitId: String, stepCode: Int): List<Scene> {
        return preLoaderRepository.selectAllScenesTemplate(visitId, stepCode)
    }

    suspend fun getPhotoFromShelf(sceneId: String): List<Photo> {
        return preLoaderRepository.getPhotoFromShelf(sceneId = sceneId)
    }

    /**
     * Clears the offline flag on every scene of the visit. This is fire-and-forget on the IO
     * dispatcher.
     */
    fun updateFlagOfflineVisit(visitId: String) {
        viewModelScope.launch(ioDispatcher) {
            preLoaderRepository.selectAllScenesForVisit(visitId).forEach {
                preLoaderRepository.updateOfflineScene(
                    it.id, false
                )
            }
        }
    }

    fun updateStateForVisit(visitId: String, state: Int) {
        viewModelScope.launch(ioDispatcher) {
            preLoaderRepository.updateStateForVisit(visitId = visitId, newState = state)
        }
    }

    /**
     * Queues a one-time UpdateStateVisitWorker that waits for a network connection and retries
     * with linear backoff starting at 3 seconds. WorkManager keeps the request after this
     * ViewModel is gone. The request is not unique, so each call adds another one.
     */
    private fun socketEventOfflineUpdateState(
        visitId: String, userIdMT: String, state: String, timeEnd: String
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadWorkRequest = OneTimeWorkRequestBuilder<UpdateStateVisitWorker>()
            .setInputData(
                createInputDataForParametersUpdateState(
                    visitId, userIdMT, state, timeEnd
                )
            )
            .setConstraints(constraints)
            .addTag("UpdateState PreLoader")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(getApplication()).enqueue(uploadWorkRequest)
    }

    /**
     * Packs the four values under fixed string keys; the worker has to read the same keys. A null
     * userIdMT is stored as a null string.
     */
    private fun createInputDataForParametersUpdateState(
        visitId: String, userIdMT: String?, state: String, timeEnd: String
    ): Data =
        Data.Builder()
            .putString("arg visitID", visitId)
            .putString("arg mtUserId", userIdMT).putString("arg state", state)
            .putString("arg timestamp", timeEnd).build()

    fun updateFlagGetResult(visitid: String, flag: String) {
        viewModelScope.launch(ioDispatcher) {
            preLoaderRepository.updateFlagGetResult(visitid, flag)
        }
    }

    suspend fun getRealTimeStamp() = dateRepository.getRealTimeStamp()

    /**
     * Returns the stored tokens matching `token`; onBackClicked treats a null or empty list as no
     * match.
     */
    suspend fun selectTokenMT(token: String): List<Tokens>? {
        Log.d(TAG, "token list preload ${preLoaderRepository.selectTokenMT(token)?.size}")
        return preLoaderRepository.selectTokenMT(token)
    }


    /**
     * Queues the upload of a locally created visit, to run once the device is connected. The work
     * is unique per MT visit id with KEEP. Example: visitIdMt "42" uses the work name
     * "visitIdMT-42", and a second call while that work is pending or running is dropped. On API
     * 31 and above the request is expedited and falls back to normal work when the expedited quota
     * is used up.
     */
    private fun createNewVisitWithoutInternet(
        visitID: String?, mtUserId: String, visitIdMt: String
    ) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        @Suppress("SpellCheckingInspection") val uploadWorkRequest =
            OneTimeWorkRequestBuilder<VisitListWorker>().setInputData(
                createInputDataForParameters(
                    visitID, mtUserId
                )
            ).setConstraints(constraints)
                .addTag("PreLoaderVisitUpload $visitID").setBackoffCriteria(
                    BackoffPolicy.LINEAR, 6, TimeUnit.SECONDS
                ) // Настраиваем повторные попытки
        // Проверяем версию Android перед вызовом setExpedited()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            uploadWorkRequest.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }

        // Создаем запрос на выполнение Worker
        val uploadWorkRequestBuilt = uploadWorkRequest.build()

        // Устанавливаем уникальную задачу, чтобы избежать дублирования запросов для одного и того же visitIdMT
        WorkManager.getInstance(getApplication()).enqueueUniqueWork(
            "visitIdMT-$visitIdMt",
            ExistingWorkPolicy.KEEP,
            uploadWorkRequestBuilt
        )
    }

    /**
     * Uses the same "arg visitID" and "arg mtUserId" keys as the update-state input data.
     */
    private fun createInputDataForParameters(visitIdDB: String?, userId: String?) =
        Data.Builder().putString("arg visitID", visitIdDB).putString("arg mtUserId", userId).build()


    /**
     * Each handleError helper logs a warning and sends a localized string to errorDownloadToast.
     * trySend on a conflated channel never suspends; it only replaces an unread message.
     */
    private fun handleTokenMismatch() {
        loggerRepository.log("PreLoaderViewModel", "token mismatch or token fetch failed, return to MT", LogLevel.WARN)
        _errorDownloadToast.trySend(stringHolder.getString(R.string.token_not_match))
    }

    private fun handleErrorDownloadStore() {
        loggerRepository.log("PreLoaderViewModel", "store download failed, return to MT", LogLevel.WARN)
        _errorDownloadToast.trySend(stringHolder.getString(R.string.preloading_error_download_store))
    }

    private fun handleErrorDownloadLastVisit() {
        loggerRepository.log("PreLoaderViewModel", "last visit fetch from server failed, return to MT", LogLevel.WARN)
        _errorDownloadToast.trySend(stringHolder.getString(R.string.preloading_error_donwload_last_visit))
    }

    private fun handleErrorDownloadVisit() {
        loggerRepository.log("PreLoaderViewModel", "visit download failed, return to MT", LogLevel.WARN)
        _errorDownloadToast.trySend(stringHolder.getString(R.string.preloading_error_visit_download))
    }

    /**
     * Unlike the other handlers, this one posts to errorDownloadVisitLiveData and not to the toast
     * channel.
     */
    private fun handleErrorDownloadVisitNeedCreateNew() {
        loggerRepository.log("PreLoaderViewModel", "visit not available, need create new", LogLevel.WARN)
        errorDownloadVisitLiveData.postValue(stringHolder.getString(R.string.preloading_error_visit_download))
    }

    /**
     * Launched on viewModelScope's default Main dispatcher. startInitFeatures ignores the returned
     * Job.
     */
    private fun clearStepEvents(): Job = viewModelScope.launch {
        clearSentEventsUseCase.execute(BaseCoroutineUseCase.EmptyRequestParams)
    }

    /**
     * The log worker is scheduled only on API 26 and above and only when the MT id or the local
     * user id is non-empty. Example: userIdMT "" and no user in the database means nothing is
     * scheduled.
     */
    private fun startPeriodicWorkers(userIdMT: String) {
        viewModelScope.launch(ioDispatcher) {
            val userId = selectUserId()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (userIdMT.isNotEmpty() || !userId.isNullOrEmpty())) {
                startPeriodicWorkerUploadLog(userIdMT, userId)
            }
        }
    }

    /**
     * Builds a 3-hour periodic log upload that needs a network connection and retries with linear
     * backoff of 3 minutes. It is enqueued from applicationScope, so the enqueue is not cancelled
     * when this ViewModel is cleared.
     */
    fun startPeriodicWorkerUploadLog(userIdMT: String, userId: String?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadWorkRequest =
            PeriodicWorkRequestBuilder<UploadLogFileWorker>(3, TimeUnit.HOURS)
            .setInputData(createInputDataForParametersPeriodicUploadLog(userId, userIdMT))
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
            .build()

        val workManager = WorkManager.getInstance(getApplication())

        // Ставим периодическую отправку логов
        applicationScope.launch {
            enqueuePeriodicUpdateLogs(workManager, uploadWorkRequest)
        }
    }

    /**
     * Only the first WorkInfo under the unique name is checked. When no work exists yet, info is
     * null and isFinished is false, so UPDATE is chosen; WorkManager then enqueues the request as
     * new work.
     */
    private suspend fun enqueuePeriodicUpdateLogs(
        workManager: WorkManager,
        request: PeriodicWorkRequest,
    ) {
        try {
            val infos = workManager.getWorkInfosForUniqueWork(PERIODIC_UPLOAD_LOGS).await()
            val info = infos.firstOrNull()
            // A finished periodic work is re-enqueued; a pending or running one is updated in place.
            val isFinished = info?.state?.isFinished == true
            val policy = when {
                isFinished -> ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
                else -> ExistingPeriodicWorkPolicy.UPDATE
            }
            workManager.enqueueUniquePeriodicWork(PERIODIC_UPLOAD_LOGS, policy, request)
                .result.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(TAG, "PeriodicUpdateLogs enqueue failed: $e", LogLevel.ERROR)
        }
    }

    private fun createInputDataForParametersPeriodicUploadLog(
        userId: String?, userIdMT: String?
    ): Data =
        Data.Builder().putString("arg userId", userId).putString("arg mtUserId", userIdMT).build()


    /**
     * Emits on the conflated tokenMT channel, so repeated matches before collection arrive as one
     * event.
     */
    private fun postTokenMatch() {
        Log.d(TAG, "Токен совпадает.")
        _tokenMT.trySend(Unit)
    }

    suspend fun selectVisitByMTVisitId(visitId: String): Visit? {
        return preLoaderRepository.selectVisitByMTVisitId(visitId)
    }

    /**
     * Если шаг уже начат — показываем блокирующий попап, иначе открываем TaskScreen.
     */
    private suspend fun analyzeOpenTaskScreen(
        stepCode: Int,
        visit: Visit,
        userIdMT: String,
        store: Store,
    ) {
        // The answer decides between the blocking popup and opening the task screen; the
        // repository defines "started".
        val alreadyStarted = preLoaderRepository.checkBeforeStateAlreadyStarted(
            visitId = visit.id,
            state = stepCode,
        )
        if (alreadyStarted) {
            loggerRepository.log("PreLoaderViewModel", "analyzeOpenTaskScreen: blocked popup, stepCode=$stepCode", LogLevel.WARN, visitId = visit.id)
            eventShowPopUpTaskScreenBlocked.postValue(Unit)
        } else {
            loggerRepository.log("PreLoaderViewModel", "open TaskScreen, stepCode=$stepCode", visitId = visit.id)
            // userId is read from state at posting time; it stays null if the value posted by
            // setUserId has not been applied on the main thread yet.
            eventOpenTaskScreenFragment.postValue(
                EventOpenTaskScreenFragment(
                    visit,
                    store = store,
                    userIdMT = userIdMT,
                    state = stepCode,
                    userId = state.value?.userId
                )
            )
        }
    }

    /**
     * First looks for a local visit by its MT id. If one is found, it loads the visit with its
     * scenes and the store by storeIdMT, then opens the task screen or the blocked popup. A
     * missing store shows the store-absent dialog. If no local visit exists, getVisitOnClick
     * fetches from the server.
     */
    fun getVisitFromDBOnClick(
        userIdMT: String,
        storeIdMT: String,
        visitIdMT: String,
        stepCode: Int
    ) {
        viewModelScope.launch(ioDispatcher) {
            val existPickListVisit = selectVisitByMTVisitId(visitIdMT)
            if (existPickListVisit != null) {
                loggerRepository.log("PreLoaderViewModel", "visit found in DB, stepCode=$stepCode", visitId = existPickListVisit.id)
                val visit = preLoaderRepository.getVisitWithScenes(existPickListVisit.id).toVisit(
                    loggerRepository,
                )
                val store = storeRepository.getStoreInDBByStoreIdMT(storeIdMT)
                if (store == null) {
                    _showStoreAbsentDialog.trySend(Unit)
                    return@launch
                }
                analyzeOpenTaskScreen(
                    stepCode = stepCode,
                    visit = visit,
                    userIdMT = userIdMT,
                    store = store
                )
            } else {
                loggerRepository.log("PreLoaderViewModel", "visit not in DB (visitIdMT=$visitIdMT), fetch from server")
                getVisitOnClick(userIdMT, storeIdMT, visitIdMT, stepCode)
            }
        }
    }

    /**
     * The store must exist locally first. Without a local last visit, or with a visit whose mapped
     * scene list is empty, the visit is fetched from the server. Otherwise the local visit goes to
     * checkIfLastVisitFinish.
     */
    fun getLastVisit(userIdMT: String, storeIdMT: String) {
        viewModelScope.launch(ioDispatcher) {
            val store = storeRepository.getStoreInDBByStoreIdMT(storeIdMT)
            if (store == null) {
                _showStoreAbsentDialog.trySend(Unit)
                return@launch
            }
            val lastVisit = preLoaderRepository.selectLastVisit(store.id)
            if (lastVisit == null) {
                loggerRepository.log("PreLoaderViewModel", "getLastVisit: no local visit for store ${store.id}, fetch from server")
                fetchAndProcessVisit(userIdMT, store.id)
                return@launch
            }
            val scenes = preLoaderRepository.getVisitWithScenes(lastVisit.id)
            val visit = scenes.toVisit(loggerRepository)
            if (scenes != null && !visit.scenesList?.scenes.isNullOrEmpty()) {
                checkIfLastVisitFinish(visit, userIdMT)
            } else {
                loggerRepository.log("PreLoaderViewModel", "getLastVisit: local visit without scenes, fetch from server", visitId = lastVisit.id)
                fetchAndProcessVisit(userIdMT, store.id)
            }
        }
    }

    /**
     * FIRST_DOWNLOAD is passed as the starting timestamp for the server query. A success with null
     * data and a non-success result show different error messages.
     */
    private suspend fun fetchAndProcessVisit(userIdMT: String, storeId: String) {
        val result = receiveVisitListRepository.receiveVisitFromStoreId(
            userIdMT,
            FIRST_DOWNLOAD,
            storeId
        )

        if (result is Result.Success) {
            result.data?.let { visit ->
                checkIfLastVisitFinish(visit, userIdMT)
            } ?: handleErrorDownloadVisit()
        } else {
            handleErrorDownloadLastVisit()
        }
    }

    /**
     * Force-finishes stale visits before routing. 48 h is 172,800,000 ms. Example: a visit started
     * 50 h ago (180,000,000 ms) that is offline or has a state other than 2 gets its scene offline
     * flags cleared. It is then set to FINISH_VISIT locally and a state-change worker is queued
     * with the current time in UTC. In every case the visit then goes to
     * analysisOpenLastVisitFromMT.
     */
    private suspend fun checkIfLastVisitFinish(lastVisit: Visit, userId: String) {
        val now = getRealTimeStamp()
        val isOfflineVisit = selectIsVisitOffline(
            lastVisit.id
        )
        // Without a local store the method only logs and returns; no UI event is emitted.
        val store = storeRepository.getStoreInDB(lastVisit.idStore) ?: run {
            loggerRepository.log("PreLoaderViewModel", "checkIfLastVisitFinish: store ${lastVisit.idStore} not in DB, dead end", LogLevel.WARN, visitId = lastVisit.id)
            return
        }
        val millisAfterOpenTask = now - lastVisit.startDateInMilliseconds!!
        // Визит, начатый более 48 часов назад, принудительно завершаем.
        if (millisAfterOpenTask > 48 * 60 * 60 * 1000L && (isOfflineVisit || (lastVisit.state != 2))) {
            preLoaderRepository.selectAllScenesForVisit(lastVisit.id).forEach {
                preLoaderRepository.updateOfflineScene(it.id, false)
            }
            val finishCode = VisitState.FINISH_VISIT.code
            updateStateForVisit(lastVisit.id, finishCode)
            socketEventOfflineUpdateState(
                lastVisit.id,
                userId,
                finishCode.toString(),
                parseMStoUTC(now)
            )
            // The state update above runs in its own coroutine. Setting the in-memory state
            // directly means the branch chosen below already sees the finished state without
            // waiting for them.
            lastVisit.state = finishCode
        }
        analysisOpenLastVisitFromMT(
            lastVisit,
            store = store,
            userIdMT = userId
        )
    }


    /**
     * Routes the last visit. A finished offline visit opens results at the state of its offline
     * scene, or stops with a log entry if there is none. A finished online visit opens the visit
     * detail. Any other state opens results at the visit's own state. The offline flag is read
     * again here, after checkIfLastVisitFinish may have changed scene flags.
     */
    private suspend fun analysisOpenLastVisitFromMT(
        lastVisit: Visit,
        store: Store,
        userIdMT: String
    ) {
        val isOfflineVisit = selectIsVisitOffline(lastVisit.id)

        loggerRepository.log(
            TAG,
            "open last visit: state=${lastVisit.state} offline=$isOfflineVisit",
            visitId = lastVisit.id
        )
        // The copy of state.value is taken on the main thread, after any change already posted,
        // such as one from setUserId.
        viewModelScope.launch(Dispatchers.Main) {
            // This update runs in a separate Main coroutine that is not awaited, so the routing
            // below does not wait for it.
            state.value = state.value?.copy(
                visitIdMT = lastVisit.visitIdMT.toString(), storeIdMT = store.storeIdMT.toString()
            )
        }

        if (lastVisit.state == VisitState.FINISH_VISIT.code && isOfflineVisit) {
            val offlineScene = selectOfflineScene(
                visitId = lastVisit.id,
            )
            if (offlineScene != null) {
                checkPhotoFromScene(
                    lastVisit,
                    store = store,
                    offlineScene.state,
                    userIdMT
                )
            } else {
                loggerRepository.log(TAG, "open last visit: offline scene not found, dead end", LogLevel.WARN, visitId = lastVisit.id)
            }
        } else if (lastVisit.state == VisitState.FINISH_VISIT.code) {
            loggerRepository.log(TAG, "open VisitDetail (visit finished)", visitId = lastVisit.id)
            eventOpenVisitDetailMT.postValue(
                EventOpenVisitDetailMT(lastVisit, store = store, userIdMT = userIdMT)
            )
        } else {
            checkPhotoFromScene(
                lastVisit,
                store = store,
                lastVisit.state,
                userIdMT
            )
        }
    }

    /**
     * Asks the server for the visits of this one store. If the list is empty, a new visit is
     * created for MARS_BEFORE or MW_BEFORE and any other step shows the need-create-new error.
     * Otherwise the first visit is fetched. If its visitIdMT equals the one from MT, the task
     * screen logic runs; if not, the same before-step rule decides between creating a visit and
     * the error. Any failed request shows the need-create-new error.
     */
    private fun getVisitOnClick(
        userIdMT: String, storeIdMT: String, visitIdMT: String, stepCode: Int
    ) {
        viewModelScope.launch(ioDispatcher) {
            val store = storeRepository.getStoreInDBByStoreIdMT(storeIdMT)
            if (store == null) {
                _showStoreAbsentDialog.trySend(Unit)
                return@launch
            }

            val checkVisit = receiveVisitListRepository.receiveVisitListFromMTStoreList(
                userIdMT, FIRST_DOWNLOAD, arrayListOf(store)
            )

            if (checkVisit is Result.Success) {
                if (checkVisit.data.isEmpty()) {
                    if (stepCode == VisitState.MARS_BEFORE.code || stepCode == VisitState.MW_BEFORE.code) {
                        createNewVisitFromMT(
                            storeIdMT,
                            visitIdMT,
                            userIdMT,
                            stepCode
                        )
                    } else {
                        loggerRepository.log("PreLoaderViewModel", "getVisitOnClick: no visits on server, stepCode=$stepCode, return to MT", LogLevel.WARN)
                        handleErrorDownloadVisitNeedCreateNew()
                    }
                } else {
                    // Only the first visit in the server list is considered.
                    val lastVisit = checkVisit.data[0].id

                    val singleVisit =
                        preLoaderRepository.getVisitsListOnClickVisit(userIdMT, lastVisit)

                    if (singleVisit is Result.Success) {
                        if (checkVisit.data.isEmpty()) {
                            handleErrorDownloadVisitNeedCreateNew()
                        } else if (singleVisit.data?.visitIdMT == visitIdMT) {
                            val visit = singleVisit.data
                            analyzeOpenTaskScreen(
                                stepCode = stepCode,
                                visit = visit,
                                userIdMT = userIdMT,
                                store = store
                            )
                        } else {
                            if (stepCode == VisitState.MARS_BEFORE.code || stepCode == VisitState.MW_BEFORE.code) {
                                createNewVisitFromMT(
                                    storeIdMT, visitIdMT, userIdMT, stepCode
                                )
                            } else {
                                loggerRepository.log("PreLoaderViewModel", "getVisitOnClick: server visitIdMT=${singleVisit.data?.visitIdMT} != MT visitIdMT=$visitIdMT, stepCode=$stepCode, return to MT", LogLevel.WARN)
                                handleErrorDownloadVisitNeedCreateNew()
                            }
                        }
                    } else {
                        handleErrorDownloadVisitNeedCreateNew()
                    }
                }
            } else {
                handleErrorDownloadVisitNeedCreateNew()
            }
        }
    }

    /**
     * Creates the visit locally, queues its upload for when a network is available, and opens the
     * task screen at once without waiting for the upload. A null result from the repository shows
     * the visit-download error. When called from getVisitOnClick, this starts a further coroutine.
     */
    fun createNewVisitFromMT(
        storeIdMT: String, visitIdMT: String, userIdMT: String, stepCode: Int
    ) {
        viewModelScope.launch(ioDispatcher) {
            val store = storeRepository.getStoreInDBByStoreIdMT(storeIdMT)
            if (store == null) {
                _showStoreAbsentDialog.trySend(Unit)
                return@launch
            }

            val dbVisit = createVisitRepository.createNewVisitFromMT(
                store.id,
                visitIdMT,
                stepCode,
                store.chicagoCode,
            )

            if (dbVisit == null) {
                loggerRepository.log("PreLoaderViewModel", "createNewVisitFromMT: visit not created (visitIdMT=$visitIdMT), return to MT", LogLevel.WARN)
                handleErrorDownloadVisit()
                return@launch
            }

            createNewVisitWithoutInternet(dbVisit.id, mtUserId = userIdMT, visitIdMt = visitIdMT)
            loggerRepository.log("PreLoaderViewModel", "open TaskScreen (new visit), stepCode=$stepCode", visitId = dbVisit.id)
            eventOpenTaskScreenFragment.postValue(
                EventOpenTaskScreenFragment(
                    dbVisit,
                    store = store,
                    userIdMT = userIdMT,
                    state = stepCode,
                    userId = state.value?.userId
                ),
            )
        }
    }

    /** Проверка каталога продуктов по шагу и загрузка торговой точки по storeIdMT. */
    fun getStoreListByStoreId(
        userIdMT: String,
        ifModifiedSince: String,
        storeIdMT: String,
        stepCode: Int,
    ) {
        // Launched on viewModelScope's default Main dispatcher.
        viewModelScope.launch {
            preLoaderRepository.hasProductCatalogByStep(
                stepCode,
                userIdMT,
            )
            // storeIdMT must be a decimal number; toLong throws otherwise.
            val storeId = arrayListOf(storeIdMT.toLong())
            val result = getStoreListByStoreListIdUseCase.execute(
                GetStoreListByStoreListIdUseCase.RequestParams(
                    storeListId = storeId,
                    userIdMT = userIdMT,
                    ifModifiedSince = ifModifiedSince,
                    isSync = false,
                )
            )
            // Null and Result.Error both show the store error; only Result.Success emits
            // storeDownload.
            if (result == null) {
                loggerRepository.log("PreLoaderViewModel", "getStoreListByStoreId: use case returned null (swallowed exception), treat as store download error", LogLevel.WARN)
                handleErrorDownloadStore()
            }
            if (result is Result.Success<*>) {
                loggerRepository.log("PreLoaderViewModel", "store list ok, storeIdMT=$storeIdMT")
                _storeDownload.trySend(Unit)
            }
            if (result is Result.Error) {
                handleErrorDownloadStore()
            }
        }
    }

    fun setUserId(userId: String) {
        // postValue may be called from any thread; the copy keeps the other ids and is applied
        // later on the main thread.
        state.postValue(state.value?.copy(userId = userId))
    }

    fun ensureMtUserSession(userIdMT: String) {
        if (mtUserSessionCheckStarted) return
        mtUserSessionCheckStarted = true
        viewModelScope.launch(ioDispatcher) {
            try {
                mtUserSessionManager.onMtUserEnter(userIdMT)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loggerRepository.log("PreLoaderViewModel", "ensureMtUserSession failed: $e", LogLevel.ERROR)
            }
            // send on a conflated channel does not suspend; an unread earlier signal is merged
            // with this one.
            _eventSessionReady.send(Unit)
        }
    }

    fun startInitFeatures(userIdMT: String?) {
        // A null MT id becomes "", so the log worker then depends on the local user id alone.
        startPeriodicWorkers(userIdMT.orEmpty())
        clearStepEvents()
    }

    fun checkLoginWithoutToken() {
        viewModelScope.launch(ioDispatcher) {
            isGoToLoginView.postValue(true)
        }
    }

    /**
     * The remote check runs only when the token is not found locally.
     */
    fun getTokens(userIdMT: String, token: String) {
        viewModelScope.launch(ioDispatcher) {
            if (hasMatchingTokenInLocalDB(token)) {
                loggerRepository.log("PreLoaderViewModel", "token ok (local)")
                postTokenMatch()
            } else {
                fetchAndVerifyTokensFromRemote(userIdMT, token)
            }
        }
    }

    private suspend fun hasMatchingTokenInLocalDB(tokens: String): Boolean {
        val allTokens = tokensMTRepository.selectAllTokensFromBD()
        // contains compares whole entries, so the token must equal a stored one exactly.
        return allTokens.isNotEmpty() && allTokens.contains(tokens)
    }

    /**
     * Логирует то, что передало МТ (Bundle). Значение токена в логе маскируется.
     */
    fun saveMtDataToLog(dataFromMT: String) {
        // Example: "Bundle[{token=abc, userIdMT=5}]" becomes "Bundle[{token=***, userIdMT=5}]"
        // after masking, because the value is replaced up to the next comma or closing brace.
        // Cutting at "Bundle[" and at "]" leaves "{token=***, userIdMT=5}", which is then split
        // one entry per line. Without "Bundle[" the whole string is kept, and the cut stops at the
        // first "]".
        val logOutput = dataFromMT
            .replace(Regex("$TOKEN_ARG_NAME_FROM_MT=[^,}]*"), "$TOKEN_ARG_NAME_FROM_MT=***")
            .substringAfter("Bundle[")
            .substringBefore("]")
            .replace("{", "{\n  ")
            .replace("}", "\n}")
            .replace(", ", "\n  ")
        loggerRepository.log(TAG, "data from MT: $logOutput")
    }

    /** Отсутствующий аргумент Bundle от МТ — шаг пропускается. */
    fun logMissingMtArgument(what: String) {
        loggerRepository.log("PreLoaderViewModel", "MT bundle argument missing: $what, step skipped", LogLevel.WARN)
    }

    /** Возврат в МТ с сообщением об ошибке — причина в журнал. */
    fun logReturnToMT(message: String) {
        loggerRepository.log("PreLoaderViewModel", "returned to MT with error: $message", LogLevel.WARN)
    }

    /**
     * Кнопка "Назад": по токену, блокировке TaskScreen и userIdMT выбирается
     * причина возврата в МТ.
     */
    fun onBackClicked(token: String, userIdMT: String?, isTaskScreenBlocked: Boolean = false) {
        viewModelScope.launch {
            // Checks run in order, and the first failing one decides the reason. A token that
            // matches nothing stored gives TOKEN, unless it equals TOKEN_ARG_NAME_FROM_MT. Then a
            // blocked task screen gives ERROR_SEQUENCE. Then a non-empty userIdMT gives USER, and
            // anything else gives UNKNOWN.
            val tokenMatch = selectTokenMT(token)
            val tokenIsFine = (!tokenMatch.isNullOrEmpty()) || token == TOKEN_ARG_NAME_FROM_MT
            if (!tokenIsFine) {
                eventNavigateBack.postValue(BackEvent.FinishWithError(ErrorReason.TOKEN))
            } else if (isTaskScreenBlocked) {
                eventNavigateBack.postValue(BackEvent.FinishWithError(ErrorReason.ERROR_SEQUENCE))
            } else if (!userIdMT.isNullOrEmpty()) {
                eventNavigateBack.postValue(BackEvent.FinishWithError(ErrorReason.USER))
            } else {
                eventNavigateBack.postValue(BackEvent.FinishWithError(ErrorReason.UNKNOWN))
            }
        }
    }

    /**
     * Показать диалог "Вернуться в МТ" с обратным отсчётом. [resultMessage] уходит
     * в [eventReturnToMt], [message] — текст для пользователя.
     */
    fun showReturnToMtDialog(title: String?, message: String, resultMessage: String = message) {
        // Only one dialog can be shown at a time; calls made while one is visible are logged and
        // dropped.
        if (_returnToMtDialog.value != null) {
            loggerRepository.log("PreLoaderViewModel", "return to MT dialog already shown, ignored: $resultMessage", LogLevel.WARN)
            return
        }
        loggerRepository.log("PreLoaderViewModel", "return to MT dialog shown: $resultMessage", LogLevel.WARN)
        _returnToMtDialog.value = ReturnToMtDialogState(
            title = title,
            message = message,
            resultMessage = resultMessage,
            secondsLeft = RETURN_TO_MT_DIALOG_SECONDS,
        )
        // Ticks once a second. Starting at 10, the value reaches 1 after the ninth tick, and the
        // tenth tick calls returnToMt, so the dialog closes after about 10 seconds.
        returnToMtTimerJob = viewModelScope.launch {
            while (true) {
                delay(1000)
                // The loop ends when the dialog was already closed by the button.
                val state = _returnToMtDialog.value ?: return@launch
                if (state.secondsLeft <= 1) {
                    returnToMt()
                    return@launch
                }
                _returnToMtDialog.value = state.copy(secondsLeft = state.secondsLeft - 1)
            }
        }
    }

    /**
     * The button and the timer share returnToMt, so whichever comes first sends the result and the
     * other does nothing.
     */
    fun onReturnToMtClicked() = returnToMt()

    /**
     * Returns early when no dialog is shown, so a second trigger sends nothing. Clearing the state
     * before sending lets a new dialog be shown afterwards.
     */
    private fun returnToMt() {
        val dialogState = _returnToMtDialog.value ?: return
        returnToMtTimerJob?.cancel()
        returnToMtTimerJob = null
        _returnToMtDialog.value = null
        _eventReturnToMt.trySend(dialogState.resultMessage)
    }

    companion object {
        /**
         * Serves both as the Bundle key masked in saveMtDataToLog and as a token value that
         * onBackClicked accepts.
         */
        const val TOKEN_ARG_NAME_FROM_MT = "token"
        /**
         * Passed as the starting timestamp to the server visit queries.
         */
        const val FIRST_DOWNLOAD = "1970-01-01T00:00:00"
        /**
         * Start value of the return-to-MT countdown, in seconds.
         */
        const val RETURN_TO_MT_DIALOG_SECONDS = 10

        const val TAG = "PreLoaderViewModel"
        /**
         * Unique work name for the periodic log upload; a renamed value would leave work already
         * scheduled under the old name running.
         */
        private const val PERIODIC_UPLOAD_LOGS = "PeriodicUpdateLogs"
    }
}
