/*
 * Uploads one log file as a multipart part to panel/mp_logs. The client version header is
 * required, while the user and solution id headers default to null and Retrofit then leaves them
 * out.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DevServerApi {
    @Multipart
    @POST("panel/mp_logs")
    suspend fun uploadLogFile(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>
}
