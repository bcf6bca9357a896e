/*
 * Draws an EAN barcode into an ARGB bitmap of the requested size on the Default dispatcher. The
 * string's length picks the ZXing format. The encoded bit matrix is copied pixel by pixel into the
 * bitmap as black or white. A wrong length, or an exception from bitmap creation or encoding, is
 * logged as a warning with the visit id, and the result is null.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import android.graphics.Bitmap
import android.graphics.Color
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateBarcodeUseCase @Inject constructor(
    private val loggerRepository: LoggerRepository
) {
    companion object {
        private const val TAG = "GenerateBarcodeUseCase"
        private const val FORMAT_EAN_13_LENGTH = 13
        private const val FORMAT_EAN_8_LENGTH = 8
    }

    suspend operator fun invoke(ean: String, width: Int, height: Int, visitId: String? = null): Bitmap? {
        return withContext(Dispatchers.Default) {
            // Only the length decides the format, so 13 characters select EAN_13, 8 select EAN_8,
            // and 12 are logged and rejected before any encoding.
            val bitcode = when {
                (ean.length == FORMAT_EAN_13_LENGTH) -> BarcodeFormat.EAN_13
                (ean.length == FORMAT_EAN_8_LENGTH) -> BarcodeFormat.EAN_8
                else -> {
                    logInvalidEan(ean, "длина ${ean.length}, ожидалось $FORMAT_EAN_8_LENGTH или $FORMAT_EAN_13_LENGTH", visitId)
                    return@withContext null
                }
            }
            try {
                // `createBitmap` throws IllegalArgumentException for a width or height of zero or
                // less, and the catch below turns that into a logged null.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                    ean,
                    bitcode,
                    width,
                    height,
                )

                // Row-major buffer: pixel (x, y) sits at y * width + x, so with width 300 the
                // point (5, 2) lands at index 605.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    }
                }
                // A stride of `width` matches the buffer layout, so one call fills the whole
                // bitmap, which `apply` then returns as the result.
                bitmap.apply {
                    setPixels(pixels, 0, width, 0, 0, width, height)
                }
            } catch (e: WriterException) {
                logInvalidEan(ean, "WriterException: ${e.message}", visitId)
                null
            } catch (e: IllegalArgumentException) {
                logInvalidEan(ean, "IllegalArgumentException: ${e.message}", visitId)
                null
            }
        }
    }

    private fun logInvalidEan(ean: String, reason: String, visitId: String?) {
        loggerRepository.log(TAG, "невалидный EAN '$ean': $reason", LogLevel.WARN, visitId)
    }

}
