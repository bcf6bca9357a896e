/*
 * Counts the distinct photos of a scene, keying each photo by its originalId, or by its own
 * photoId when originalId is null, so copies of one original count once.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository

class GetUniquePhotoCountUseCase(
    private val photoRepository: PhotoRepository,
) {
    suspend operator fun invoke(sceneId: String): Int {
        val photos = photoRepository.getAllPhotosFromScene(sceneId)
        val originalIds = photos.map { it.originalId ?: it.photoId }.toSet()
        return originalIds.count()
    }
}
