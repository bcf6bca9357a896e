/*
 * Hands each file with a whitelisted extension in every scene's shelf photo directory to
 * deleteOldPhotoIfEligible; scenes with no directory, or whose listing returns null, are skipped.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import java.io.File
import java.util.Locale

private suspend fun SyncDataViewModel.checkOldPhotosToDelete(scenesList: List<Scene>) {
    scenesList.forEach { scene ->
        getShelfPhotoDirectoryOrNull(scene.id)?.listFiles { file ->
            hasWhitelistedExtension(file)
        }?.forEach { file ->
            deleteOldPhotoIfEligible(file)
        }
    }
}

private fun hasWhitelistedExtension(file: File): Boolean {
    // Extensions are upper-cased with Locale.ROOT, so whitelist entries must be upper case to
    // match.
    return file.extension.uppercase(Locale.ROOT) in SyncDataViewModel.EXTENSION_WHITELIST
}
