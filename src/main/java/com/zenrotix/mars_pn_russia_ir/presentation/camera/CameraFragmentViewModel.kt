/*
 * Backs a camera screen: it saves captured JPEGs to the repository, shrinks them, schedules upload
 * and delete work, and drives gallery previews and navigation through LiveData, single-shot events
 * and channels. A capture goes through savePhoto while holding photoProcessingMutex: it compresses
 * the file toward 1.2 MB, picks a timestamp, inserts the row, then enqueues the upload and
 * recounts the scene's photos. A reshoot is staged first by saveReShootInfo, which stores the old
 * file and its timestamp. The next savePhoto reuses that timestamp, removes the old photo through
 * reShootPhoto and clears both values. Cropping goes through uploadCropFile, which overwrites the
 * file, renames the photo to a fresh UUID and starts a new upload chain.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.nextIndex
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.common.util.previousIndex
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.cameraRepository.CameraRepository
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendNewSceneWorker
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CameraFragmentViewModel(
    private val repository: CameraRepository,
    private val dateRepository: DateRepository,
    private val loggerRepository: LoggerRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val getProductDMPUseCase: GetProductDMPUseCase,
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Held by savePhoto and uploadCropFile, so compression, database writes and the shared reshoot
     * state of one photo are never interleaved with another photo's.
     */
    val photoProcessingMutex = Mutex()

    /**
     * CONFLATED keeps only the latest pending value, so send never suspends and at most one
     * navigation waits for a collector.
     */
    private val _navigateBackAfterImageCrop = Channel<Unit>(Channel.CONFLATED)
    val navigateBackAfterImageCrop: Flow<Unit> = _navigateBackAfterImageCrop.receiveAsFlow()

    private val imageCaptureButtonEnabledLiveData = MutableLiveData<Boolean>()
    val imageCaptureBtn: LiveData<Boolean> get() = imageCaptureButtonEnabledLiveData
    private val photoPreviewButtonEnabledLiveData = MutableLiveData<Boolean>()
    private val warningCardViewLiveData = MutableLiveData<Boolean>()
    val warningCardView: LiveData<Boolean> get() = warningCardViewLiveData
    private val errorLiveData = MutableLiveData<Int>()
    val error: LiveData<Int> get() = errorLiveData

    /**
     * Every file passed to the UI after a delete goes through this channel. A file that is
     * buffered but never collected, for example when onCleared cancels the channel, is reported
     * through onUndeliveredElement as a warning.
     */
    private val _deleteFile = Channel<File>(
        Channel.BUFFERED,
        onUndeliveredElement = { file ->
            loggerRepository.log(
                TAG,
                "deleteFile UI event undelivered: $file",
                LogLevel.WARN
            )
        }
    )
    /**
     * Posts the stored orientation only when the scene already has one; when it is null, nothing
     * is posted.
     */
    fun selectIsVertical(sceneId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.selectIsVertical(sceneId) != null) {
                isVerticalLiveData.postValue(repository.selectIsVertical(sceneId))
            }
        }
    }

    private val progressLiveData = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = progressLiveData
    private val updateCodeTextLiveData = MutableLiveData<String>()
    val updateTextCode: LiveData<String> get() = updateCodeTextLiveData
    /**
     * Posts the repository's code as text when it is non-null; a null result leaves the observed
     * value unchanged.
     */
    fun updateCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.updateCode(visitId) != null) {
                updateCodeTextLiveData.postValue(repository.updateCode(visitId).toString())
            }
        }
    }

    /**
     * Posts the caller's orientation only while the scene has none stored, and does not persist
     * it, unlike checkIsVertical.
     */
    fun updateIsVertical(sceneId: String, isVertical: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.selectIsVertical(sceneId) == null){
                isVerticalLiveData.postValue(isVertical)
            }
        }
    }

    private val isVerticalLiveData = MutableLiveData<Int>()
    val isVertical: LiveData<Int> get() = isVerticalLiveData

    val deleteFile = _deleteFile.receiveAsFlow()

    /**
     * Blocks the calling thread until dateRepository answers. savePhoto reaches it from the IO
     * dispatcher through getPhotoTimestamp.
     */
    fun getRealTimeStamp() : Long {
        return runBlocking { dateRepository.getRealTimeStamp() }
    }

    fun writeLog(textLog: String) {
        loggerRepository.log(TAG, textLog)
    }

    /**
     * Any failure while querying the camera service becomes text such as "<error: msg>" rather
     * than propagating, and an empty id list is logged as "<empty>".
     */
    fun logBackCameraUnavailable(visitId: String) {
        val camera2Ids = runCatching {
            val cameraManager = getApplication<Application>().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.cameraIdList.joinToString().ifEmpty { "<empty>" }
        }.fold(
            onSuccess = { it },
            onFailure = { "<error: ${it.message}>" }
        )
        loggerRepository.log(
            tag = TAG,
            message = "back camera unavailable, camera2 ids: $camera2Ids",
            level = LogLevel.ERROR,
            visitId = visitId
        )
    }

    fun logCropImageLoadError(visitId: String, uriString: String, error: Exception) {
        // Keeps the log entry on one line: CR is removed and LF becomes " | ", so "a\r\nb" is
        // logged as "a | b".
        val message = error.message?.replace("\r", "")?.replace("\n", " | ")
        // The photo id is the last path segment without its extension, e.g. ".../abc.jpg" gives
        // "abc"; a segment with no dot is kept whole.
        val photoId = Uri.parse(uriString).lastPathSegment?.substringBeforeLast('.')
        loggerRepository.log(
            tag = TAG,
            message = "getCroppedImage failed: $message",
            level = LogLevel.ERROR,
            visitId = visitId,
            photoId = photoId
        )
    }

    override fun onCleared() {
        // Closes the event channel, so buffered files that were never collected are logged by
        // onUndeliveredElement.
        _deleteFile.cancel()
        super.onCleared()
    }

    /**
     * Reshoot state that lives between saveReShootInfo and the next savePhoto. While the timestamp
     * is null, the next capture counts as a fresh photo.
     */
    private val _originalPhotoTimestamp = MutableLiveData<String?>()
    private val _fileToDelete = MutableLiveData<File?>()

    private fun clearOriginalPhotoTimestamp() {
        _originalPhotoTimestamp.postValue(null)
    }

    private fun setOriginalPhotoTimestamp(timestamp: String) {
        _originalPhotoTimestamp.postValue(timestamp)
    }

    private fun clearFileToDelete() {
        _fileToDelete.postValue(null)
    }

    private fun setFileToDelete(file: File) {
        _fileToDelete.postValue(file)
    }

    private val updateUiPhotoViewEvent = SingleLiveEvent<Unit>()
    val updateUiPhotoView: SingleLiveEvent<Unit> get() = updateUiPhotoViewEvent

    private val eventNavigateBackEvent = SingleLiveEvent<Unit>()
    val eventNavigateBack: SingleLiveEvent<Unit> get() = eventNavigateBackEvent

    private val eventDMPScannerEvent = SingleLiveEvent<QrCodeScanningData>()
    val eventDMPScanner: SingleLiveEvent<QrCodeScanningData> get() = eventDMPScannerEvent

    private val galleryPhotoViewLiveData = MutableLiveData<File>()
    val galleryPhotoView: LiveData<File> get() = galleryPhotoViewLiveData
    fun isPhotoPreviewButtonStatusChanged(isEnabled: Boolean) {
        photoPreviewButtonEnabledLiveData.postValue(isEnabled)
    }

    fun isImageCaptureButtonStatusChanged(isEnabled: Boolean) {
        imageCaptureButtonEnabledLiveData.postValue(isEnabled)
    }

    fun isWarningCardViewVisible(isVisible: Boolean) {
        warningCardViewLiveData.postValue(isVisible)
    }

    suspend fun isMainShelfScene(sceneId: String) : Boolean {
        return repository.isMainShelfScene(sceneId)
    }

    companion object {
        const val TAG = "CameraFragmentViewModel"
        /**
         * Matched against the uppercased file extension, so ".jpg" and ".JPG" both qualify while
         * ".jpeg" does not.
         */
        const val EXTENSION_WHITELIST = "JPG"
        /**
         * Threshold in megabytes of 1024 * 1024 bytes, as computed by sizeInMB.
         */
        const val TARGET_COMPRESSED_FILE_SIZE_MB = 1.2
    }

    /**
     * Position of the photo shown in the gallery. It is an AtomicInteger because it is written
     * from both UI calls and swapPhoto.
     */
    val gallerySelectedIndex = AtomicInteger(0)

    fun clearSelectedIndex() {
        gallerySelectedIndex.set(0)
    }

    internal val uriFirstPhotoLiveData = MutableLiveData<String>()
    val uriFirstPhoto: LiveData<String> get() = uriFirstPhotoLiveData


    internal val uriSecondPhotoLiveData = MutableLiveData<String>()
    val uriSecondPhoto: LiveData<String> get() = uriSecondPhotoLiveData

    internal val visibilityFirstPhotoPreviewLivedata = MutableLiveData<Boolean>()
    val visibilityFirstPreview : LiveData<Boolean> get() = visibilityFirstPhotoPreviewLivedata

    internal val visibilitySecondPhotoLiveData = MutableLiveData<Boolean>()
    val visibilitySecondPhoto : LiveData<Boolean> get() = visibilitySecondPhotoLiveData
    fun isFirstPreviewVisible(isVisible : Boolean) {
        visibilityFirstPhotoPreviewLivedata.postValue(isVisible)
    }

    /**
     * Steps through photoList: is1BtnClick chooses nextIndex, otherwise previousIndex. Both
     * receive the list size. The chosen index is stored before the file is posted. An empty list
     * returns without changing anything.
     */
    fun swapPhoto(currentPhoto: File, is1BtnClick: Boolean, photoList: List<File>) {
        if (photoList.isEmpty()) return
        val selectedIndex = photoList.indexOf(currentPhoto)
        val nextIndex = if (is1BtnClick) {
            nextIndex(selectedIndex, photoList.size)
        } else {
            previousIndex(selectedIndex, photoList.size)
        }
        gallerySelectedIndex.set(nextIndex)
        val nextFile = photoList[nextIndex]
        setGalleryPhotoView(nextFile)
    }

    fun setGalleryPhotoView(file: File) {
        viewModelScope.launch (Dispatchers.IO){
            galleryPhotoViewLiveData.postValue(file)
        }
    }

    /**
     * The extension must carry its dot: guid "abc" with ".jpg" yields baseFolder/abc.jpg.
     */
    fun createFile(baseFolder: File, guid: String, extension: String) =
        File(baseFolder, guid + extension)

    /**
     * Uses the first external Pictures directory plus "<app_name>/<nameShelf>" and creates it. If
     * there is no external directory, or it still does not exist after mkdirs, it falls back to
     * the internal filesDir, which has no shelf subfolder.
     */
    fun getOutputDirectory(context: Context, nameShelf: String): File {
        val appContext = context.applicationContext
        val mediaDir = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES)
            .firstOrNull()
            ?.let { File(it, appContext.resources.getString(R.string.app_name) + "/" + nameShelf) }
            ?.apply { mkdirs() }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
    }

    /**
     * Keeps only files whose name without extension is a photo id of the scene, ordered oldest
     * first by lastModified. Example: files a.jpg, b.jpg, c.jpg with ids {a, c} give [a, c]. If
     * the scene has no photos, the result is empty whatever the list holds.
     */
    suspend fun sortPhotoGallery(list: List<File>, sceneId: String, subSceneId: String? = null): List<File> {
        val photos = getPhotosByScene(sceneId, subSceneId)
        if (photos.isEmpty()) {
            return emptyList()
        }

        val photoIds = HashSet<String>()
        for (photo in photos) {
            photoIds.add(photo.photoId)
        }

        val filteredFiles = list.filter { file ->
            photoIds.contains(getNameWithoutExtension(file))
        }

        return filteredFiles.sortedBy { it.lastModified() }
    }

    /**
     * Prefers the scene's original photos after sub-scene filtering. It falls back to all photos
     * of the scene when the originals are null or nothing survives the filter.
     */
    private suspend fun getPhotosByScene(sceneId: String, subSceneId: String?): List<Photo> {
        val originalPhotos = repository.selectAllOriginalPhotoByScene(sceneId)
        val filteredOriginal = originalPhotos?.let { filterBySubScene(it, subSceneId) }
        if (!filteredOriginal.isNullOrEmpty()) {
            return filteredOriginal
        }
        val allPhotos = repository.selectAllPhotoInScene(sceneId)
        return filterBySubScene(allPhotos, subSceneId)
    }

    private fun filterBySubScene(list: List<Photo>, subSceneId: String?): List<Photo> {
        // A null or blank sub-scene id means no filtering, so every photo of the scene counts.
        if (subSceneId.isNullOrBlank()) {
            return list
        }

        return list.filter { it.subSceneId == subSceneId }
    }

    /**
     * Clears the scene's stored orientation, so later checkIsVertical calls store a new value.
     */
    fun updateOrientation(sceneId: String) {
        viewModelScope.launch {
            repository.setOrientationNull(sceneId)
        }
    }

    /**
     * Order matters. The processed copy goes first. Then, only if the original row exists: its
     * file is deleted, the UI is told, remote deletion is scheduled and the row is removed. The
     * scene is flagged for update and recounted even when no row was found.
     */
    fun deletePhoto(userId: String?,  idPhoto: String, photo: File, visitId: String, userIdMt: String?, sceneId: String) {
        viewModelScope.launch (Dispatchers.IO){
            loggerRepository.log(
                TAG,
                "deletePhoto started, sceneId=$sceneId",
                visitId = visitId,
                photoId = idPhoto
            )
            progressLiveData.postValue(true)
            deleteProcessedPhoto(idPhoto)
            val photoData = repository.selectPhoto(idPhoto)
            if (photoData != null) {
                deleteFileAndNotifyScanner(photo)
                // trySend on a BUFFERED channel fails only when the buffer is full or the channel
                // is closed. The failure is logged, and the deletion carries on regardless.
                val isSuccess = _deleteFile.trySend(photo).isSuccess
                if (!isSuccess) {
                    loggerRepository.log(
                        TAG,
                        "deleteFile event dropped: $photo",
                        LogLevel.WARN,
                        photoId = idPhoto
                    )
                }
                workManagerRepository.deleteFileWorker(
                    userId = userId,
                    photoId = idPhoto,
                    mtUserId = userIdMt,
                    visitId = visitId
                )
                Log.d(TAG, "original photo deleted")
                repository.deletePhoto(idPhoto)
            }
            repository.updateSceneAlreadyCreateAndSend("sceneAlreadySendNeedUpdate", sceneId)
            val countPhotoInScene = repository.updatePhotoCount(sceneId)
            loggerRepository.log(
                TAG,
                "mp_photo_count update (photo deleted): sceneId=$sceneId photoCount=$countPhotoInScene"
            )
            progressLiveData.postValue(false)
        }
    }

    /**
     * Stages a reshoot. If the photo is known, its file and stored timestamp are kept for the next
     * savePhoto. Navigation back is posted in every case.
     */
    fun saveReShootInfo(photo: File) {
        viewModelScope.launch(Dispatchers.IO) {
            progressLiveData.postValue(true)
            // ".jpg" is stripped in any case, so the result matches the stored photo id.
            val nameFile = photo.name.replace(".jpg","", ignoreCase = true)
            val photoData = repository.selectPhoto(nameFile)
            if (photoData != null) {
                setFileToDelete(photo)
                setOriginalPhotoTimestamp(photoData.timeStamp)
            }
            progressLiveData.postValue(false)
            eventNavigateBackEvent.postValue(Unit)
        }
    }

    /**
     * The old file and its processed copy are removed even when no row exists. Remote deletion and
     * row removal need the row. It is launched from getPhotoTimestamp, so it runs in its own
     * coroutine outside photoProcessingMutex.
     */
    fun reShootPhoto(userId: String?, idPhoto: String, photo: File, visitId: String, userIdMt: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            loggerRepository.log(
                TAG,
                "reShootPhoto started",
                visitId = visitId,
                photoId = idPhoto
            )
            val photoData = repository.selectPhoto(idPhoto)
            deleteFileAndNotifyScanner(photo)
            deleteProcessedPhoto(idPhoto)
            if (photoData == null) {
                return@launch
            } else {
                workManagerRepository.deleteFileWorker(
                    userId = userId,
                    photoId = idPhoto,
                    mtUserId = userIdMt,
                    visitId = visitId
                )
                repository.deletePhoto(idPhoto)
            }

        }
    }

    /**
     * Looks up the processed photo linked to the given id; without one it does nothing. Its upload
     * file is deleted only when the stored URI is non-empty, and the row is then removed by the
     * processed photo's own id.
     */
    private suspend fun deleteProcessedPhoto(idPhoto: String) {
        val processedPhoto = repository.selectProcessedPhoto(idPhoto) ?: return
        processedPhoto.uriUploadPhoto?.takeIf { it.isNotEmpty() }?.let { uriUploadPhoto ->
            deleteFileAndNotifyScanner(Uri.parse(uriUploadPhoto).toFile())
            Log.d(TAG, "processed photo deleted")
        }
        repository.deletePhoto(processedPhoto.photoId)
    }

    /**
     * A missing file is skipped silently. A failed delete is logged and the scanner is not called.
     * The media scanner is notified only after a successful delete, so its index drops the entry.
     */
    private fun deleteFileAndNotifyScanner(file: File) {
        if (!file.exists()) return
        if (!file.delete()) {
            loggerRepository.log(
                TAG,
                "file.delete() failed: $file",
                LogLevel.WARN
            )
            return
        }
        MediaScannerConnection.scanFile(getApplication(), arrayOf(file.absolutePath), null, null)
    }

    /**
     * Full capture path under the mutex: compress, choose the timestamp (a reshoot's original time
     * or the real time), insert the row, then run handleSuccessCase. The reshoot state is always
     * reset on the main thread at the end.
     */
    fun savePhoto(userId: String?, userIdMT: String?, photoId: String, sceneId: String,photoFile: File, savedUri: Uri, state: Int, visitId: String, subSceneId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            photoProcessingMutex.withLock {
                try {
                    // compressImage swallows every error except cancellation, so a failed
                    // compression keeps the original file and saving continues.
                    compressImage(photoFile)
                    val dateInMilliseconds = getPhotoTimestamp(userId, userIdMT, visitId, photoFile)
                    val timestamp = parseMStoUTC(dateInMilliseconds)
                    repository.insertPhoto(
                        photoId,
                        sceneId,
                        timestamp,
                        photoFile.absolutePath,
                        subSceneId,
                        dateInMilliseconds,
                        savedUri.toString()
                    )
                    handleSuccessCase(userId, userIdMT, photoId, sceneId, visitId, state, dateInMilliseconds)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    loggerRepository.log(
                        TAG,
                        "SavePhoto error $e. sceneId=$sceneId",
                        LogLevel.ERROR,
                        visitId,
                        photoId
                    )
                } finally {
                    // NonCancellable lets the reset finish even after cancellation, and Main is
                    // required for setting LiveData.value. Clearing here keeps a failed save from
                    // passing the old reshoot timestamp to the next capture.
                    withContext(NonCancellable + Dispatchers.Main) {
                        _originalPhotoTimestamp.value = null
                        _fileToDelete.value = null
                    }
                }
            }
        }
    }

    /**
     * Runs only after the row is inserted. It enqueues the upload, flags and recounts the scene,
     * clears the reshoot state, and then tells the UI to refresh the photo view.
     */
    private suspend fun handleSuccessCase(userId: String?, userIdMT: String?, idPhoto: String, sceneId: String, visitId: String, state: Int, dateInMilliseconds: Long) {
        workManagerRepository.startUploadFileWorker_v2(userId, idPhoto, visitId, userIdMT, dateInMilliseconds, state)
        repository.updateSceneAlreadyCreateAndSend("sceneAlreadySendNeedUpdate", sceneId)
        val countPhotoInScene = repository.updatePhotoCount(sceneId)
        loggerRepository.log(
            TAG,
            "mp_photo_count update (photo taken): sceneId=$sceneId photoCount=$countPhotoInScene"
        )
        clearOriginalPhotoTimestamp()
        clearFileToDelete()
        updateUiPhotoViewEvent.postValue(Unit)
    }

    /**
     * The first call for a scene persists the caller's orientation; later calls post the stored
     * value, so the first orientation recorded wins.
     */
    fun checkIsVertical(sceneId: String, isVertical: Int) {
        viewModelScope.launch (Dispatchers.IO) {
            if (repository.selectIsVertical(sceneId) == null) {
                isVerticalLiveData.postValue(isVertical)
                repository.updateIsVertical(isVertical, sceneId)
            } else {
                isVerticalLiveData.postValue(repository.selectIsVertical(sceneId))
            }
        }
    }

    /**
     * Recounts photos and queues the scene-info upload before navigating. When photos were
     * created, the promo DMP check decides between the scanner and plain back navigation.
     */
    fun handleBackNavigation(sceneId: String, visit: Visit, userId: String?, userIdMt: String?, isPhotoCreated: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val countPhotoInScene = repository.updatePhotoCount(sceneId)
            loggerRepository.log(
                TAG,
                "mp_photo_count update (camera back): sceneId=$sceneId photoCount=$countPhotoInScene"
            )
            updateSceneInfoWorker(visit.id, userIdMt, userId, sceneId)

            if (!isPhotoCreated)  {
                eventNavigateBackEvent.postValue(Unit)
            } else {
                processIfSceneIsPromoDmp(sceneId, visit.idStore)
            }

        }
    }

    fun observeIsVerticalFragment(sceneId: String): Flow<Int?> {
        return repository.observeIsVertical(sceneId).map { isVertical -> isVertical }
    }

    /**
     * Opens the promo scanner only when the scene has an articleDmp and the use case reports
     * dmpPromoType for it in this store. A missing scene, article or product counts as false and
     * navigates back.
     */
    private suspend fun processIfSceneIsPromoDmp(sceneId: String, idStore: String) {
        val articleDmp = repository.selectScene(sceneId)?.articleDmp
        val isPromoDmp = articleDmp?.let { codeDmp ->
            getProductDMPUseCase.execute(
                GetProductDMPUseCase.RequestParams(
                    article = codeDmp,
                    storeId = idStore
                )
            )?.dmpPromoType
        } ?: false

        if (isPromoDmp) {
            eventDMPScannerEvent.postValue(
                QrCodeScanningData(
                    typeOfScanning = DMPScannerType.QR_CODE_PROMO_DMP.type,
                    article = articleDmp.toString()
                )
            )
        } else {
            eventNavigateBackEvent.postValue(Unit)
        }

    }

    /**
     * Unique work keyed by sceneId with REPLACE: repeated calls for one scene replace the pending
     * request with the latest input. It needs a connected network, and retries back off linearly
     * from 2 seconds, which WorkManager raises to its own minimum.
     */
    private fun updateSceneInfoWorker(visitId: String, userIdMt: String?, userId: String?, sceneId: String) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val inputData = workDataOf(
            "arg visitID" to visitId,
            "arg mtUserId" to userIdMt,
            "arg userId" to userId,
            "arg sceneId" to sceneId
        )
        val greqBuilder = OneTimeWorkRequestBuilder<SendNewSceneWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag("UpdateSceneInfo")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(getApplication())
            .enqueueUniqueWork(sceneId, ExistingWorkPolicy.REPLACE, greqBuilder)
    }

    // Set visible or gone if mediaList is empty
    fun updateGalleryThumbnail(outputDir: File, sceneId: String, subSceneId: String?) {
        // listFiles returns null for a missing or unreadable directory. That case and an empty
        // result both hide the two previews without sorting.
        viewModelScope.launch {
            val unsortedMediaList = withContext(Dispatchers.IO) {
                val photosAndVideos =
                    outputDir.listFiles { file -> file.extension.uppercase() == EXTENSION_WHITELIST }?.toList()
                photosAndVideos
            }
            if (unsortedMediaList.isNullOrEmpty()) {
                visibilityFirstPhotoPreviewLivedata.value = false
                visibilitySecondPhotoLiveData.value = false
            } else {
                val sortedPhotoList = withContext(Dispatchers.Default) {
                    sortPhotoGallery(unsortedMediaList, sceneId, subSceneId) }
                updateUiPreview(sortedPhotoList)
            }
        }
    }

    // Shows the first two photos of the sorted list as previews
    private suspend fun updateUiPreview(sortedPhotoList: List<File>) {
        // Runs on Main so values are set synchronously. With 0 photos both previews are hidden,
        // with 1 only the first is shown, with 2 or more both are. A URI is replaced only when its
        // photo exists.
        withContext(Dispatchers.Main) {
            val firstPhoto = sortedPhotoList.getOrNull(0)
            val secondPhoto = sortedPhotoList.getOrNull(1)
            visibilityFirstPhotoPreviewLivedata.value = firstPhoto != null
            visibilitySecondPhotoLiveData.value = secondPhoto != null
            firstPhoto?.let { uriFirstPhotoLiveData.value = Uri.fromFile(it).toString() }
            secondPhoto?.let { uriSecondPhotoLiveData.value = Uri.fromFile(it).toString() }
        }
    }

    /**
     * Replaces a photo with its cropped bitmap. The file is overwritten, keeps the original
     * capture time as its modification time and is re-registered under a fresh UUID. Deletion of
     * the old id and a new upload chain follow.
     */
    fun uploadCropFile(
        bitmap: Bitmap,
        userId: String?,
        userIdMT: String?,
        sceneId: String,
        visitId: String,
        uriString: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            photoProcessingMutex.withLock {
                try {
                    val uPhoto = Uri.parse(uriString)
                    // The photo id is the file name with ".jpg" removed in any case, matching how
                    // photos are named on capture.
                    val idPhoto = uPhoto.toFile().name.replace(".jpg", "", ignoreCase = true)
                    loggerRepository.log(
                        tag = TAG,
                        message = "uploadCropFile started, sceneId=$sceneId",
                        visitId = visitId,
                        photoId = idPhoto
                    )

                    val compressed = compressBitmap(bitmap, uPhoto)
                    // If encoding fails, it stops before any database change; returning from
                    // withLock releases the mutex.
                    if (!compressed) {
                        loggerRepository.log(
                            TAG,
                            "uploadCropFile - compressBitmap FAILED. uri=$uPhoto, userId=$userId",
                            LogLevel.ERROR,
                            visitId,
                            idPhoto
                        )
                        return@withLock
                    }
                    // Capture time comes from the stored row; if missing, the current time is used
                    // and a warning is logged.
                    val dbDateInMilliseconds = repository.selectPhoto(idPhoto)?.dateInMilliseconds
                        ?: run {
                            val now = System.currentTimeMillis()
                            loggerRepository.log(
                                TAG,
                                "selectPhoto.dateInMilliseconds is null",
                                LogLevel.WARN,
                                visitId,
                                idPhoto
                            )
                            now
                        }
                    // A positive uploadAttemptCount means the old id had already entered the
                    // upload pipeline. The new row then records which id it replaces, and the
                    // delete worker receives planDelete.
                    val wasAlreadyQueued = (repository.selectPhoto(idPhoto)?.uploadAttemptCount ?: 0) > 0
                    repository.updatePhotoStatusUploaded(idPhoto)
                    // Restores the capture time after the rewrite. sortPhotoGallery orders by
                    // lastModified, so without this the cropped photo would jump to the end.
                    uPhoto.toFile().setLastModified(dbDateInMilliseconds)

                    val newId = UUID.randomUUID().toString()
                    repository.changePhotoData(
                        oldPhotoId = idPhoto,
                        newPhotoId = newId,
                        uriPhoto = uPhoto
                    )
                    if (wasAlreadyQueued) {
                        repository.updateReplacesPhotoId(newId, idPhoto)
                    }
                    repository.updateSceneAlreadyCreateAndSend("sceneAlreadySendNeedUpdate", sceneId)
                    // Navigation is signalled before cleanup and upload scheduling. The conflated
                    // channel makes this send non-suspending.
                    _navigateBackAfterImageCrop.send(Unit)
                    // The old id is used here because any processed copy and the remote file were
                    // recorded under it.
                    deleteProcessedPhoto(idPhoto)
                    workManagerRepository.deleteFileWorker(
                        userId = userId,
                        photoId = idPhoto,
                        visitId = visitId,
                        mtUserId = userIdMT,
                        planDelete = wasAlreadyQueued
                    )
                    // The scene state is needed to start the upload; without it the renamed photo
                    // is left unqueued and an error is logged.
                    val state = repository.selectScene(sceneId)?.state
                    if (state != null) {
                        loggerRepository.log(
                            tag = TAG,
                            message = "uploadCropFile renamed $idPhoto -> $newId, enqueueing new chain",
                            visitId = visitId,
                            photoId = newId
                        )
                        workManagerRepository.startUploadFileWorker_v2(
                            userId = userId,
                            photoId = newId,
                            visitId = visitId,
                            mtUserId = userIdMT,
                            timestamp = dbDateInMilliseconds,
                            state = state
                        )
                    } else {
                        loggerRepository.log(
                            TAG,
                            "uploadCropFile error. State is null. uri=$uriString.",
                            LogLevel.ERROR,
                            visitId
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    loggerRepository.log(
                        TAG,
                        "uploadCropFile error $e. uri=$uriString. sceneId=$sceneId",
                        LogLevel.ERROR,
                        visitId
                    )
                }
            }
        }
    }

    private suspend fun compressBitmap(bitmap: Bitmap, savePath: Uri): Boolean {
        // Returns the result of Bitmap.compress. Quality 100 keeps the crop from losing further
        // detail, and use closes the stream even if compress throws.
        return withContext(Dispatchers.IO) {
            FileOutputStream(savePath.toFile()).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
    }

    private suspend fun compressImage(photoFile: File) {
        try {
            processImageCompression(photoFile, TARGET_COMPRESSED_FILE_SIZE_MB)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, "Exception $e")
        }
    }

    private suspend fun processImageCompression(photoFile: File, targetSizeMB: Double): File {
        // Files smaller than the target are returned untouched. Larger ones are decoded upright
        // and re-encoded in place at a quality scaled by the size ratio.
        return withContext(Dispatchers.IO) {

            val currentSizeMB = photoFile.sizeInMB()

            if (currentSizeMB < targetSizeMB) {
                return@withContext photoFile
            }

            // The re-encoded JPEG carries no orientation tag, so the pixels are rotated first to
            // keep the image upright.
            val bitmap = loadAndRotateBitmap(photoFile)
            val newQuality = currentSizeMB.calculateQuality(targetSizeMB)
            saveCompressedBitmap(bitmap, photoFile, newQuality)
            photoFile
        }
    }

    private fun loadAndRotateBitmap(photoFile: File): Bitmap {
        val exif = ExifInterface(photoFile.absolutePath)
        val rotation = exif.exifOrientationDegrees()
        val bitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
            ?: throw IllegalArgumentException("Failed to decode bitmap")

        return if (rotation == 0f) {
            bitmap
        } else {
            rotateImage(bitmap, rotation)
        }
    }

    private fun ExifInterface.exifOrientationDegrees(): Float {
        // A missing tag reads as 0. Only the three pure rotations map to degrees; flipped or
        // transposed orientations are left unrotated.
        return when (getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    }

    private fun rotateImage(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // filter = true smooths the rotated pixels; for 90 and 270 degrees the result has width
        // and height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun saveCompressedBitmap(bitmap: Bitmap, destination: File, quality: Int) {
        destination.outputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
    }

    private fun getNameWithoutExtension(file: File): String {
        // Only the last extension is cut: "a.b.jpg" gives "a.b", and a name with no dot is
        // returned whole.
        return file.name.substringBeforeLast(".")
    }

    private fun Double.calculateQuality(targetSizeMB: Double): Int {
        // The receiver is the current size. Example: 1.2 / 2.4 = 0.5, giving quality 50. A 240 MB
        // file gives 0, which coerceIn raises to 1, and ratios above 1 are capped at 100.
        return ((targetSizeMB / this) * 100).toInt().coerceIn(1, 100)
    }

    private fun File.sizeInMB(): Double {
        // Bytes divided by 1,048,576, e.g. 2,516,582 bytes gives about 2.4.
        return (length().toDouble() / (1024 * 1024))
    }

    private fun getPhotoTimestamp(
        userId: String?,
        userIdMT: String?,
        visitId: String,
        file: File,
    ): Long {
        // A non-null original timestamp marks this capture as a reshoot. The stored UTC string is
        // converted to milliseconds, the new file's modification time is set to it, and
        // reShootPhoto is launched for the staged old file.
        val originalTimestamp = _originalPhotoTimestamp.value
        return if (originalTimestamp != null) {
            val timestampMillis = parseUTCtoMS(originalTimestamp)
            val fileToDelete = _fileToDelete.value

            if (fileToDelete != null) {
                file.setLastModified(timestampMillis)
                reShootPhoto(userId, getNameWithoutExtension(fileToDelete), fileToDelete, visitId, userIdMT)
            }

            timestampMillis
        } else {
            getRealTimeStamp()
        }
    }
}
