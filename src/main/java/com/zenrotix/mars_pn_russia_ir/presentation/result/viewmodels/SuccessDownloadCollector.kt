/*
 * For every emitted list of successfully uploaded photos, posts a map to
 * _countPhotoSuccessUploadResult. The map pairs the expected count for the shelf ids captured at
 * construction with the count of the emitted list. Both counts go through countingPhoto, so
 * derived photos are excluded in the same way.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import kotlinx.coroutines.flow.FlowCollector

private class SuccessDownloadCollector(
    private val viewModel: ResultViewModel,
    private val shelfIdsSnapshot: Set<String>,
) : FlowCollector<List<Photo>?> {
    override suspend fun emit(successDownload: List<Photo>?) {
        // An empty snapshot yields 0 here, because the null list is then used.
        val expectedNumberOfPhotos = viewModel.countingPhoto(shelfIdsSnapshot, null)
        val numberOfPhotosUnloaded = viewModel.countingPhoto(null, successDownload)
        viewModel._countPhotoSuccessUploadResult.postValue(
            mapOf(
                "COUNT_FROM_DB" to expectedNumberOfPhotos,
                "COUNT_SUCCESS_DOWNLOAD_FROM_DB" to numberOfPhotosUnloaded,
            ),
        )
    }
}
