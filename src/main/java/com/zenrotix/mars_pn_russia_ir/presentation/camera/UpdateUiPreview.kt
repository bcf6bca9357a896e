/*
 * Sets the two photo previews from a sorted file list by posting file URIs and visibility flags to
 * LiveData, which postValue allows from any thread.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.net.Uri

import java.io.File

// The newest photo is the last element; the one before it is shown as the second preview.
private fun CameraFragmentViewModel.updateUiPreview(sortedMediaList: List<File>) {
    when {
        // With files a, b and c, the first preview shows c and the second shows b.
        sortedMediaList.size >= 2 -> {
            uriFirstPhotoLiveData.postValue(Uri.fromFile(sortedMediaList.last()).toString())
            visibilityFirstPhotoPreviewLivedata.postValue(true)
            uriSecondPhotoLiveData.postValue(Uri.fromFile(sortedMediaList[sortedMediaList.lastIndex - 1]).toString())
            visibilitySecondPhotoLiveData.postValue(true)
        }
        // The second preview is hidden, but its last posted URI stays unchanged.
        sortedMediaList.size == 1 -> {
            uriFirstPhotoLiveData.postValue(Uri.fromFile(sortedMediaList.last()).toString())
            visibilityFirstPhotoPreviewLivedata.postValue(true)
            visibilitySecondPhotoLiveData.postValue(false)
        }
        else -> {
            // Both URIs keep their last values, and only visibility changes.
            visibilityFirstPhotoPreviewLivedata.postValue(false)
            visibilitySecondPhotoLiveData.postValue(false)
        }
    }
}
