/*
 * Drives the result screen of a visit step: it requests the recognition result for a visit and
 * state, stores it, and hands actions, OSA objects, scene lists, photo counts and navigation
 * events to the UI through LiveData, SingleLiveEvent and flows. Most work starts from UI calls and
 * runs on the IO dispatcher in viewModelScope. Each background task has a Job field, so calling it
 * again cancels the previous run. getResult, the ten-second error timer and the refresh loop share
 * the success flag: the timer and the loop keep going until getResult accepts a result that has
 * actions for the requested state. Photo resubmission starts upload workers and waits for their
 * outcome. updateStateForVisit runs in a scope that outlives the screen.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkSpeed
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkState
import com.zenrotix.mars_pn_russia_ir.common.util.DeepLinkToMT
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.uploadTsOrNull
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.actions.model.EventGetResultReceived
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.ResultActionCardUiModel
import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

/**
 * The savedStateHandle holds the result-received flag, so that flag survives process recreation.
 * The other screen state lives only in this instance.
 */
class ResultViewModel(
    private val repository: ResultRepository,
    private val sortScenesRepository: SortScenesRepository,
    private val dateRepository: DateRepository,
    private val loggerRepository: LoggerRepository,
    private val stringHolder: StringHolder,
    private val checkIsaOsaReasonsFilled: CheckIsaOsaReasonsFilledUseCase,
    private val networkSpeed: NetworkSpeed,
    internal val workManagerRepository: WorkManagerRepository,
    private val sendEventStepUseCase: SendEventStepUseCase,
    private val savedStateHandle: SavedStateHandle,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Scope для операций, которые должны пережить экран (сохранение статуса визита).
     * SupervisorJob + обработчик исключений — исключение в одной дочерней корутине
     * не отменяет остальные.
     */
    private val persistentScope = CoroutineScope(
        SupervisorJob() +
            ioDispatcher +
            CoroutineExceptionHandler { _, throwable ->
                loggerRepository.log(TAG, "uncaught: $throwable", LogLevel.ERROR)
            }
    )

    /**
     * Outcome of the network check behind the ISA-OSA reasons dialog, which onIsaOsaPostponeClick
     * reads to choose the next dialog.
     */
    sealed interface IsaOsaInternetCheckState {
        // Set before each check starts, and kept while checkInternetWithRetry is still running.
        data object Checking : IsaOsaInternetCheckState
        // A measurement returned GOOD, MEDIUM or BAD.
        data object Available : IsaOsaInternetCheckState
        // The measurement returned NONE with airplane mode on.
        data object NoNetwork : IsaOsaInternetCheckState
        // NONE without airplane mode, or three attempts that all failed to reach any of the good
        // states.
        data object Unavailable : IsaOsaInternetCheckState
    }

    /**
     * Starts as Checking, so pressing postpone before any check has run offers the offline finish.
     */
    private val _isaOsaInternetCheck = MutableStateFlow<IsaOsaInternetCheckState>(IsaOsaInternetCheckState.Checking)
    val isaOsaInternetCheck: StateFlow<IsaOsaInternetCheckState> = _isaOsaInternetCheck.asStateFlow()
    /**
     * Holds the running check so that a new check can cancel it; otherwise a stale result could
     * overwrite a newer one.
     */
    private var isaOsaInternetCheckJob: Job? = null

    /**
     * replay = 1 keeps the latest dialog, or null for no dialog, for a collector that subscribes
     * later, such as a recreated view. DROP_OLDEST means tryEmit never fails, because a new value
     * simply replaces the replayed one.
     */
    private val _dialog = MutableSharedFlow<ResultDialog?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dialog: SharedFlow<ResultDialog?> = _dialog.asSharedFlow()

    private val updateStateLiveData = MutableLiveData<Int>()
    private val updateCodeTextLiveData = MutableLiveData<String>()
    private val openNextTaskLiveData = MutableLiveData<Int>()
    private val resultGetFlagSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * The request started by getResult; a new request cancels it, so only one response can post
     * results.
     */
    private var visitResultProcessJob: Job? = null
    /**
     * The forty-second /result/ready check. It is restarted by each call and stopped by
     * cancelJobs.
     */
    private var checkResultReadyJob: Job? = null
    private val buttonEndVisit = MutableLiveData<Boolean>()
    /**
     * The twenty-second failed-upload analysis. getResult and cancelJobs cancel it, so the skip
     * button is not enabled after a result arrives through those paths.
     */
    private var checkErrorPhotoUploadJob: Job? = null
    private val actionLiveData = MutableLiveData<EventGetResultReceived>()
    private val osaObjectsLiveData = MutableLiveData<List<OsaObject>>()
    private val productAvailabilityLiveData = MutableLiveData<OsaObject>()
    private val resultVisitLiveData = MutableLiveData<Visit>()
    private val errorGetResultLiveData = MutableLiveData<String>()
    private val errorLiveData = MutableLiveData<Int>()
    private val openVisitListLiveData = MutableLiveData<Boolean>()
    private val getFlagAllPhotoDownloadStateTwoLiveData = MutableLiveData<Boolean>()
    private val errorCountPhotoLiveData = MutableLiveData<String>()
    private val activateSKipButton = MutableLiveData<Boolean>()
    private val updateRefreshPhotoAgainLiveData = MutableLiveData<Boolean>()

    /**
     * Seeded from the saved state on creation, so after process recreation the screen knows a
     * result had arrived, even though the action event itself is gone. checkResultAlreadyReceived
     * relies on this to fetch again.
     */
    val isResultSuccessfullyReceived = MutableLiveData(getResultReceived())
    private val openTaskAfterLiveData = MutableLiveData<Boolean>()
    private val _countPhotoSuccessUploadResult = MutableLiveData<Int>()
    val countPhotoSuccessUploadResult: LiveData<Int> = _countPhotoSuccessUploadResult
    /**
     * Only one ten-second error timer runs at a time. getResult cancels it when an accepted result
     * arrives.
     */
    private var resultErrorTimerJob: Job? = null
    /**
     * Holds the visit-code collection so that a repeated updateCode call does not leave two
     * collectors posting codes.
     */
    private var vCodeObserveJob: Job? = null
    private val adapterScenesItemsLiveData = MutableLiveData<List<Scene>>()

    /**
     * Сигнал о готовности результата по экшенам на сервере (ответ /result/ready).
     */
    val actionsReadyEvent = SingleLiveEvent<Boolean>()
    
    // Состояние следующей офлайн-сцены, на которую нужно перейти
    val nextOfflineScene = SingleLiveEvent<Int>()
    
    // Текущее состояние сети
    val internetConnectionInformation: StateFlow<NetworkState> = networkSpeed.networkStateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = NetworkState.CHECKING
    )
    
    /**
     * Read-only views of the private mutable holders above; only this class posts to them.
     */
    val action: LiveData<EventGetResultReceived> get() = actionLiveData
    val osaObjects: LiveData<List<OsaObject>> get() = osaObjectsLiveData
    val productAvailability: LiveData<OsaObject> get() = productAvailabilityLiveData
    val mResultvisitLiveData: LiveData<Visit> get() = resultVisitLiveData
    val mButtonContinueVisit: LiveData<Boolean> get() = buttonEndVisit
    val mErrorLiveData: LiveData<Int> get() = errorLiveData
    val updateTextCode: LiveData<String> get() = updateCodeTextLiveData
    val updateState: LiveData<Int> get() = updateStateLiveData
    val openNextTask: LiveData<Int> get() = openNextTaskLiveData
    val resultGetFlagSuccess: LiveData<Boolean> get() = resultGetFlagSuccessLiveData
    val openVisitList: LiveData<Boolean> get() = openVisitListLiveData
    val errorGetResult : LiveData<String> get() = errorGetResultLiveData
    val getFlagAllPhotoDownloadStateTwo : LiveData<Boolean> get() = getFlagAllPhotoDownloadStateTwoLiveData
    val errorCountPhoto : LiveData<String> get() = errorCountPhotoLiveData
    val activateOfflineButton : LiveData<Boolean> get() = activateSKipButton
    val updateRefreshPhotoAgain : LiveData<Boolean> get() = updateRefreshPhotoAgainLiveData
    val openTaskAfter: LiveData<Boolean> get() = openTaskAfterLiveData
    val adapterScenesItems: LiveData<List<Scene>> get() = adapterScenesItemsLiveData

    private fun getResultReceived(): Boolean {
        // A missing key counts as false, so a fresh screen starts as not received.
        return savedStateHandle.get<Boolean?>("isResultSuccessfullyReceived") ?: false
    }

    private fun setResultReceived(isSuccess: Boolean) {
        savedStateHandle["isResultSuccessfullyReceived"] = isSuccess
    }

    /**
     * After a twenty-second wait, counts the photos of the given shelves that failed to upload,
     * posts a message with that count and enables the skip button. Calling it again cancels the
     * pending run, so only the latest call reports. For example, three failed photos post "Не
     * удалось отправить 3 фото".
     */
    private fun analizeErrorPhotos(shelfIdList: Set<String>) {
        checkErrorPhotoUploadJob?.cancel()
        checkErrorPhotoUploadJob = viewModelScope.launch(ioDispatcher) {
            // Ждем 20 секунд
            delay(20000)
            if (isResultSuccessfullyReceived.value == true) {
                checkErrorPhotoUploadJob?.cancel()
            }
            // Запрашиваем фото, которые не удалось отправить
            val listNotSuccess = repository.getNotSuccessDownloadPhoto(shelfIdList)
            Log.d("ResultViewModel", "listNotSuccess $listNotSuccess")
            // меняем значение
            errorCountPhotoLiveData.postValue("Не удалось отправить ${listNotSuccess.size} фото")
            // активируем кнопку пропуска
            activateSKipButton.postValue(true)
        }
    }

    /**
     * Writes through the logger repository under this class's tag, at the logger's default level.
     */
    fun writeLog(textLog: String) {
        loggerRepository.log(TAG, textLog)
    }

    /**
     * Intent редиректа обратно в МП.
     */
    suspend fun returnDeepLinkToMT(
        responseCodeResult: Int,
        resultMessage: String,
        visitId: String?,
        storeId: String?,
        userId: String
    ) : Intent {
        // Null visit or store ids, and ids that the repository cannot map, become empty strings
        // before the intent is built.
        val deepLinkToMT = DeepLinkToMT()
        val visitIdMT = selectVisitIdMT(visitId) ?: ""
        val storeIdMT = selectStoreIdMT(storeId) ?: ""
        return deepLinkToMT.createIntentBackToMT(responseCodeResult, resultMessage, visitIdMT, storeIdMT, userId)
    }

    /**
     * Возвращает следующее состояние визита.
     */
    suspend fun checkNextState(storeId: String?, state: Int, visitId: String?) : Int {
        // The repository decides the next state; updateStateForVisit uses this result when the
        // visit is not being finished.
        return repository.checkNextState(storeId, state, visitId)
    }

    /**
     * Подписываемся на код визита и передаём его в updateTextCode.
     */
    fun updateCode(visitId: String) {
        // Cancels the earlier collection first, so only the latest visit's code reaches
        // updateTextCode.
        vCodeObserveJob?.cancel()
        vCodeObserveJob = viewModelScope.launch(ioDispatcher) {
            // Null codes are skipped, and equal consecutive codes are posted once, so the text is
            // not reset on repeated emissions.
            repository.getVCodeFlow(visitId).filterNotNull().distinctUntilChanged()
                .collect { code -> updateCodeTextLiveData.postValue(code.toString()) }
        }
    }

    suspend fun selectVisitIdMT(visitId: String?) : String? {
        return repository.selectVisitIdMT(visitId)
    }

    suspend fun selectStoreIdMT(storeId: String?) : String? {
        return repository.selectStoreIdMT(storeId)
    }

    /**
     * Запрашиваем результат визита.
     */
    fun getResult(userId: String?, visitId: String, userIdMT: String?, state: Int) {
        // Both cancellations make sure a result from an earlier request, or a late failed-photo
        // report, cannot land after this new request.
        visitResultProcessJob?.cancel()
        checkErrorPhotoUploadJob?.cancel()
        // Set false first, so the refresh loop keeps repeating until this request succeeds. Set
        // here on the main thread: a posted false still pending when the true below is posted
        // would carry the true out before the actions.
        resultGetFlagSuccessLiveData.value = false
        // On success the flow is: check that the response has actions for the requested state,
        // mark the result received, store the visit with its local state, tag and store the
        // actions, and then post the events. The success flag is posted last, once everything else
        // is posted.
        visitResultProcessJob = viewModelScope.launch(ioDispatcher) {
            when (val result = repository.getResult(userId, visitId, userIdMT)) {
                is Result.Success -> {
                    val visit = result.data
                    val actions = visit.actions

                    // Диагностика: что пришло в ответе для запрошенного state.
                    val totalActions = actions?.size ?: 0
                    // Counts only the actions whose state matches the request; for example, 5
                    // actions of which 2 match give total=5 and matchingState=2.
                    val actionsOnRequestedState = actions?.count { it.state == state } ?: 0
                    loggerRepository.log(
                        TAG,
                        "getResult response: requestedState=$state, actionsNull=${actions == null}, " +
                            "total=$totalActions, matchingState=$actionsOnRequestedState, " +
                            "actions=${actions?.map { "${it.name}:${it.state}" }}",
                        visitId = visitId
                    )

                    // Проверяем, что в ответе есть actions для запрошенного state
                    val actionsForRequestedState = actions?.filter { it.state == state }

                    // A response without actions for this state is ignored. The received flag and
                    // the success flag stay unset, so the ten-second timer still fires its error
                    // and the refresh loop keeps running.
                    if (actionsForRequestedState.isNullOrEmpty()) {
                        Log.d("ResultViewModel", "getResult: actions empty for state $state, visitId=$visitId")
                        loggerRepository.log(
                            TAG,
                            "getResult: НЕТ экшенов под requestedState=$state - экран зависнет на 'Получение результата'",
                            LogLevel.WARN,
                            visitId
                        )
                        return@launch
                    }

                    // Stops the pending error timer, because a usable result is now in hand.
                    resultErrorTimerJob?.cancel()
                    // Writes the flag to the saved state as well as the LiveData, so a recreated
                    // ViewModel starts with it set.
                    setResultReceived(true)
                    isResultSuccessfullyReceived.postValue(true)
                    // The server's state is replaced by the locally stored one before saving, so
                    // the saved visit keeps the step the device is on.
                    visit.state = repository.selectStateFromVisit(visit.id).toInt()
                    visit.scenesList?.visitId = visit.id
                    visit.feedbacks?.visitId = visit.id
                    // Stored with the local state, as a downloaded visit is: the photo screen and
                    // the error report read the scenes, recognised photos and boxes from the database.
                    repository.saveResultVisit(visit)
                    // Only the posted visit object gets 1 in place of the finish code; the copy
                    // saved above keeps the local state.
                    if (visit.state == VisitState.FINISH_VISIT.code) {
                        visit.state = 1
                    }
                    var assortType: String? = null
                    // Every action is tagged with the visit id. Every non-null OSA object is
                    // stored, but only objects of actions named "osa" get the visit id and the
                    // action's state first.
                    visit.actions?.forEach { action ->
                        action.visitId = visit.id
                        if (action.osaObject != null) {
                            if (action.name == "osa") {
                                action.osaObject?.visitId = visit.id
                                action.osaObject?.state = action.state
                            }
                            repository.insertOsaObjectDao(action.osaObject!!)
                        }
                        action.actionObject?.forEach {
                            it.nameAction = action.name
                        }
                        action.averageWidth?.forEach {
                            it.nameAction = action.name
                        }
                        // If several assort_type actions match the state, the value of the last
                        // one wins, because the loop overwrites assortType.
                        if (action.name == "assort_type" && action.state == state) {
                            assortType = action.value
                        }
                        Log.d("ResultViewModel", "action $action")
                    }

                    actionLiveData.postValue(EventGetResultReceived(visit.actions, assortType, visit.dmpFeedbackRemoteDto))
                    // OSA objects are read back from the database, including those just inserted,
                    // only for the MARS_BEFORE and MARS_AFTER states.
                    if (state == VisitState.MARS_BEFORE.code || state == VisitState.MARS_AFTER.code) {
                        val listOsaObjects = repository.selectOsaObjectByState(visitId, state)
                        osaObjectsLiveData.postValue(listOsaObjects)
                    }

                    // Обновляем флаг повторной проверки OSA
                    repository.updateFlagRepeatOSA(visitId)
                    buttonEndVisit.postValue(true)
                    resultVisitLiveData.postValue(visit)

                    // Once true, the refresh loop in updateButtonRefreshAgain stops at its next
                    // tick.
                    resultGetFlagSuccessLiveData.postValue(true)
                }

                is Result.Error -> {
                    // Errors are only logged. The ten-second timer is what surfaces a failure to
                    // the user.
                    Log.d("ResultViewModel", "getResult error: $result")
                    loggerRepository.log(
                        TAG,
                        "getResult error: ${result.exception.javaClass.simpleName}: ${result.exception.message}",
                        LogLevel.WARN, visitId
                    )
                }
            }
        }
    }

    /**
     * Если результат уже получен — запрашиваем его заново; для MW-задач проверяем,
     * остались ли фото в БД, иначе сообщаем, что все фото загружены.
     */
    fun checkResultAlreadyReceived(
        userId: String?,
        visitId: String,
        userIdMT: String?,
        state: Int,
        scenes: Set<String>
    ) {
        // Runs on the main dispatcher, so action.value is read on the thread where LiveData values
        // are set.
        viewModelScope.launch {
            // The result was received before, but no action event exists, as after process
            // recreation, so the request is made again to rebuild the screen.
            if (isResultSuccessfullyReceived.value == true && action.value == null) {
                getResult(userId, visitId, userIdMT, state)
                return@launch
            }
            // Outside the MW_BEFORE and MW_AFTER states the photos are treated as all uploaded
            // without checking the database.
            if (state != VisitState.MW_BEFORE.code && state != VisitState.MW_AFTER.code) {
                getFlagAllPhotoDownloadStateTwoLiveData.postValue(true)
                return@launch
            }
            val photos = repository.getAllPhotosFromDB(scenes)
            // For MW states, no photos left for these scenes in the database means the result is
            // requested; any photo left only reports the download flag.
            if (photos.toSet().size == 0) {
                getResult(userId, visitId, userIdMT, state)
            } else {
                getFlagAllPhotoDownloadStateTwoLiveData.postValue(true)
            }
        }
    }

    /**
     * Запускает таймер на 10 секунд для показа ошибки получения результата
     */
    fun startResultTimerForGetResult() {
        // Проверяем, не запущен ли уже таймер
        if (resultErrorTimerJob?.isActive == true) {
            // Guards against stacking timers when the screen calls this on every state change; a
            // finished or cancelled timer may be started again.
            return
        }
        
        // After ten seconds without cancellation, the error string is posted. getResult cancels
        // this timer on an accepted result, and cancelJobs cancels it too.
        resultErrorTimerJob = viewModelScope.launch(ioDispatcher) {
            try {
                delay(TEN_SECOND)
                loggerRepository.log(
                    TAG,
                    "10с таймаут получения результата - экран разблокирован в ошибку",
                    LogLevel.WARN
                )
                errorGetResultLiveData.postValue(stringHolder.getString(R.string.result_fragment_failure_get_result_error))
            } catch (e: CancellationException) {
                Log.d(TAG, "Job startResultPollingTimer was canceled")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                errorGetResultLiveData.postValue(stringHolder.getString(R.string.result_fragment_failure_get_result_error))
                return@launch
            }
        }
    }

    /**
     * Через 40 секунд спрашиваем у сервера готовность результата по экшенам (/result/ready);
     * при готовности отправляем actionsReadyEvent.
     */
    fun checkReadyResultFromServer(
        userId: String?,
        visitId: String,
        userIdMT: String?,
        timeStampMT: Int,
    ) {
        // Restarting cancels the earlier wait, so only the latest call asks the server.
        checkResultReadyJob?.cancel()
        checkResultReadyJob = viewModelScope.launch(ioDispatcher) {
            // Ждём 40 секунд
            delay(FORTY_SECOND)
            val outcome = repository.getReadyResult(userId, userIdMT, ACTIONS_TYPE, visitId)
            when (outcome) {
                is Result.Success -> {
                    loggerRepository.log(TAG, "/result/ready (actions): SERVER READY (ready=true)", visitId = visitId)
                    // SingleLiveEvent delivers this once, so a rotated view does not react a
                    // second time.
                    actionsReadyEvent.postValue(true)
                }
                is Result.Error -> {
                    loggerRepository.log(
                        TAG, "/result/ready (actions): not ready / error: ${outcome.exception.message}",
                        LogLevel.WARN, visitId
                    )
                }
            }
        }
    }

    /**
     * Every ten seconds posts true to updateRefreshPhotoAgain, and relaunches itself while the
     * success flag is false. Only an explicit false continues the loop: true ends it, and so does
     * a flag that was never set. For example, getResult sets false, and two ticks later a posted
     * true stops the third relaunch.
     */
    fun updateButtonRefreshAgain() {
        viewModelScope.launch(ioDispatcher) {
            delay(TEN_SECOND)
            updateRefreshPhotoAgainLiveData.postValue(true)
            if (resultGetFlagSuccessLiveData.value == false) {
                updateButtonRefreshAgain()
            } else {
                this.cancel()
            }
        }
    }

    /**
     * Sends a STEP_FINISH event for this visit and state, stamped with the current time in UTC.
     * The sending itself is left to the use case.
     */
    fun commitFinishWorkOnStep(
        visitId: String,
        state: Int,
        tmCode: String?,
        tmName: String?
    ) {
        val params = SendEventStepUseCase.RequestParams(
            visitId,
            SendEventStepUseCase.EventType.STEP_FINISH,
            state,
            parseMStoUTC(System.currentTimeMillis()),
            tmName,
            tmCode,
        )
        sendEventStepUseCase.invoke(params)
    }

    suspend fun selectIsaOsaReasons(visitId: String, state: Int, osaTask: ArrayList<ActionObject>) : Boolean {
        // Delegates to the use case, which checks whether a reason is filled for the given OSA
        // tasks of this visit and state.
        return checkIsaOsaReasonsFilled(visitId, state, osaTask)
    }

    /**
     * Запускает проверку интернета и открывает окно с причинами ISA-OSA.
     */
    fun showIsaOsaReasonsDialog() {
        // The check is reset to Checking before the dialog is emitted, so a result from an earlier
        // check is never read for this dialog.
        startIsaOsaInternetCheck()
        _dialog.tryEmit(ResultDialog.IsaOsaReasons)
    }

    fun startIsaOsaInternetCheck() {
        isaOsaInternetCheckJob?.cancel()
        // Set synchronously, before the coroutine starts, so a postpone click right after this
        // call sees Checking rather than an old Available.
        _isaOsaInternetCheck.value = IsaOsaInternetCheckState.Checking
        isaOsaInternetCheckJob = viewModelScope.launch(ioDispatcher) {
            _isaOsaInternetCheck.value = checkInternetWithRetry()
        }
    }

    /**
     * Проверяет интернет до трёх раз; при UNREACHABLE перед повтором ждёт 2 секунды.
     */
    private suspend fun checkInternetWithRetry(): IsaOsaInternetCheckState {
        // Up to three measurements. For example, UNREACHABLE, UNREACHABLE, then GOOD gives
        // Available after two 2-second waits. Three UNREACHABLE replies wait only after the first
        // two, then give Unavailable. States that match none of the checks below are retried
        // without a wait.
        repeat(3) { attempt ->
            val state = networkSpeed.measureOnce()
            if (state == NetworkState.GOOD || state == NetworkState.MEDIUM || state == NetworkState.BAD) {
                return IsaOsaInternetCheckState.Available
            }
            // NONE returns at once without retrying; airplane mode picks NoNetwork, and any other
            // NONE picks Unavailable.
            if (state is NetworkState.NONE) {
                return if (state.isAirplaneMode) IsaOsaInternetCheckState.NoNetwork else IsaOsaInternetCheckState.Unavailable
            }
            if (state == NetworkState.UNREACHABLE && attempt < 2) {
                delay(2000)
            }
        }
        return IsaOsaInternetCheckState.Unavailable
    }

    /** Показать диалог по решению вьюмодели. */
    fun showDialog(dialog: ResultDialog) {
        // Goes through the replayed flow, so the dialog is shown again to a view that subscribes
        // later.
        _dialog.tryEmit(dialog)
    }

    /** Сбрасывает текущий диалог. */
    fun dismissDialog() {
        // Null is replayed like a dialog, so a recreated view shows nothing instead of the last
        // dialog.
        _dialog.tryEmit(null)
    }

    /**
     * Кнопка «отложить» в окне причин ISA-OSA: по результату проверки интернета
     * закрываем окно, просим включить сеть или предлагаем завершить офлайн.
     */
    fun onIsaOsaPostponeClick() {
        // Checking and Unavailable both fall to the else branch. A click while the check is still
        // running therefore offers the offline finish, and Available simply closes the window.
        _dialog.tryEmit(
            when (_isaOsaInternetCheck.value) {
                IsaOsaInternetCheckState.Available -> null
                // Включён режим полёта — просим включить сеть.
                IsaOsaInternetCheckState.NoNetwork -> ResultDialog.NoNetwork
                // Иначе предлагаем завершить офлайн.
                else -> ResultDialog.OfflineFinish
            }
        )
    }

    /**
     * Повторная отправка фото, которые не удалось загрузить
     */
    fun resubmitPhotos(visitId: String, userId: String?, listScenesId : Set<String>, state: Int, userIdMT: String?) {
        // Flow: refresh the visit code, read the photos marked as failed for these scenes, start
        // one upload worker per photo, and then wait for the outcome of the workers that started.
        viewModelScope.launch(ioDispatcher) {
            val updateContinue = repository.updateCode(visitId)
            if (updateContinue == null) {
                this.cancel()
            }
            // The failed photos are read from the database by scene id, so only photos already
            // marked as failed are resent.
            val errorDownloadPhotos = repository.getErrorDownloadPhotoFromDB(listScenesId)
            Log.d("ResultViewModel", "errorDownloadPhotos $errorDownloadPhotos")
            writeLog("ResultFragment resubmit photos start")
            if (errorDownloadPhotos.isEmpty()) {
                writeLog("ResultFragment resubmit photos is empty")
                return@launch
            }
            // UUID каждого из стартованных воркеров — по ним ниже ждём их исход.
            val uploadWorkerIds = ArrayList<UUID>()
            for (photoItem in errorDownloadPhotos) {
                // Если timeStamp не разобрать — логируем и отправляем с текущим временем.
                val timeStampMillis = photoItem.uploadTsOrNull() ?: run {
                    loggerRepository.log(
                        TAG,
                        "resubmitPhotos: unparsable timeStamp (${photoItem.timeStamp}), using current time",
                        LogLevel.WARN,
                        visitId, photoItem.photoId
                    )
                    System.currentTimeMillis()
                }
                // Only workers that return an id are tracked; a null id leaves that photo out of
                // the outcome wait.
                workManagerRepository.startUploadFileWorker_v2(
                    userId,
                    photoItem.photoId,
                    visitId,
                    userIdMT,
                    timeStampMillis,
                    state
                )
                    ?.let { uploadWorkerIds += it }
            }
            // With no tracked worker there is nothing to wait for, so no error is shown either.
            if (uploadWorkerIds.isEmpty()) return@launch
            // Ждём исхода запущенных загрузок.
            watchUploadOutcome(uploadWorkerIds)
        }
    }

    /** Логирует причину неудачи повторной отправки и показывает ошибку загрузки фото. */
    private fun postUploadError(reason: String) {
        // The UI receives only the generic upload-error string; the reason goes to the log.
        loggerRepository.log(
            TAG, "resubmitPhotos: $reason, switching screen to offline", LogLevel.WARN
        )
        errorLiveData.postValue(R.string.error_upload_photo)
    }

    /**
     * Ждём исхода запущенных загрузок (не дольше UPLOAD_OUTCOME_MAX_WAIT_MS);
     * при отсутствии сети, таймауте или неудаче показываем ошибку загрузки.
     */
    private suspend fun watchUploadOutcome(workerIds: List<UUID>) {
        // Сети нет — воркеры не стартуют.
        if (networkSpeed.measureOnce() is NetworkState.NONE) {
            // Checked once before waiting, so a missing network is reported at once instead of
            // after the full timeout.
            postUploadError("no network, workers will not start")
            return
        }
        // allUploaded gives true when the uploads succeeded and false on a failed attempt.
        // withTimeoutOrNull turns a wait longer than 180000 ms, three minutes, into null.
        val allUploaded = withTimeoutOrNull(UPLOAD_OUTCOME_MAX_WAIT_MS) {
            allUploaded(workerIds, this@ResultViewModel)
        }
        if (allUploaded != true) {
            // Any result but true posts the error; the reason in the log tells a timeout from a
            // failure.
            postUploadError(if (allUploaded == null) "wait timed out" else "upload attempt failed")
        }
    }

    /**
     * Пока результат не получен, следим за успешно отправленными фото и обновляем их количество.
     */
    fun getSuccessDownloadPhoto(
        visitId: String,
        idShelfs : Set<String>
    ) {
        // Copies the set, so changes the caller makes to its set afterwards do not alter the
        // shelves being counted.
        val shelfIdsSnapshot = idShelfs.toSet()
        viewModelScope.launch(ioDispatcher) {
            val flagToDownloadAll = repository.getFlagGetResult(visitId)
            // With the flag "Ok" no counting starts. Otherwise, each change in the successfully
            // uploaded photos recounts the total for these shelves, for as long as viewModelScope
            // lives.
            if (flagToDownloadAll != "Ok") {
                repository.getSuccessDownloadPhotoAsFlow(shelfIdsSnapshot).distinctUntilChanged()
                    .collect { successPhotos ->
                        _countPhotoSuccessUploadResult.postValue(countingPhoto(shelfIdsSnapshot, successPhotos))
                    }
            }
        }
    }

    /**
     * Reads the OSA repeat flag that getResult updates after each accepted result.
     */
    suspend fun selectFlagRepeatOSA(visitId: String) = repository.selectFlagRepeatOSA(visitId)

    /**
     * The query runs on the IO dispatcher, so callers on the main thread may use it directly.
     */
    suspend fun checkRecognitionErrorList(sceneId: Set<String>) =
        withContext(ioDispatcher) { repository.getErrorRecognitionList(sceneId) }

    /**
     * The failed-photo analysis is scheduled only when the visit's result flag is not "Ok".
     */
    fun initErrorCount(visitId: String, listScene: Set<String>) {
        viewModelScope.launch(ioDispatcher) {
            val flagToDownloadAll = repository.getFlagGetResult(visitId)
            if (flagToDownloadAll != "Ok") {
                analizeErrorPhotos(listScene)
            }
        }
    }

    /**
     *  Считаем кол-во фотографий по списку сцен.
     */
    private suspend fun countingPhoto(photo: Set<String>, scenes: List<Photo>?): Int =
        withContext(ioDispatcher) { repository.countPhotoInDb(photo, scenes) }

    /**
     * Passes null in place of a list of uploaded photos, so the repository counts from the
     * database for these scenes alone.
     */
    suspend fun getCountFromDBPhotoSize(listScene: Set<String>): Int = countingPhoto(listScene, null)

    /**
     * Stops the result request, the readiness check, the failed-photo analysis and the error
     * timer. The visit-code collection, the network check and the photo loops stay in
     * viewModelScope until it ends, and persistentScope work keeps running.
     */
    fun cancelJobs() {
        checkResultReadyJob?.cancel()
        visitResultProcessJob?.cancel()
        checkErrorPhotoUploadJob?.cancel()
        resultErrorTimerJob?.cancel()
    }

    /**
     * Only relays the given object to productAvailability; it is not stored.
     */
    fun processingOSATSP(osaObject: OsaObject) {
        viewModelScope.launch(ioDispatcher) {
            productAvailabilityLiveData.postValue(osaObject)
        }
    }

    /**
     * Обновляем статус визита: пишем историю и состояние локально, ставим воркер
     * на отправку статуса и переходим к следующей задаче.
     */
    fun updateStateForVisit(
        visitId: String,
        currentState: Int,
        userId: String?,
        userIdMT: String?,
        isOnline: Boolean,
        storeId: String,
        needFinish: Boolean,
    ) {
        // persistentScope is not tied to the screen and onCleared does not cancel it, so saving
        // the status and queueing the worker go on after the screen closes.
        persistentScope.launch {
            val timeStampMT = dateRepository.getRealTimeStamp().toLong()
            val finishTheVisit = VisitState.FINISH_VISIT.code
            // needFinish skips the repository lookup and goes straight to the finish state.
            val nextState = if (needFinish) finishTheVisit else checkNextState(storeId, currentState, visitId)

            // Local writes are grouped so that a failure in any of them is logged and the status
            // worker is still enqueued below. Cancellation is rethrown so that the scope can still
            // stop.
            runCatching {
                // При завершении визита в историю добавляем состояние завершения
                if (needFinish) repository.addStateToHistory(visitId, finishTheVisit)

                // Пишем в историю текущее состояние, а при финише выставляем время завершения
                repository.addStateToHistory(visitId, currentState)
                // The finish time is set only if none is stored yet, so a repeated finish keeps
                // the first time.
                if (nextState == finishTheVisit) {
                    repository.setFinishVisitIfAbsent(visitId, parseMStoUTC(timeStampMT))
                }

                // Сохраняем новое состояние визита локально
                repository.updateStateForVisit(visitId, nextState)
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                loggerRepository.log(
                    TAG,
                    "local visit state write failed, worker enqueued anyway: $throwable",
                    LogLevel.ERROR,
                    visitId
                )
            }
            // Enqueued on every run, whether or not the local writes succeeded, with the same
            // timestamp as the finish time.
            workManagerRepository.updateStateWorker(visitId, userId, nextState.toString(), parseMStoUTC(timeStampMT), userIdMT)
            // Обновляем офлайн-статус сцен
            repository.updateScenesOfflineStatus(visitId, currentState, isOnline)

            // With an external user id no navigation event is posted; that caller handles the
            // return itself.
            if (userIdMT != null) return@launch
            // При nextState == 2 открываем список визитов
            if (nextState == VisitState.FINISH_VISIT.code) {
                openVisitListLiveData.postValue(true)
                return@launch
            }

            // Ищем следующую офлайн-сцену
            val nextStateOffline = repository.checkNextOfflineState(visitId, nextState)
            // Without a pending offline scene the UI moves to the next state; otherwise it is sent
            // to the offline scene first, as a single event.
            if (nextStateOffline == null) {
                updateStateLiveData.postValue(nextState)
                openNextTaskLiveData.postValue(nextState)
            } else {
                nextOfflineScene.postValue(nextStateOffline.state)
            }
        }
    }


    /**
     * Builds the DMP result card. If wet, dry and treats objects of priority 1 all exist, the card
     * follows them: all three with toAdd 0 give 100 percent and success. If not all are zero but
     * the object from DMPViewModel.findWetOnlyPriority has toAdd 0, the card gives 50 percent and
     * the priority-two text; otherwise 0 percent and failure. If any of the three is missing, or
     * there are no DMP objects, the action's rate is used: 100 means success, and 87.5 gives
     * failure.
     */
    fun getActionCardForDMP(action: Action): ResultActionCardUiModel {
        val dmpObjects = action.dmpObjects
        if (dmpObjects != null) {
            val toAddWetOfPriorityOne = dmpObjects.find { it.priority == 1 && it.type == "wet" }
            val toAddDryOfPriorityOne = dmpObjects.find { it.priority == 1 && it.type == "dry" }
            val toAddTreatOfPriorityOne = dmpObjects.find { it.priority == 1 && it.type == "treats" }
            if (toAddWetOfPriorityOne != null && toAddDryOfPriorityOne != null && toAddTreatOfPriorityOne != null) {
                val isAllPriorityCodeZero = (toAddWetOfPriorityOne.toAdd == 0f && toAddDryOfPriorityOne.toAdd == 0f && toAddTreatOfPriorityOne.toAdd == 0f)
                val wetFillPercent = if (isAllPriorityCodeZero) 100f else if (DMPViewModel.findWetOnlyPriority(dmpObjects)?.toAdd == 0f) 50f else 0f
                val stateText = if (isAllPriorityCodeZero) stringHolder.getString(R.string.dmp_priority_one_success)
                else if (DMPViewModel.findWetOnlyPriority(dmpObjects)?.toAdd == 0f) stringHolder.getString(R.string.dmp_priority_two_success)
                else stringHolder.getString(R.string.result_card_failure_state)
                return ResultActionCardUiModel(
                    stringHolder.getString(R.string.DMP_name_title),
                    wetFillPercent, stateText, null,
                    isAllPriorityCodeZero
                )
            }
        }
        return ResultActionCardUiModel(
            stringHolder.getString(R.string.DMP_name_title),
            action.rate, if (action.rate == 100f) stringHolder.getString(R.string.result_card_success_state) else stringHolder.getString(R.string.result_card_failure_state), null,
            action.rate == 100f
        )
    }

    /**
     * Adds the cancellation of the tracked jobs to the ViewModel's own clearing, which also ends
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        cancelJobs()
    }

    /**
     * Scene ids of the visit for one state. Scenes held in the visit object are used first, and
     * the database is queried only when none of them match. On an error other than cancellation,
     * the exception is recorded and the ids collected so far are returned, which may be an empty
     * list.
     */
    suspend fun selectAllSceneInVisit(visit: Visit, state: Int): ArrayList<String> {
        val listScene = ArrayList<String>()
        try {
            if (!visit.scenesList?.scenes.isNullOrEmpty()) {
                visit.scenesList?.scenes?.forEach {
                    if (it.state == state) listScene.add(it.id)
                }
            }
            // Skips the database when the visit object already has matching scenes.
            if (listScene.isNotEmpty()) return listScene
            withContext(ioDispatcher) {
                repository.selectAllScenesWithState(visit.id, state)
            }.forEach {
                if (it.state == state) listScene.add(it.id)
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            FirebaseCrashlytics.getInstance().log("visitId = ${visit.id}")
        }
        return listScene
    }

    fun sortScenes(sceneList: ArrayList<Scene>) {
        // Sorts the scenes, then loads a preview URL for each scene with photos. The list is
        // posted once, after every preview lookup, so the adapter gets the full list in one
        // update.
        viewModelScope.launch(ioDispatcher) {
            val listScenesSorted = sortScenesRepository.sortScenesInVisit(sceneList)
            listScenesSorted.forEach {
                if (it.photoCount > 0) {
                    it.firstPhotoUrl = sortScenesRepository.selectPreviewPhotoUrlForScene(it)
                    it.isSceneWithPhoto = true
                    // A null preview is only logged. The scene stays marked as having photos, with
                    // no preview URL.
                    if (it.firstPhotoUrl == null) loggerRepository.log(
                        TAG,
                        "selectPreviewPhotoUrlForScene is null, scene: $it",
                        LogLevel.WARN
                    )
                }
            }
            adapterScenesItemsLiveData.postValue(listScenesSorted)
        }
    }

    suspend fun selectPriceMonitoringReasons(
        visitId: String,
        currentState: Int,
        ctaPriceList: ArrayList<CTAPrice>
    ) : Boolean {
        val priceMonitoringSize = ctaPriceList.size
        val priceFeedBackMonitoringSize = repository.selectAllPriceMonitoringFeedBack(visitId, currentState).size
        Log.d("ResultViewModel", "priceMonitoringSize $priceMonitoringSize")
        Log.d("ResultViewModel", "priceFeedBackMonitoringSize $priceFeedBackMonitoringSize")
        // True when a feedback is stored for every price of this visit and state. For example, 3
        // prices and 2 feedbacks give false, and 0 and 0 give true.
        return priceFeedBackMonitoringSize >= priceMonitoringSize
    }

    fun postFeedBackReasonMissingProduct(eventId: String?, visitId: String, modelOfMT: String?, state: Int) {
        // Queues a worker that sends the missing-product feedback, stamped with the current time
        // in UTC.
        workManagerRepository.sendFeedBackWorker(
            visitId,
            eventId,
            modelOfMT,
            parseMStoUTC(System.currentTimeMillis()),
            state
        )
    }

    fun postPriceFeedBack(evId: String?, visitId: String, modelOfMT: String?, state: String) {
        // Queues a worker that sends the price feedback. The state goes as a string here, unlike
        // the other feedback call.
        workManagerRepository.sendPriceFeedBackWorker(visitId, evId, modelOfMT, state)
    }

    companion object {
        const val ACTIONS_TYPE = "actions"
        const val COUNT_FROM_DB = "COUNT_FROM_DB"
        const val COUNT_SUCCESS_DOWNLOAD_FROM_DB = "COUNT_SUCCESS_DOWNLOAD_FROM_DB"
        /**
         * Wait in milliseconds before the readiness check.
         */
        const val FORTY_SECOND = 40000L
        const val TAG = "ResultViewModel"
        /**
         * Used for both the result error timer and the refresh loop's interval.
         */
        const val TEN_SECOND = 10000L
        /**
         * Three minutes, the longest wait for resubmitted uploads before the error is shown.
         */
        const val UPLOAD_OUTCOME_MAX_WAIT_MS = 180000L
    }

}
