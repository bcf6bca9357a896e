/*
 * Loads recognition results for a shelf or scene on the IO dispatcher and exposes them through
 * read-only LiveData. Each filter call starts its own coroutine and publishes with postValue,
 * because the work runs off the main thread. Each one that publishes sets the two visibility flags
 * as a pair, so photos and products are never both marked visible. If both calls run, the last
 * postValue to land decides what is shown. The repository is the only data source.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.common.util.getDateInMS
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognitionRepository.ResultRecognitionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultRecognitionViewModel(
    private val repository: ResultRecognitionRepository
) : ViewModel() {

    private val listRecognitionProductsLiveData = MutableLiveData<List<Product>>()
    private val listRecognitionPhotosLiveData = MutableLiveData<List<Photo>>()
    private val listRecognitionProductsVisibilityLiveData = MutableLiveData<Boolean>()
    private val listRecognitionPhotosVisibilityLiveData = MutableLiveData<Boolean>()

    val listRecognitionProducts: LiveData<List<Product>>
        get() = listRecognitionProductsLiveData
    val listRecognitionPhoto: LiveData<List<Photo>>
        get() = listRecognitionPhotosLiveData
    val listRecognitionProductsVisibility: LiveData<Boolean>
        get() = listRecognitionProductsVisibilityLiveData
    val listRecognitionsPhotoVisibility: LiveData<Boolean>
        get() = listRecognitionPhotosVisibilityLiveData

    /**
     * Passes straight to the repository; being suspend, it must be called from a coroutine.
     */
    suspend fun selectIsVertical(id: String) = repository.selectIsVertical(id)

    fun filterRecognitionPhotos(idShelf: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Holds photoIds of deleted photos, later compared against each photo's originalId.
            // For example, if "p1" was deleted, any photo whose originalId is "p1" is dropped.
            val deletedPhotos = repository.selectDeletedPhotoInScene(idShelf).map { deletedPhoto -> deletedPhoto.photoId }

            // Keeps only photos that have a non-empty originalId.
            repository.selectAllPhotoListDB(idShelf)
                .filter { !it.photo.originalId.isNullOrEmpty() }
                .apply {
                    // This return leaves the whole coroutine, so nothing is posted and the
                    // previous lists and flags stay. If photos survive this step but are all
                    // removed as deleted, an empty list is still posted.
                    if (this.isEmpty()) {
                        return@launch
                    }
                }
                .toList()
                // Skip photos whose original was deleted in this scene
                .filter { photoWithBBoxes -> photoWithBBoxes.photo.originalId !in deletedPhotos }
                .apply {
                    // Mutates each Photo in place: the upload uri is looked up by photoId, and the
                    // millisecond date is derived from timeStamp for the sort below.
                    forEach { photoWithBBoxes ->
                        photoWithBBoxes.photo.uriUploadPhoto =
                            photoWithBBoxes.photo.photoId.let { repository.getUriPhoto(it) }
                        photoWithBBoxes.photo.dateInMilliseconds =
                            getDateInMS(photoWithBBoxes.photo.timeStamp)
                        photoWithBBoxes.photo.bboxes = photoWithBBoxes.bboxes as ArrayList
                    }
                }.also { listRecognitionPhotos ->
                    with(listRecognitionPhotosLiveData) {
                        // Sorts in ascending dateInMilliseconds order, so the oldest photo comes
                        // first.
                        postValue(listRecognitionPhotos.map { photoWithBBoxes -> photoWithBBoxes.photo }.sortedBy { it.dateInMilliseconds })
                    }
                    // Shows photos and hides products, the mirror of what
                    // filterRecognitionProducts sets.
                    with(listRecognitionPhotosVisibilityLiveData) {
                        postValue(true)
                    }
                    with(listRecognitionProductsVisibilityLiveData) {
                        postValue(false)
                    }

                }
        }
    }

    fun filterRecognitionProducts(visitId: String, sceneId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.selectExistProductsInScene(sceneId)
            // With no products in the scene, the coroutine exits without posting, leaving earlier
            // values and flags unchanged.
            if (result.isEmpty()) return@launch
            val listAvailableProducts =
                repository.selectAllProducts(result)
            val productList =
                listAvailableProducts.map {
                    // Builds new Products carrying the caller's visitId, with only ean and
                    // displayName copied from the stored product.
                    Product(
                        visitId = visitId,
                        ean = it.ean,
                        displayName = it.displayName,
                    )
                }
            Log.d(TAG, "productList resultReco: $productList")
            with(listRecognitionProductsLiveData) {
                // Sorts by the natural String order of displayName, which is case-sensitive, so
                // uppercase names come before lowercase ones.
                postValue(productList.sortedBy { it.displayName })
            }
            with(listRecognitionProductsVisibilityLiveData) {
                postValue(true)
            }
            with(listRecognitionPhotosVisibilityLiveData) {
                postValue(false)
            }
        }
    }

    companion object {
        /**
         * Log tag for the debug line that prints the built product list.
         */
        const val TAG = "ResultRecognitionView"
    }
}
