/*
 * Finds a local uri for a recognition photo and publishes it through LiveData. getUri first reuses
 * a uri already stored on the photo, then looks in a per-shelf pictures folder for a matching
 * JPEG, and otherwise downloads the image with Glide and saves it. A uri that is found or saved is
 * written to the photo and to the repository in the background. The progress flag is posted true
 * on entry and false once a uri or an error is posted. The ViewModel also copies corrected EANs
 * onto a photo's boxes, reports a visit's offline data, inserts new boxes and wraps a few
 * repository lookups.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Bbox
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository.ResultRecognitionRepository
import com.zenrotix.mars_pn_russia_ir.presentation.camera.EXTENSION_WHITELIST
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoWithBoundingBoxViewModel(
    private val repository: ResultRecognitionRepository
) : ViewModel() {
    suspend fun selectProductMapping(): ProductMapping {
        return repository.selectProductMapping()
    }

    suspend fun selectSceneBySceneId(sceneId: String?): Scene? {
        return repository.selectScene(sceneId)
    }

    private val uriLiveData: MutableLiveData<String?> = MutableLiveData()
    val uri: LiveData<String?> get() = uriLiveData
    internal val progressLiveData = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = progressLiveData

    /**
     * Carries a string resource id, such as R.string.error_during_loading_photo, for the screen to
     * show.
     */
    internal val errorLiveData = MutableLiveData<Int>()
    val error: LiveData<Int> get() = errorLiveData
    private val orientationLiveData = MutableLiveData<Int>()
    val orientation: LiveData<Int> get() = orientationLiveData

    suspend fun selectOrientation(sceneId: String?): Int {
        return repository.selectIsVertical(sceneId)
    }

    fun getUri(context: Context, photo: Photo, idShelf: String) {
        progressLiveData.postValue(true)
        // A uri already saved on the photo skips the disk and network steps.
        if (photo.uriUploadPhoto != null && photo.uriUploadPhoto?.toUri() != null) {
            uriLiveData.postValue(photo.uriUploadPhoto)
            progressLiveData.postValue(false)
        } else {
            analizeToNeedLoadingPhotoInStorage(context, photo, idShelf)
        }
    }

    private fun createFile(baseFolder: File, photoId: String): File {
        return File(baseFolder, photoId + PHOTO_EXTENSION)
    }

    /**
     * Builds <first external pictures dir>/<app name>/<idShelf>, creating the folders as needed;
     * with no external directory, or if the folder does not exist afterwards, it falls back to
     * internal filesDir.
     */
    private fun getOutputDirectory(context: Context, idShelf: String): File {
        val appContext = context.applicationContext
        val mediaDir = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.app_name) + "/" + idShelf)
                .apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to photoId plus ".jpg", sets the photo's
     * uriUploadPhoto, saves that uri in the repository on the IO dispatcher, and posts it.
     */
    internal fun saveImage(bitmap: Bitmap, directory: File, photo: Photo) {
        val file = createFile(directory, photo.photoId)
        try {
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.close()
            photo.uriUploadPhoto = file.toUri().toString()
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateUriUploadPhoto(
                    photo.photoId,
                    file.toUri().toString()
                )
            }
            uriLiveData.postValue(file.toUri().toString())
            progressLiveData.postValue(false)
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(R.string.error_during_loading_photo)
            progressLiveData.postValue(false)
        }
    }

    fun analizeToNeedLoadingPhotoInStorage(context: Context, photo: Photo, idShelf: String){
        val directory = getOutputDirectory(context, idShelf)
        // Only files whose uppercased extension is in EXTENSION_WHITELIST are considered; for
        // example "abc.jpg" is checked as "JPG".
        val mediaList = directory.listFiles { file ->
            EXTENSION_WHITELIST.contains(file.extension.uppercase(Locale.ROOT))
        }.toList()
        // A stored photo is reused only when its file name equals photoId plus this suffix,
        // ignoring case; the first match supplies the uri.
        val result = mediaList.filter { it.name.equals(photo.photoId + ".JPG", ignoreCase = true) }
        // With no matching file, the image is downloaded; progress stays true until the download
        // succeeds or fails.
        if (result.isNullOrEmpty()) {
            saveFileFromServerToRepository(directory, context, photo)
        } else {
            // The found file's uri is stored so the next getUri call can use it directly without
            // scanning the folder.
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateUriUploadPhoto(photo.photoId, result[0].toUri().toString())
            }
            uriLiveData.postValue(result[0].toUri().toString())
            progressLiveData.postValue(false)
        }
    }

    @SuppressLint("CheckResult")
    fun saveFileFromServerToRepository(directory: File, context: Context, photo: Photo){
        // Glide loads photoUrl as a bitmap scaled with fitCenter. The target's callbacks either
        // save the bitmap through saveImage or post the error.
        viewModelScope.launch(Dispatchers.IO) {
            Log.d(TAG, "loading photo with bbox")
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(photo.photoUrl)
                .fitCenter()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        saveImage(resource, directory, photo)
                    }
                    @SuppressLint("LongLogTag")
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        errorLiveData.postValue(R.string.error_during_loading_photo)
                        progressLiveData.postValue(false)
                        Log.d(TAG, "ошибка произошла")
                    }
                    // The bitmap is written to disk as soon as it is ready and is not kept
                    // afterwards, so there is nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    private val checkIfPhotoHaveAdjustmentBBoxLiveData = MutableLiveData<Photo>()
    val checkIfPhotoHaveAdjustmentBBox: LiveData<Photo> get() = checkIfPhotoHaveAdjustmentBBoxLiveData

    /**
     * For each adjustment record, every box on the photo with the same bboxId gets its sku
     * replaced by correctEan as text. For example, an adjustment with bboxId 7 and correctEan 4600
     * sets box 7's sku to "4600". The photo is changed in place and posted even when no
     * adjustments are found.
     */
    fun checkIfPhotoHaveAdjustmentBBox(photo: Photo, sceneId: String){
        viewModelScope.launch(Dispatchers.IO) {
            val bboxes = repository.selectErrorBBox(sceneId, photo.photoId)
            if (bboxes != null) {
                if (bboxes.isNotEmpty()){
                    if (photo.bboxes != null) {
                        bboxes.forEach { bboxAdjust ->
                            photo.bboxes!!.forEach { bbox ->
                                if (bboxAdjust.bboxId == bbox.bboxId) {
                                    bbox.sku = bboxAdjust.correctEan.toString()
                                }
                            }
                        }
                    }
                }
            }
            checkIfPhotoHaveAdjustmentBBoxLiveData.postValue(photo)
        }
    }

    /**
     * A null ean returns null without a lookup; an ean that is not numeric makes toLong throw
     * NumberFormatException.
     */
    suspend fun getProduct(ean: String?): AvailableProduct?{
        return if (ean != null) repository.getProduct(ean.toLong()) else null
    }

    private val isVisitOfflineLiveData = MutableLiveData<MutableList<String>>()
    val isVisitOffline: LiveData<MutableList<String>> get() = isVisitOfflineLiveData

    /**
     * Posts the list returned by selectIsVisitOffline for the given visit as is.
     */
    fun checkIfVisitOffline(visitId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            isVisitOfflineLiveData.postValue(repository.selectIsVisitOffline(visitId))
        }
    }
    fun insertCreatedBbox(bbox:Bbox){
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertNewBBox(bbox)
        }
    }

    /**
     * PHOTO_EXTENSION is lowercase, while the folder lookup compares against ".JPG" ignoring case,
     * so saved files are still matched later.
     */
    companion object{
        const val TAG = "PhotoWithBountingBoxViewModel"
        private const val PHOTO_EXTENSION = ".jpg"
    }
}
