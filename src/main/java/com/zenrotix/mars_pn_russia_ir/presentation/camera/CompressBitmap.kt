/*
 * Writes a bitmap to the file behind a URI as a quality-100 JPEG and reports success as a Boolean.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.graphics.Bitmap
import android.net.Uri

import androidx.core.net.toFile

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log

import java.io.FileOutputStream
import java.util.concurrent.CancellationException

/**
 * toFile accepts only file-scheme URIs; any other URI throws, the error is logged, and the result
 * is false.
 */
private fun CameraFragmentViewModel.compressBitmap(uri: Uri, bitmap: Bitmap): Boolean = runCatching {
    FileOutputStream(uri.toFile()).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    }
}.onFailure {
    // Cancellation is rethrown so coroutine cancellation still propagates instead of becoming a
    // false result.
    if (it is CancellationException) throw it
    loggerRepository.log("CameraFragmentViewModel", "compression exception: $it", LogLevel.ERROR)
}.onSuccess {
    // A false from compress is logged and then passed through as the result.
    if (!it) loggerRepository.log("CameraFragmentViewModel", "compress returned false", LogLevel.ERROR)
}.getOrNull() ?: false
