/*
 * Receives the outcome of a CameraX photo save for a CameraFragment. On failure it deletes the
 * target file and logs the message. On success it first confirms the file is on disk, marks the
 * fragment as having a photo, and hands the fragment's identifiers, the file and its URI to the
 * view model. The guidPhoto given at construction becomes the saved photo's id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import java.io.File

internal class CapturePhotoCallback(
    private val photoFile: File,
    private val fragment: CameraFragment,
    private val guidPhoto: String
): ImageCapture.OnImageSavedCallback {
    override fun onError(exc: ImageCaptureException) {
        // Removes any partial output; the return value is ignored, so a file that was never
        // created is not an error.
        photoFile.delete()

        fragment.cameraFragmentViewModel.writeLog("CameraFragment: Photo capture failed: ${exc.message}")
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // The file must exist even after a success callback; otherwise nothing is saved and only a
        // toast is shown.
        if (photoFile.exists()) {
            fragment.ifPhotoExist = true

            // Obtain a saved URI or create a new one from the file if not present
            val savedUri: Uri = output.savedUri ?: Uri.fromFile(photoFile)

            // Runs before savePhoto, using the fragment's current sceneId and isVertical values.
            fragment.cameraFragmentViewModel.checkIsVertical(
                fragment.sceneId, fragment.isVertical
            )


            fragment.cameraFragmentViewModel.savePhoto(
                userId = fragment.userId,
                userIdMT = fragment.userIdMt,
                photoId = guidPhoto,
                sceneId = fragment.sceneId,
                photoFile = this@CapturePhotoCallback.photoFile,
                savedUri = savedUri,
                state = fragment.state,
                visitId = fragment.visitId,
                subSceneId = fragment.subSceneId
            )


            // Broadcast the new picture on API levels below 24
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fragment
                    .requireActivity()
                    .sendBroadcast(
                        Intent(Camera.ACTION_NEW_PICTURE, savedUri)
                    )
            }

        } else {
            // In this branch ifPhotoExist keeps its previous value.
            fragment.showToast(R.string.camera_fragment_photo_not_saved, Toast.LENGTH_LONG)
        }
    }

}
