/*
 * Runs a data sync screen's whole sync cycle and exposes its progress to the UI.
 * synchronizationAllData starts one coroutine that makes up to MAX_SYNC_RETRIES attempts. Each
 * attempt fetches tokens and the store list in parallel, then cleans up old photos, re-enqueues
 * unsent photo uploads, loads the visit list and three product catalogs, and finally waits for a
 * unique background image worker. Stage outcomes are passed between methods as nullable
 * SyncFailure values and AttemptResult, never as exceptions. Progress text, upload counts, the
 * repeat button, toasts and the combined syncStatus flag are pushed through LiveData, StateFlow
 * and a Channel. The user id, token and store-list arguments must be present in SavedStateHandle,
 * or construction throws.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.core.net.toFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.uploadTsOrNull
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.SyncDataRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.PermissionUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.StoreListImageFileWorker

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the state of one sync screen. syncJob, the two completion flags and the repeat-button flag
 * are shared between the retry loop and the stage methods, so each stage can update the UI
 * directly.
 */
class SyncDataViewModel(
    private val syncDataRepository: SyncDataRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val visitListRepository: ReceiveVisitListRepository,
    private val dateRepository: DateRepository,
    private val permissionUseCase: PermissionUseCase,
    private val getStoreListByStoreListIdUseCase: GetStoreListByStoreListIdUseCase,
    private val productMappingRepository: ProductMappingRepository,
    private val productDMPRepository: ProductDMPRepository,
    private val dmpAddressProgramRepository: DMPAddressProgramRepository,
    private val getTokensUseCase: GetTokensUseCase,
    // Used to build the localized SyncFailure messages.
    private val stringHolder: StringHolder,
    private val savedStateHandle: SavedStateHandle,
    private val loggerRepository: LoggerRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    application: Application,
) : AndroidViewModel(application) {
    private var outputDirectory: File? = null

    // Handle of the running sync coroutine. Cancelled before a re-tap so two sync cycles never overlap.
    private var syncJob: Job? = null
    /**
     * checkNotNull throws IllegalStateException while the ViewModel is being built if any of the
     * three navigation arguments is missing, so the screen can never open without them.
     */
    private val userIdMT: String = checkNotNull(savedStateHandle[ARG_USER_ID])
    private val token: String = checkNotNull(savedStateHandle[ARG_TOKEN])
    /**
     * Raw store-list argument. It is parsed into numeric ids by parseStoreListFromMT on every
     * attempt.
     */
    private val storeListId: String = checkNotNull(savedStateHandle[ARG_STORE_LIST])

    /**
     * Only the failure path at the end of synchronizationAllData sets this to true, and every new
     * synchronizationAllData call resets it to false.
     */
    private val _activateSyncRepeatButton = MutableStateFlow(false)
    private val activateSyncRepeatButton = _activateSyncRepeatButton.asStateFlow()
    /**
     * trySend on a BUFFERED channel fails only when the buffer is full. receiveAsFlow hands each
     * message to a single collector, so a toast is shown once even after a configuration change.
     */
    private val _syncErrorToast = Channel<String>(Channel.BUFFERED)
    private val syncErrorToast = _syncErrorToast.receiveAsFlow()
    fun getActivateSyncRepeatButton(): StateFlow<Boolean> = activateSyncRepeatButton
    fun getSyncErrorToast(): Flow<String> = syncErrorToast
    /**
     * Written only by updateTimerForRefreshButton, and only ever with true.
     */
    private val isEnableForceUpdateLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the COUNT_LOADED and COUNT_UNLOADED keys, posted by resubmitPhotos on every poll.
     */
    private val photoUnloadedLiveData = MutableLiveData<MutableMap<String, Int>>()
    private val textInfoLoadingLiveData = MutableLiveData<String>("")
    /**
     * Set to true every time resubmitPhotos returns, whatever the upload outcome. syncStatus also
     * needs _successSync, which only a SUCCEEDED image worker sets.
     */
    private val _allPhotoLoaded = MutableStateFlow(false)
    private val _successSync = MutableStateFlow(false)
    private val storeListLiveData = MutableLiveData<List<Store>>()

    // combine используется для "объединения" двух или более входных
    // данных и получения одного результата с помощью функции-преобразователя.
    // Функция-преобразователь вызывается каждый раз, когда получаются
    // успешные значения первого или второго входных файлов, до тех пор, пока
    // оба входных данных не будут получены, тогда совмещенный результат
    // делегирован выходному потоку

    val syncStatus: StateFlow<Boolean> =
        combine(_allPhotoLoaded, _successSync) { photosLoaded, successSync ->
            photosLoaded && successSync
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000L),
            false,
        )

    /**
     * Written with setValue, so checkPermission must be called on the main thread.
     */
    private val _permissionState = MutableLiveData<PermissionState>()
    val permissionState: LiveData<PermissionState> get() = _permissionState

    /**
     * Собирает невыгруженные фото, у которых есть сцена и код визита, а файл фото ещё существует.
     */
    private suspend fun checkExistPhoto(): ArrayList<Photo> {
        // Photos are skipped when they have no scene, when their scene's visit has no stored code,
        // or when their file is missing. Such photos never reach resubmitPhotos.
        val listScanFiles = arrayListOf<Photo>()

        syncDataRepository.selectUnloadedPhotoFromDB().onEach { photo ->
            syncDataRepository.selectSceneByPhoto(photo.sceneId)?.also { scene ->
                val code = syncDataRepository.getVCodeFromStorage(scene.visit_id)
                if (code != null) {
                    val uriUploadPhoto =
                        if (!photo.uriUploadPhoto.isNullOrEmpty()) {
                            Uri.parse(photo.uriUploadPhoto)
                        } else {
                            Uri.parse("file://${photo.photoUrl}")
                        }

                    when (val uri = uriUploadPhoto) {
                        is Uri -> {
                            // toFile accepts only file-scheme URIs, so uriUploadPhoto values read
                            // here have to be file URIs.
                            if (uri.toFile().exists()) {
                                Log.d(TAG, "uri exist")
                                listScanFiles.add(photo)
                            }
                        }
                    }
                }
            }
        }

        return listScanFiles
    }

    /**
     * Frees storage only when all scene photo folders together reach 1024 MB. The total is
     * measured in whole megabytes, then old uploaded photos are removed in a separate coroutine.
     */
    private suspend fun checkOldPhotosToDelete() {

        val listScenes = selectAllScenes()
        if (listScenes.isEmpty()) return
        var sizePhoto = 0L

        listScenes.onEach { scene ->
            val dir = getShelfPhotoDirectoryOrNull(scene.id) ?: return@onEach

            // Recursively adds the length of every regular file under the scene folder. Scenes
            // whose folder is missing contribute nothing.
            val directorySize =
                dir.walk().filter { it.isFile }.map { it.length() }
                    .sum()
            sizePhoto += directorySize
        }
        // The megabyte count is rounded down by integer division. 1,073,741,823 bytes gives 1023
        // and returns early; 1,073,741,824 bytes gives 1024 and triggers deletion.
        if (getFileSizeMegaBytes(sizePhoto) < 1024) {
            return
        } else {
            Log.d(TAG, "deleting photo > 1024")
            // The deletion job is not awaited. runSyncAttempt carries on into resubmitPhotos while
            // files are still being removed.
            viewModelScope.launch(ioDispatcher) {
                listScenes.onEach { scene ->
                    val dir = getShelfPhotoDirectoryOrNull(scene.id) ?: return@onEach

                    // Only direct children of each scene folder are checked. Each one is judged on
                    // its own by deleteOldPhotoIfEligible.
                    dir.listFiles().orEmpty().forEach { it.deleteOldPhotoIfEligible() }
                }
            }
        }
    }

    /**
     * Returns an empty list when the repository gives null or no scenes, so callers can rely on a
     * non-null list.
     */
    private suspend fun selectAllScenes(): List<Scene> {
        val scenes = syncDataRepository.selectAllScenes()
        if (scenes.isNullOrEmpty()) return arrayListOf()
        return syncDataRepository.selectAllScenes()
    }

    /**
     * Integer division by 1,048,576, e.g. 5,242,879 bytes gives 4.
     */
    private fun getFileSizeMegaBytes(size: Long) = size / (1024 * 1024)

    /**
     * Проверяет, сколько времени прошло с момента съёмки фото.
     * @return true - если прошло 7 дней и больше, иначе false.
     */
    private suspend fun checkTime(timeStamp: String): Boolean {
        // Compares the repository's real time, not the device clock, with the photo's timestamp. A
        // difference of exactly 604,800,000 ms already counts as old.
        val currentTime = dateRepository.getRealTimeStamp()
        val photoTimeDate =
            try {
                getDate(timeStamp)
            } catch (e: ParseException) {
                // An unparsable timestamp counts as not old, so the photo is kept.
                return false
            }
        val note = currentTime - photoTimeDate

        return note >= SEVEN_DAYS_TIME_IN_MILLISENCDS
    }

    /**
     * Deletes a photo file and its database row only when both checks pass. Files with no matching
     * photo row are left on disk.
     */
    private suspend fun File.deleteOldPhotoIfEligible() {
        if (!exists()) return

        // The photo id is the file name without its last extension, e.g. abc.jpg gives abc.
        val photoId = name.substringBeforeLast(".")
        val photo = syncDataRepository.selectPhoto(photoId) ?: return
        val timeStamp = photo.timeStamp

        // Both conditions are required, so a photo not yet marked as uploaded is never deleted
        // here, however old it is.
        if (checkTime(timeStamp) && photo.stateUploadFile == true) {
            Log.d(TAG, "photo was deleted $this")

            // The file is deleted before the database row, using the same id taken from the file
            // name.
            delete()
            val photoId = name.substringBeforeLast(".")
            syncDataRepository.deletePhoto(photoId)
        }
    }

    /**
     * Parses the timestamp as UTC. Text that does not match the pattern throws ParseException,
     * which checkTime catches.
     */
    private fun getDate(timeStamp: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s")
        val tz = TimeZone.getTimeZone("UTC")
        dateFormat.timeZone = tz

        val date = dateFormat.parse(timeStamp)
        return date.time
    }

    fun getStoreList(): LiveData<List<Store>> = storeListLiveData

    fun setOutputDirectory(dir: File) {
        outputDirectory = dir
    }

    /**
     * Each call starts its own 20-second timer in viewModelScope, so the timer is cancelled when
     * the ViewModel is cleared.
     */
    fun updateTimerForRefreshButton() {
        viewModelScope.launch(ioDispatcher) {
            delay(TWENTY_SECOND)
            isEnableForceUpdateLiveData.postValue(true)
        }
    }

    fun isEnableForceUpdate(): LiveData<Boolean> = isEnableForceUpdateLiveData

    fun getPhotoUnloaded(): LiveData<MutableMap<String, Int>> = photoUnloadedLiveData

    fun getTextInfoLoading(): LiveData<String> = textInfoLoadingLiveData

    /**
     * Entry point for both the first sync and the repeat button. Resetting the three flags first
     * makes syncStatus and the button read false while the new cycle runs.
     */
    fun synchronizationAllData() {
        _allPhotoLoaded.value = false
        _successSync.value = false
        _activateSyncRepeatButton.value = false
        // Cancel any in-flight run before a (re)tap so two sync cycles never overlap.
        syncJob?.cancel()

        // Runs on ioDispatcher. StateFlow values are set directly, while LiveData values use
        // postValue because this is not the main thread.
        syncJob = viewModelScope.launch(ioDispatcher) {
            loggerRepository.log(TAG, "synchronizationAllData started")

            // Each attempt is fail-fast across its stages; only a retryable failure triggers another
            // attempt, up to MAX_SYNC_RETRIES attempts.
            var lastFailure: SyncFailure? = null
            // Attempts are counted from 0, so MAX_SYNC_RETRIES of 3 allows attempts 0, 1 and 2.
            var attempt = 0
            var done = false
            while (attempt < MAX_SYNC_RETRIES) {
                // Between attempts show the last failure and wait with the backoff from RETRY_DELAYS_MS.
                if (attempt > 0) {
                    // Clears the completion flags so a retry never shows a stale success through
                    // syncStatus.
                    _allPhotoLoaded.value = false
                    _successSync.value = false
                    textInfoLoadingLiveData.postValue(
                        lastFailure?.toUserMessage(stringHolder)
                            ?: stringHolder.getString(R.string.sync_fragment_error_network),
                    )
                    // attempt 1 waits RETRY_DELAYS_MS[0], which is 30,000 ms, and attempt 2 waits
                    // RETRY_DELAYS_MS[1], which is 60,000 ms.
                    val delayMs = RETRY_DELAYS_MS[attempt - 1]
                    loggerRepository.log(
                        TAG,
                        "retry attempt=$attempt after delay=${delayMs}ms",
                        LogLevel.WARN,
                    )
                    delay(delayMs)
                }

                // runSyncAttempt reports stage failures as values. Cancelling syncJob ends the
                // loop through the delay or the suspending stage calls.
                when (val result = runSyncAttempt(attempt)) {
                    is AttemptResult.Success -> {
                        loggerRepository.log(
                            TAG,
                            "synchronizationAllData success attempt=$attempt",
                        )
                        // done is the only signal that the failure reporting below is skipped.
                        done = true
                        break
                    }
                    is AttemptResult.Failure -> {
                        lastFailure = result.failure
                        // A non-retryable failure stops the retry loop.
                        if (!result.failure.retryable) {
                            loggerRepository.log(
                                TAG,
                                "synchronizationAllData fail-fast (non-retryable) stage=${result.failure.stage} detail=${result.failure.detail}",
                                LogLevel.WARN,
                            )
                            break
                        }
                        // Only retryable failures reach this point, so after three retryable
                        // failures the loop exits with done still false.
                        attempt++
                    }
                }
            }

            // Reached after a non-retryable failure or after all attempts failed. lastFailure is
            // null only if no attempt ran.
            if (!done) {
                loggerRepository.log(
                    TAG,
                    "synchronizationAllData failed, lastFailure stage=${lastFailure?.stage} detail=${lastFailure?.detail}",
                    LogLevel.ERROR,
                )
                val message =
                    lastFailure?.toUserMessage(stringHolder)
                        ?: stringHolder.getString(R.string.sync_fragment_error_network)
                textInfoLoadingLiveData.postValue(message)
                // Expose the re-sync button and show the message as banner and toast.
                _activateSyncRepeatButton.value = true
                // The same text goes to the banner through textInfoLoadingLiveData and to a
                // one-shot toast.
                _syncErrorToast.trySend(message)
            }
        }
    }

    /**
     * Outcome of one runSyncAttempt. Failure carries the first SyncFailure hit, so the loop can
     * read its retryable flag.
     */
    private sealed interface AttemptResult {
        data object Success : AttemptResult

        data class Failure(val failure: SyncFailure) : AttemptResult
    }

    /**
     * One sync attempt. Runs the token fetch and the store-list fetch in parallel; if either fails,
     * the attempt stops without touching the visit list. Then cleans old photos, resubmits photos,
     * fetches the visit list and finally loads the product catalogs. Returns Success on a complete
     * attempt, or the first failure.
     */
    private suspend fun runSyncAttempt(attempt: Int): AttemptResult {
        // The stages run strictly in order after the parallel phase, and each returns a nullable
        // failure that ends the attempt at once.
        loggerRepository.log(TAG, "runSyncAttempt $attempt: started")
        // Run the token fetch and the store-list fetch in parallel.
        val parallelResult =
            coroutineScope {
                // coroutineScope waits for both async blocks. An exception thrown by either one
                // cancels the other and propagates out of the attempt.
                val tokensDeferred = async { updateTokens(userIdMT) }
                val storeListDeferred =
                    async {
                        // Store ids are parsed again on every attempt from the raw argument, and
                        // FIRST_DOWNLOAD is passed as the timestamp.
                        getStoreListByStoreId(userIdMT, FIRST_DOWNLOAD, parseStoreListFromMT(storeListId))
                    }
                Pair(tokensDeferred.await(), storeListDeferred.await())
            }
        val tokenFailure = parallelResult.first
        val storeListResult = parallelResult.second
        loggerRepository.log(
            TAG,
            "runSyncAttempt $attempt: tokenFailure=${tokenFailure?.detail}, getStoreList=${storeListResult::class.simpleName}",
        )
        // Tokens are checked before the store list, so when both fail, only the token failure is
        // reported.
        if (tokenFailure != null) {
            // Never reach the visit list on a failed tokens stage.
            loggerRepository.log(
                TAG,
                "runSyncAttempt $attempt: aborted on tokens stage: ${tokenFailure.detail}",
                LogLevel.ERROR,
            )
            return AttemptResult.Failure(tokenFailure)
        }

        val storeList =
            when (storeListResult) {
                is Result.Success -> storeListResult.data
                is Result.Error -> {
                    // Store-list errors are reported as Network failures tagged STORES, with the
                    // exception message as detail.
                    val storesFailure =
                        SyncFailure.Network(
                            stage = SyncStage.STORES,
                            detail = storeListResult.exception.message,
                        )
                    loggerRepository.log(
                        TAG,
                        "runSyncAttempt $attempt: aborted on storeList stage: ${storeListResult.exception.message}",
                        LogLevel.ERROR,
                    )
                    return AttemptResult.Failure(storesFailure)
                }
            }
        // Cleanup that runs in a fixed order after the parallel token + store-list phase.
        checkOldPhotosToDelete()
        // Suspends for up to RESUBMIT_PHOTOS_TIMEOUT while uploads are polled, and it always sets
        // _allPhotoLoaded before returning.
        resubmitPhotos(userIdMT)
        loggerRepository.log(TAG, "runSyncAttempt $attempt: resubmitPhotos finished")

        // Sequential: the visit-list stage needs the store-list result.
        val visitListFailure =
            getVisitList(
                userId = userIdMT,
                timestamp = FIRST_DOWNLOAD,
                listStore = ArrayList(storeList),
            )
        // getVisitList receives a copy of the store list as an ArrayList, and is called with
        // FIRST_DOWNLOAD as the timestamp.
        loggerRepository.log(
            TAG,
            "runSyncAttempt $attempt: getVisitList failure=${visitListFailure?.detail}",
        )
        // A visit-list failure ends the attempt before any catalog request is made.
        if (visitListFailure != null) return AttemptResult.Failure(visitListFailure)

        // Product catalogs load first, then the StoreListImage worker is started.
        val catalogsFailure = tryLoadProductCatalogs()
        loggerRepository.log(
            TAG,
            "runSyncAttempt $attempt: tryLoadProductCatalogs failure=${catalogsFailure?.detail}",
        )
        // tryLoadProductCatalogs also waits for the image worker, so Success here means the worker
        // finished as SUCCEEDED.
        if (catalogsFailure != null) return AttemptResult.Failure(catalogsFailure)

        return AttemptResult.Success
    }

    /**
     * Loads the visit list for the given stores. Returns null on success (a 304 NOT MODIFIED
     * counts as success), or a failure tagged with [SyncStage.VISITS].
     */
    private suspend fun getVisitList(
        userId: String,
        timestamp: String,
        listStore: ArrayList<Store>,
    ): SyncFailure? {
        // Both success and a recognised 304 post the same product-information progress text and
        // return null.
        val result = visitListRepository.receiveVisitListFromMTStoreList(userId, timestamp, listStore)
        return when (result) {
            is Result.Success -> {
                loggerRepository.log(
                    TAG,
                    "/visit/list success, stores=${listStore.size}",
                )
                textInfoLoadingLiveData.postValue(
                    stringHolder.getString(R.string.sync_data_product_information),
                )
                null
            }
            is Result.Error -> {
                // A 304 is detected only by finding ERROR_NOT_MODIFIED in the error's string form.
                // Any other error becomes a Network failure tagged VISITS.
                val errorString = result.toString()
                if (errorString.contains(ERROR_NOT_MODIFIED)) {
                    loggerRepository.log(
                        TAG,
                        "/visit/list 304 NOT_MODIFIED (ok)",
                    )
                    textInfoLoadingLiveData.postValue(
                        stringHolder.getString(R.string.sync_data_product_information),
                    )
                    null
                } else {
                    loggerRepository.log(
                        TAG,
                        "/visit/list failed: ${result.exception}",
                        LogLevel.ERROR,
                    )
                    SyncFailure.Network(
                        stage = SyncStage.VISITS,
                        detail = result.exception.message,
                    )
                }
            }
        }
    }

    /**
     * Отправка в очередь фото, которые не отправлены на сервер.
     *
     * 1. Подготавливаем данные фото.
     * 2. Для каждой фото запускаем worker и сохраняем id.
     * 3. С интервалом в [RESUBMIT_PHOTOS_POLL_INTERVAL] читаем список невыгруженных фото и считаем количество загруженных.
     * 4. Если все оставшиеся worker'ы завершились без успеха, ожидание прекращается. Общее ожидание
     *    ограничено [RESUBMIT_PHOTOS_TIMEOUT].
     */
    private suspend fun resubmitPhotos(userId: String) {
        // Candidates come from checkExistPhoto, so only unloaded photos with a scene, a visit code
        // and an existing file are enqueued.
        val listScanFiles = checkExistPhoto()
        if (listScanFiles.isEmpty()) {
            loggerRepository.log(TAG, "resubmitPhotos: nothing to resubmit")
            _allPhotoLoaded.value = true
            return
        }

        // Enqueue one upload worker per photo, keyed by photoId in insertion order.
        val enqueuedWork = LinkedHashMap<String, UUID>()
        // The scene is looked up again. If it is gone by now, the photo is marked as uploaded, so
        // it drops out of the unloaded list and is never retried.
        listScanFiles.onEach { photo ->
            syncDataRepository.selectSceneByPhoto(photo.sceneId)?.also { scene ->
                // A photo with an unparsable timestamp is still enqueued, using the current time.
                val uploadTs =
                    photo.uploadTsOrNull() ?: run {
                        // The fallback keeps the photo in the queue, using the device clock
                        // instead of the photo's own time.
                        loggerRepository.log(
                            TAG,
                            "resubmitPhotos: unparsable timeStamp (${photo.timeStamp}), using current time",
                            LogLevel.WARN,
                            photoId = photo.photoId,
                        )
                        System.currentTimeMillis()
                    }
                // A null work id means the worker was not started. That photo is not tracked or
                // counted in the progress.
                val workId =
                    workManagerRepository.startUploadFileWorker_v2(
                        null,
                        photo.photoId,
                        scene.visit_id,
                        userId,
                        uploadTs,
                        scene.state,
                    )
                workId?.let { enqueuedWork[photo.photoId] = it }
            } ?: syncDataRepository.updateStateUploadFile(photo.photoId, true)
        }

        // If every worker start returned null, there is nothing to wait for, and the photos are
        // still marked as handled.
        if (enqueuedWork.isEmpty()) {
            loggerRepository.log(TAG, "resubmitPhotos: nothing enqueued")
            _allPhotoLoaded.value = true
            return
        }

        loggerRepository.log(
            TAG,
            "resubmitPhotos: ${enqueuedWork.size} photos enqueued, waiting for upload",
        )

        // Poll via the stored work IDs until every enqueued upload finishes or the timeout elapses.
        val photoTotal = enqueuedWork.size
        // withTimeoutOrNull yields true when every tracked photo is uploaded, false when the loop
        // breaks early, and null after 120,000 ms.
        val finished =
            withTimeoutOrNull(RESUBMIT_PHOTOS_TIMEOUT) {
                while (true) {
                    // Pending means still unloaded in the database and tracked in enqueuedWork.
                    // Photos uploaded elsewhere no longer count.
                    val stillPending =
                        syncDataRepository
                            .selectUnloadedPhotoFromDB()
                            .map { it.photoId }
                            .filter { it in enqueuedWork }
                    // With 5 tracked photos and 2 pending, this posts COUNT_LOADED=3 and
                    // COUNT_UNLOADED=5. The second key carries the total, not the remainder.
                    photoUnloadedLiveData.postValue(
                        mapOf(
                            COUNT_LOADED to photoTotal - stillPending.size,
                            COUNT_UNLOADED to photoTotal,
                        ).toMutableMap(),
                    )
                    if (stillPending.isEmpty()) return@withTimeoutOrNull true

                    // A worker counts as finished in any final state: SUCCEEDED, FAILED or
                    // CANCELLED. A null WorkInfo counts as not finished.
                    var finishedCount = 0
                    stillPending.forEach { photoId ->
                        val workId = enqueuedWork[photoId]
                        if (workId == null) {
                            finishedCount++
                            return@forEach
                        }
                        val workInfo = workManagerRepository.getUploadWork(workId)
                        if (workInfo?.state?.isFinished == true) {
                            finishedCount++
                        }
                    }
                    // Stops polling once every pending photo's worker has ended, because no more
                    // photos can change state. The block then returns false.
                    if (finishedCount == stillPending.size) {
                        loggerRepository.log(
                            TAG,
                            "resubmitPhotos: $finishedCount of $photoTotal uploads finished without success, not waiting",
                            LogLevel.WARN,
                        )
                        break
                    }

                    // Polls every 2,000 ms, so the 120,000 ms limit allows about 60 rounds.
                    delay(RESUBMIT_PHOTOS_POLL_INTERVAL)
                }
                false
            }

        // On timeout the workers are not cancelled. The sync simply moves on to the visit list.
        if (finished == null) {
            loggerRepository.log(
                TAG,
                "resubmitPhotos timeout: workers continue in background",
                LogLevel.WARN,
            )
        } else if (finished) {
            loggerRepository.log(
                TAG,
                "resubmitPhotos finished: all $photoTotal uploaded",
            )
        }

        // Set for all three outcomes, so _allPhotoLoaded means the resubmit stage is over, not
        // that every upload succeeded.
        _allPhotoLoaded.value = true
    }

    companion object {
        /**
         * 1000 × 86400 × 7 = 604,800,000 ms.
         */
        const val SEVEN_DAYS_TIME_IN_MILLISENCDS = 1000 * 86400 * 7L
        private val EXTENSION_WHITELIST = arrayOf("JPG")
        private const val ARG_USER_ID = "userId"
        private const val ARG_TOKEN = "token"
        private const val ARG_STORE_LIST = "storeList"
        /**
         * Every sync passes this fixed timestamp to the store-list request, the visit-list request
         * and the image worker's input.
         */
        private const val FIRST_DOWNLOAD = "1970-01-01T00:00:00"
        const val COUNT_LOADED = "COUNT_LOADED"
        const val COUNT_UNLOADED = "COUNT_UNLOADED"
        /**
         * 20,000 ms, used by updateTimerForRefreshButton.
         */
        const val TWENTY_SECOND = 20000L
        const val GOOD = true
        const val TAG = "SyncDataViewModel"
        const val ERROR_NOT_MODIFIED = "HTTP 304 NOT MODIFIED"

        // Unique work name of the StoreListImageFileWorker.
        private const val UNIQUE_WORK_DOWNLOAD_PRODUCT = "downloadMarsPhotoMT"
        /**
         * Total number of attempts, the first one included.
         */
        private const val MAX_SYNC_RETRIES = 3
        private const val RESUBMIT_PHOTOS_POLL_INTERVAL = 2000L
        /**
         * 120,000 ms upper bound for the upload polling in resubmitPhotos.
         */
        private const val RESUBMIT_PHOTOS_TIMEOUT = 120000L
        private val RETRY_DELAYS_MS = listOf(30_000L, 60_000L, 120_000L) // 30s, 60s, 2m
    }

    /**
     * One-shot permission outcome for the UI: already granted, show an explanation first, or ask
     * the system.
     */
    sealed class PermissionState {
        data object Request : PermissionState()

        data object ShowRationale : PermissionState()

        data object Granted : PermissionState()
    }

    /**
     * Checks run in a fixed order: a granted permission wins over the rationale check, and Request
     * is the fallback.
     */
    fun checkPermission(
        activity: Activity,
        permission: String,
    ) {
        when {
            permissionUseCase.isPermissionGranted(permission) -> {
                _permissionState.setValue(
                    PermissionState.Granted,
                )
            }
            permissionUseCase.shouldShowRationale(activity, permission) -> {
                _permissionState.setValue(
                    PermissionState.ShowRationale,
                )
            }
            else -> {
                _permissionState.setValue(
                    PermissionState.Request,
                )
            }
        }
    }

    /**
     * Builds the path <first external Pictures dir>/<app_name string>/<sceneId>. Returns null when
     * no external dir is available or when the folder does not exist.
     */
    private fun getShelfPhotoDirectoryOrNull(sceneId: String): File? {
        val context = getApplication<Application>().applicationContext
        val appContext = getApplication<Application>().applicationContext
        val mediaDir =
            appContext
                .getExternalFilesDirs(Environment.DIRECTORY_PICTURES)
                .firstOrNull()
                ?.let { File(it, "${context.resources.getString(R.string.app_name)}/$sceneId") }

        return mediaDir?.takeIf { it.exists() }
    }

    /**
     * Loads the stores for the given store ids, posting a progress text first.
     */
    private suspend fun getStoreListByStoreId(
        userId: String,
        timestamp: String,
        storeListId: List<Long>,
    ): Result<List<Store>> {
        // Posts the progress text before the request, so it shows while the request is still
        // pending.
        textInfoLoadingLiveData.postValue(
            stringHolder.getString(R.string.store_information_refresh),
        )
        val requestListValues = GetStoreListByStoreListIdUseCase.RequestParams(storeListId, userId, timestamp)
        val result = getStoreListByStoreListIdUseCase.execute(requestListValues)
        return when (result) {
            is Result.Success -> {
                loggerRepository.log(
                    TAG,
                    "getStoreList success, requested=${storeListId.size}, returned=${result.data.size}",
                )
                Result.Success(result.data)
            }
            is Result.Error -> {
                // Keeps only the message text, or the exception's string form when there is no
                // message. Callers always receive a new plain Throwable, not the original
                // exception type.
                val exception = result.exception.message ?: result.exception.toString()
                val message = exception
                loggerRepository.log(
                    TAG,
                    "getStoreList failed (requested=${storeListId.size}): $message",
                    LogLevel.ERROR,
                )
                Result.Error(
                    Throwable(
                        message,
                    ),
                )
            }
            // The use case returns null when it swallowed an exception.
            null -> Result.Error(Throwable(stringHolder.getString(R.string.sync_fragment_error_network)))
        }
    }

    /**
     * Accepts ids split by commas and falls back to dots. "12, 34,x" gives [12, 34], "12.34" gives
     * [12, 34], and text with no numbers gives an empty list.
     */
    private fun parseStoreListFromMT(realStoreList: String): List<Long> {
        val parts = realStoreList.split(",").mapNotNull { it.trim().toLongOrNull() }
        if (parts.isEmpty()) {
            return realStoreList.split(".").mapNotNull { it.trim().toLongOrNull() }
        }
        return parts
    }

    /**
     * Loads the product catalogs; on success starts the StoreListImage worker. Returns null on
     * success, or a stage-tagged [SyncFailure.Network] / [SyncFailure.Unexpected] on failure.
     */
    private suspend fun tryLoadProductCatalogs(): SyncFailure? {
        // Loads three catalogs one after another. The first error returns a Network failure tagged
        // CATALOGS, and the later requests are skipped.
        val resultProductMapping = productMappingRepository.getProductMappingRemote(null, userIdMT)
        if (resultProductMapping is Result.Error) {
            loggerRepository.log(
                TAG,
                "getProductMappingRemote failed: ${resultProductMapping.exception}",
                LogLevel.ERROR,
            )
            return SyncFailure.Network(
                stage = SyncStage.CATALOGS,
                detail = resultProductMapping.exception.message,
            )
        }
        // This repository returns a Kotlin Result, so failure is checked with isFailure and
        // exceptionOrNull rather than as Result.Error.
        val resultProductDMP = dmpAddressProgramRepository.getDMPAddressProgramRemote(null, userIdMT)
        if (resultProductDMP.isFailure) {
            loggerRepository.log(
                TAG,
                "getDMPAddressProgramRemote failed: ${resultProductDMP.exceptionOrNull()}",
                LogLevel.ERROR,
            )
            return SyncFailure.Network(
                stage = SyncStage.CATALOGS,
                detail = resultProductDMP.exceptionOrNull()?.message,
            )
        }
        val resultProductDmp = productDMPRepository.getProductDMPRemote(null, userIdMT)
        if (resultProductDmp is Result.Error) {
            loggerRepository.log(
                TAG,
                "getProductDMPRemote failed: ${resultProductDmp.exception}",
                LogLevel.ERROR,
            )
            return SyncFailure.Network(
                stage = SyncStage.CATALOGS,
                detail = resultProductDmp.exception.message,
            )
        }

        loggerRepository.log(
            TAG,
            "tryLoadProductCatalogs: 3 catalogs OK, starting StoreListImageFileWorker",
        )

        // Catalogs loaded successfully, start the StoreListImage worker now.
        val storeListImageSucceeded =
            startWorkerToDownloadProduct(
                userId = userIdMT,
            )
        // Returning Unexpected lets the retry loop treat a worker that did not succeed differently
        // from a network failure.
        return if (storeListImageSucceeded) {
            null
        } else {
            SyncFailure.Unexpected(stage = SyncStage.CATALOGS)
        }
    }

    /**
     * Reuses an unfinished worker under the unique name or enqueues a new one. It then suspends
     * until that worker ends and reports whether it SUCCEEDED.
     */
    private suspend fun startWorkerToDownloadProduct(
        userId: String,
    ): Boolean {
        val workManager = WorkManager.getInstance(getApplication<Application>())
        // Takes only the first emission of the unique-work LiveData, which gives the state at call
        // time.
        val existingInfos =
            workManager
                .getWorkInfosForUniqueWorkLiveData(UNIQUE_WORK_DOWNLOAD_PRODUCT)
                .asFlow()
                .first()
        // An unfinished entry is in the ENQUEUED, RUNNING or BLOCKED state. Observing its id
        // prevents a second download from being started on retries.
        val runningInfo = existingInfos.firstOrNull { !it.state.isFinished }

        val workId =
            if (runningInfo != null) {
                loggerRepository.log(
                    TAG,
                    "StoreListImageFileWorker already running (state=${runningInfo.state}), reusing id=${runningInfo.id}",
                )
                runningInfo.id
            } else {
                // The worker runs only with a network connection, and receives the user id and
                // FIRST_DOWNLOAD as input.
                val workRequest =
                    OneTimeWorkRequestBuilder<StoreListImageFileWorker>()
                        .setInputData(
                            workDataOf(
                                "arg mtUserId" to userId,
                                "arg timestamp" to FIRST_DOWNLOAD,
                            ),
                        ).setConstraints(
                            Constraints
                                .Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build(),
                        ).addTag("DownloadPhotoMT")
                        .build()
                val newId = workRequest.id
                workManager
                    .beginUniqueWork(
                        UNIQUE_WORK_DOWNLOAD_PRODUCT,
                        ExistingWorkPolicy.KEEP,
                        workRequest,
                    ).enqueue()
                loggerRepository.log(TAG, "StoreListImageFileWorker enqueued id=$newId")
                newId
            }

        loggerRepository.log(
            TAG,
            "StoreListImageFileWorker awaiting finish, observeId=$workId",
        )
        // Suspends with no time limit until the observed work reaches a final state. filterNotNull
        // skips emissions made before the work is known.
        val finalState =
            workManager
                .getWorkInfoByIdLiveData(workId)
                .asFlow()
                .filterNotNull()
                .first { it.state.isFinished }
        return when (finalState.state) {
            WorkInfo.State.SUCCEEDED -> {
                // This is the only place _successSync becomes true. Together with _allPhotoLoaded,
                // it turns syncStatus to true.
                _successSync.value = true
                loggerRepository.log(
                    TAG,
                    "StoreListImageFileWorker success",
                )
                true
            }
            else -> {
                loggerRepository.log(
                    TAG,
                    "StoreListImageFileWorker ${finalState.state}",
                    LogLevel.WARN,
                )
                // FAILED and CANCELLED both return false, which tryLoadProductCatalogs turns into
                // an Unexpected failure.
                false
            }
        }
    }

    /**
     * Fetches the user tokens for [userId]. Returns null on success, or a [SyncFailure.Token]
     * carrying the localized error text on failure.
     */
    private suspend fun updateTokens(userId: String): SyncFailure? {
        // A null result, a failed result and a thrown exception each become a Token failure. Only
        // a successful result returns null.
        try {
            val result =
                getTokensUseCase.execute(
                    GetTokensUseCase.RequestParams(
                        userId,
                        token,
                    ),
                )
            if (result == null) {
                return tokenFailure(stringHolder.getString(R.string.sync_fragment_error_load_token))
            }
            // exceptionOrNull is null for a successful result, which is returned as null, meaning
            // no failure.
            val error = result.exceptionOrNull() ?: return null
            return tokenFailure(
                error.message
                    ?: stringHolder.getString(R.string.sync_fragment_error_load_token),
            )
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that cancelling syncJob or the sibling store-list call
            // stops the attempt instead of being reported as a token failure.
            throw ex
        } catch (ex: Exception) {
            loggerRepository.log(
                TAG,
                "getTokensUseCase failure $ex",
                LogLevel.ERROR,
            )
            return tokenFailure(ex.message ?: stringHolder.getString(R.string.sync_fragment_error_load_token))
        }
    }

    /**
     * Wraps the text as a SyncFailure.Token, the failure type for the tokens stage.
     */
    private fun tokenFailure(detail: String): SyncFailure.Token = SyncFailure.Token(message = detail)
}
