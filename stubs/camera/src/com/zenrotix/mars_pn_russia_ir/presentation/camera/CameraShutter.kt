// STAND-IN for the camera device: CameraFragment's capture call goes through this object. With a
// camera bound (a phone) it is CameraX's own ImageCapture.takePicture. This host has no camera and
// CameraX's test fakes are not served, so here it writes a generated JPEG to the output file and
// answers through the same ImageCapture.OnImageSavedCallback.
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.util.concurrent.Executor

internal object CameraShutter {
    private const val WIDTH = 1600
    private const val HEIGHT = 1200

    fun takePicture(
        imageCapture: ImageCapture,
        options: ImageCapture.OutputFileOptions,
        executor: Executor,
        callback: ImageCapture.OnImageSavedCallback
    ) {
        if (imageCapture.camera != null) {
            imageCapture.takePicture(options, executor, callback)
            return
        }
        executor.execute {
            val file = options.file
            try {
                // A shelf-like picture: coloured bands whose hue moves with the shot's time.
                val pixels = IntArray(WIDTH * HEIGHT)
                val hue = (System.currentTimeMillis() / 10 % 360).toFloat()
                for (y in 0 until HEIGHT) {
                    val band = Color.HSVToColor(floatArrayOf((hue + y / 100 * 30) % 360, 0.6f, 0.9f))
                    pixels.fill(band, y * WIDTH, (y + 1) * WIDTH)
                }
                val bitmap = Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
                file!!.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)))
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "stand-in capture failed", e))
            }
        }
    }
}
