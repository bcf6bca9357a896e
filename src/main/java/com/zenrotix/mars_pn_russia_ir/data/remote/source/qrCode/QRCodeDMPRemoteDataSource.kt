/*
 * Posts a scene's DMP QR code for a visit and reduces the reply to Result<Unit>. Failures carry an
 * IOException with the status code and error body, or the exception that was thrown.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.QRCodeDMPDto
import java.io.IOException
import java.util.concurrent.CancellationException

class QRCodeDMPRemoteDataSource(private val serverApi: ServerApi) {

    /**
     * Sends a scene's DMP QR code (POST visit/posm_qr/{visit_id}); a non-2xx reply is a failure.
     */
    suspend fun sendQRCodeDMP(
        userId: String,
        userIdMT: String,
        visitId: String,
        QRCodeDMPDto: QRCodeDMPDto,
    ): Result<Unit> =
        try {
            val response = serverApi.sendQRCodeDMP(
                userId = userId,
                systemVersion = "3.9.6",
                solutionId = userIdMT,
                visitId = visitId,
                qrCodeDMPDto = QRCodeDMPDto,
            )
            if (response.isSuccessful) {
                // Only the status matters here; the success body is never read.
                Result.success(Unit)
            } else {
                Result.failure(IOException("API Error: ${response.code()} - ${response.errorBody()?.string()}"))
            }
        } catch (e: CancellationException) {
            // Cancellation propagates; only other exceptions become a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
