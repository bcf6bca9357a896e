/*
 * Tracks server-side processing of a visit's photos over a web socket and tells the screen when
 * results and follow-up actions can be shown. subscribeToSocketEvents starts a job that opens the
 * socket through tryConnectSocket, retries with growing delays on failure, and meanwhile watches
 * upload state in the database. Each socket message stores the server's ready photo ids and
 * actionsReady flag. Both the socket path and the database-driven recheck then run the same gate:
 * enough ids from the server and every photo uploaded. The first pass of the gate, guarded by an
 * atomic flag, hides the progress bar and fires getResultEvent, and actionsReady is forwarded at
 * most once per message.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class SubscribeToSocketsViewModel(
    private val webSocketRepository: WebSocketRepository,
    private val resultRepository: ResultRepository,
    private val loggerRepository: LoggerRepository,
    application: Application,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    /**
     * Parent of the recheck job and of every gate coroutine started by analysisProcessedPhotos, so
     * cancelling it stops all work for the previous visit.
     */
    private var socketSubscriptionJob: Job? = null
    /**
     * Used only to tag log entries with the visit being tracked.
     */
    private var currentVisitId: String? = null
    private var recheckJob: Job? = null
    /**
     * Written by each successful socket message and read by the database-driven recheck, which has
     * no payload of its own.
     */
    private var lastReadyPhotoIds: List<String> = emptyList()
    /**
     * Lets handleAllPhotosReceived forward actionsReady when the server sent it before the gate
     * passed.
     */
    private var lastActionsReady: Boolean = false
    /**
     * Last gate log signature; identical consecutive gate states are logged only once.
     */
    private var lastGateSignature: String? = null

    /**
     * Map keyed by COUNT_FROM_SERVER and COUNT_FROM_DB, posted on every socket message so the UI
     * can show progress.
     */
    private val processingPhotosLiveData = MutableLiveData<Map<String, Int>>()
    val mProcessingPhotos: LiveData<Map<String, Int>> get() = processingPhotosLiveData

    private val _linearProgressVisibility = MutableStateFlow(false)
    val linearProgressVisibility = _linearProgressVisibility.asStateFlow()

    /**
     * Holds a string resource id to show, or null when there is no error.
     */
    private val _error = MutableStateFlow<Int?>(null)
    val error = _error.asStateFlow()

    private val _isReconnecting = MutableStateFlow(false)
    val isReconnecting: StateFlow<Boolean> = _isReconnecting.asStateFlow()

    /**
     * Set once the gate has passed for the current subscription; reset when a new subscription
     * starts.
     */
    private val photoFromSocketRecived = AtomicBoolean(false)

    /**
     * Reset for each socket message, so the socket and the gate send its actions-ready event once.
     */
    private val actionsReadySent = AtomicBoolean(false)

    /**
     * Fires true once per subscription, when the gate first passes.
     */
    val getResultEvent = SingleLiveEvent<Boolean>()

    /**
     * Emitted on the server's `actionsReady:true` event once all photos have been received.
     * Exposed both as a SingleLiveEvent (for observers) and a SharedFlow (for coroutine `collect`).
     */
    val actionsReadyEvent = SingleLiveEvent<Boolean>()
    /**
     * Created with no replay, so an emission made while nothing is collecting is not delivered
     * later.
     */
    private val _actionsReadyEventFlow = MutableSharedFlow<Unit>()
    val actionsReadyEventFlow: SharedFlow<Unit> =
        _actionsReadyEventFlow.asSharedFlow()

    fun closeSocketConnection() {
        webSocketRepository.closeSocket()
    }

    /**
     * socketSubscriptionJob lives in viewModelScope and is cancelled with it; the socket itself
     * must be closed explicitly.
     */
    override fun onCleared() {
        recheckJob?.cancel()
        webSocketRepository.closeSocket()
        super.onCleared()
    }

    fun subscribeToSocketEvents(visitId: String, state: Int, shelfIdList: Set<String>) {
        // Copies the caller's set, so later changes to it do not alter which shelves this
        // subscription checks.
        val shelfIdsSnapshot = shelfIdList.toSet()

        val previousJob = socketSubscriptionJob
        // cancel only requests cancellation; the new job joins previousJob below so the old job's
        // finally block runs before the new state is set.
        socketSubscriptionJob?.cancel()
        recheckJob?.cancel()
        currentVisitId = visitId
        // Cleared so the first gate log of the new visit is always written.
        lastGateSignature = null
        lastActionsReady = false

        socketSubscriptionJob = viewModelScope.launch(ioDispatcher) {
            previousJob?.join()
            _error.value = null
            _linearProgressVisibility.value = true
            _isReconnecting.value = false
            lastReadyPhotoIds = emptyList()
            photoFromSocketRecived.set(false)

            // Launched as a child of socketSubscriptionJob, so it is cancelled together with it.
            // It re-runs the gate whenever upload state in the DB
            // changes, so the gate can pass without a new socket message.
            recheckJob = launch(ioDispatcher) {
                resultRepository.getSuccessDownloadPhotoAsFlow(shelfIdsSnapshot).collect {
                    recheckWithLastPayload(shelfIdsSnapshot)
                }
            }

            try {
                // True only when the socket stream ended with no Error result and no exception.
                // Retrying happens only if that failed and the gate has not already passed. The
                // delays come from RECONNECT_DELAYS by attempt index: 1 s, 2 s, then 4 s, so at
                // most three retries follow the first try.
                var subscribed = tryConnectSocket(visitId, state, shelfIdsSnapshot)
                if (!subscribed && !photoFromSocketRecived.get()) {
                    _error.value = R.string.error_get_result_after
                    _isReconnecting.value = true

                    var attempt = 0
                    while (attempt < MAX_RECONNECT_ATTEMPTS) {
                        delay(RECONNECT_DELAYS[attempt])
                        subscribed = tryConnectSocket(visitId, state, shelfIdsSnapshot)
                        if (subscribed) {
                            _error.value = null
                            break
                        }
                        if (photoFromSocketRecived.get()) break // already done, stop retrying
                        attempt++
                    }
                }
            } finally {
                // Runs on success, on giving up and on cancellation, so the reconnect indicator
                // never stays on.
                _isReconnecting.value = false
            }
        }
    }

    private suspend fun tryConnectSocket(
        visitId: String,
        visitStatus: Int,
        shelfIdSet: Set<String>
    ): Boolean {
        var hadError = false
        try {
            // consumeEach keeps handling messages until the channel closes, so this call returns
            // only when the socket stream ends.
            webSocketRepository.startSocket(visitId, visitStatus).consumeEach { dataState ->
                when (dataState) {
                    is Result.Success -> {
                        lastReadyPhotoIds = dataState.data.readyPhotoIds
                        lastActionsReady = dataState.data.actionsReady
                        // Re-arms emitActionsReady so each new message may forward actionsReady
                        // once more.
                        actionsReadySent.set(false)
                        val photosList = resultRepository.getAllPhotosFromDB(shelfIdSet)
                        // Counts distinct keys, using originalId when present so a copy and its
                        // original count once; the gate itself uses calculateUniquePhotosCount.
                        val uniquePhotoCount = photosList
                            .map { it.originalId ?: it.photoId }
                            .toSet().size
                        processingPhotosLiveData.postValue(
                            mapOf<String, Int>(
                                COUNT_FROM_SERVER to dataState.data.readyPhotoIds.size,
                                COUNT_FROM_DB to uniquePhotoCount
                            )
                        )

                        analysisProcessedPhotos(
                            photosList,
                            dataState.data.readyPhotoIds,
                            shelfIdSet
                        )

                        // actionsReady is only forwarded once all photos have been received
                        if (dataState.data.actionsReady) {
                            // If the gate has not passed yet, handleAllPhotosReceived forwards
                            // actionsReady later through lastActionsReady.
                            if (photoFromSocketRecived.get()) {
                                emitActionsReady()
                            } else {
                                loggerRepository.log(
                                    TAG,
                                    "SERVER READY (actionsReady=true), \u043d\u043e \u044d\u043a\u0440\u0430\u043d \u0435\u0449\u0451 \u0436\u0434\u0451\u0442 (\u0441\u0447\u0451\u0442\u0447\u0438\u043a \u043d\u0435 \u0441\u043e\u0448\u0451\u043b\u0441\u044f): server=${dataState.data.readyPhotoIds.size}",
                                    LogLevel.WARN,
                                    visitId
                                )
                            }
                        }
                    }

                    is Result.Error -> {
                        Log.d(TAG, dataState.exception.stackTraceToString())
                        hadError = true
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the subscription job stops it instead of being counted as a
            // failed connection.
            throw e
        } catch (e: Exception) {
            Log.d(TAG, "Error : ${e.message}")
            hadError = true
        }
        return !hadError
    }

    private fun analysisProcessedPhotos(
        photosFromDb: List<Photo>,
        readyPhotoIdsFromServer: List<String>,
        shelfIdSet: Set<String>,
    ) {

        // Adding socketSubscriptionJob to the context makes it the parent, so this check is
        // cancelled with the subscription; with no subscription nothing runs.
        viewModelScope.launch(ioDispatcher + (socketSubscriptionJob ?: return)) {
            val uniquePhotoCount = calculateUniquePhotosCount(photosFromDb)
            val allPhotoSent = checkAllPhotoSent(shelfIdSet)

            // Example: server lists 4 ready ids, 3 unique photos in the database, all uploaded, so
            // 4 >= 3 and the gate passes; with 2 ids it stays blocked.
            val isAllPhotosProcessed = readyPhotoIdsFromServer.size >= uniquePhotoCount && allPhotoSent

            logProcessingGate("socket", readyPhotoIdsFromServer, photosFromDb, uniquePhotoCount, allPhotoSent, isAllPhotosProcessed)

            if (isAllPhotosProcessed) {
                handleAllPhotosReceived()
            }
        }
    }

    /**
     * Skips a photo whose originalId names another photo in the same list. Example: photos a (no
     * originalId) and b (originalId a) give 1. If every photo is skipped, the list size is
     * returned instead.
     */
    private fun calculateUniquePhotosCount(photosFromDb: List<Photo>): Int {
        var uniqueCount = 0

        photosFromDb.forEach { photo ->
            val isDuplicate = photo.originalId != null &&
                    photosFromDb.any { it.photoId == photo.originalId }

            if (!isDuplicate) {
                uniqueCount++
            }
        }

        return if (uniqueCount == 0) photosFromDb.size else uniqueCount
    }

    private suspend fun checkAllPhotoSent(shelfIdSet: Set<String>): Boolean {
        val photos = resultRepository.getAllPhotosFromDB(shelfIdSet)

        // Определяем ID для проверки: используем originalId для дубликатов, иначе photoId
        val photoIdsToCheck = photos
            .map { photo -> photo.originalId ?: photo.photoId }
            .toSet()

        // With no photos for these shelves the gate cannot pass.
        if (photoIdsToCheck.isEmpty()) return false

        val photosToCheck = resultRepository.getPhotosByIds(photoIdsToCheck)

        // Все фото отправлены, если у каждого: stateUploadFile == true И есть dateInMilliseconds
        return photosToCheck.all { photo ->
            photo.stateUploadFile == true && photo.dateInMilliseconds != null
        }
    }

    /**
     * Re-evaluates the processing gate with the last ready photo ids received from the socket.
     */
    private suspend fun recheckWithLastPayload(shelfIdSet: Set<String>) {
        val ids = lastReadyPhotoIds
        // Nothing to check until a socket message has delivered ready ids.
        if (ids.isEmpty()) return
        val photos = resultRepository.getAllPhotosFromDB(shelfIdSet)
        val uniquePhotoCount = calculateUniquePhotosCount(photos)
        val allPhotoSent = checkAllPhotoSent(shelfIdSet)
        val isAllPhotosProcessed = ids.size >= uniquePhotoCount && allPhotoSent
        logProcessingGate("recheck", ids, photos, uniquePhotoCount, allPhotoSent, isAllPhotosProcessed)
        if (isAllPhotosProcessed) {
            handleAllPhotosReceived()
        }
    }

    private suspend fun handleAllPhotosReceived() {
        Log.d(TAG, "All photos received")
        // compareAndSet гарантирует однократное выполнение при гонке socket vs recheck
        if (!photoFromSocketRecived.compareAndSet(false, true)) return
        loggerRepository.log(TAG, "all photos received -> getResultEvent (\u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438 \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d)", visitId = currentVisitId)

        // Runs after the flag is set, so a racing caller returns at once instead of waiting here.
        delay(1000)
        _linearProgressVisibility.value = false
        getResultEvent.postValue(true)
        if (lastActionsReady) emitActionsReady()
        // The gate has passed, so database changes need no more rechecks for this subscription.
        recheckJob?.cancel()
    }

    private suspend fun emitActionsReady() {
        // Both the socket branch and handleAllPhotosReceived may call this for the same message;
        // only the first call emits.
        if (!actionsReadySent.compareAndSet(false, true)) return
        actionsReadyEvent.postValue(true)
        _actionsReadyEventFlow.emit(Unit)
    }

    private fun logProcessingGate(
        step: String,
        readyPhotoIdsFromServer: List<String>,
        photosFromDb: List<Photo>,
        uniquePhotoCount: Int,
        allPhotoSent: Boolean,
        isAllPhotosProcessed: Boolean,
    ) {
        val dbUniqueIds = photosFromDb
            .map { it.originalId ?: it.photoId }
            .toSet()
        // Ids known locally, keyed by originalId or photoId, that the server has not reported
        // ready.
        val missingOnServer = dbUniqueIds - readyPhotoIdsFromServer.toSet()
        // Built from the gate's inputs and result, so a repeated state from socket or recheck adds
        // no new log entry.
        val signature = "${readyPhotoIdsFromServer.size}|$uniquePhotoCount|${missingOnServer.size}|$allPhotoSent|$lastActionsReady|$isAllPhotosProcessed"
        if (signature == lastGateSignature) return
        lastGateSignature = signature
        loggerRepository.log(
            TAG,
            "processing gate [$step]: server=${readyPhotoIdsFromServer.size} dbUnique=$uniquePhotoCount missingOnServer=${missingOnServer.size} allSent=$allPhotoSent actionsReady=$lastActionsReady gate=${if (isAllPhotosProcessed) "PASS" else "BLOCKED"}" +
                (if (missingOnServer.isNotEmpty()) " missingIds=${missingOnServer.take(15)}" else ""),
            if (isAllPhotosProcessed) LogLevel.INFO else LogLevel.WARN,
            visitId = currentVisitId
        )
    }

    companion object {
        const val TAG = "SocketViewModel"
        const val COUNT_FROM_SERVER = "COUNT_FROM_SERVER"
        const val COUNT_FROM_DB = "COUNT_FROM_DB"
        const val MAX_RECONNECT_ATTEMPTS = 3
        /**
         * One delay per retry; its size matches MAX_RECONNECT_ATTEMPTS because the loop indexes it
         * by attempt.
         */
        val RECONNECT_DELAYS = listOf(1_000L, 2_000L, 4_000L)
    }
}
