/*
 * Counts the photos to upload on the IO dispatcher, loading them from the repository by shelf ids
 * when any are given and otherwise using the passed list, and leaving out photos whose originalId
 * points at another photo in the same list.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import kotlinx.coroutines.withContext

/**
 * Подсчитываем количество фото для заливки.
 */
internal suspend fun ResultViewModel.countingPhoto(shelfIdList: Set<String>?, photoList: List<Photo>?): Int =
    withContext(ioDispatcher) {
        val list: List<Photo>?
        if (shelfIdList.isNullOrEmpty()) {
            list = photoList
        } else {
            list = repository.getAllPhotosFromDB(shelfIdList)
        }

        list?.let {
            if (it.isNotEmpty()) {
                var sizeList = it.size
                for (photo in it) {
                    for (originPhoto in it) {
                        // Each matching pair subtracts one, so photos A, B and C where
                        // C.originalId equals A.photoId give 3 − 1 = 2.
                        if (!photo.originalId.isNullOrEmpty() && photo.originalId == originPhoto.photoId) {
                            sizeList--
                        }
                    }
                }
                // If every photo was subtracted, the full size is returned instead of 0.
                if (sizeList == 0) sizeList = it.size
                return@withContext sizeList
            }
        }
        // A null or empty list counts as 0.
        return@withContext 0
    }
