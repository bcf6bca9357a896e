/*
 * Hands the files with their scene and sub-scene ids to sortPhotoGallery and returns its list.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import java.io.File

private suspend fun CameraFragmentViewModel.sortedMediaList(
    files: List<File>,
    sceneId: String,
    subSceneId: String
): List<File> = sortPhotoGallery(files, sceneId, subSceneId)
