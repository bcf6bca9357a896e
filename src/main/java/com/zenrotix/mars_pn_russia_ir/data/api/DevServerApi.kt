/*
 * Retrofit interface that sends a log file as a multipart POST to panel/mp_logs. It returns the
 * raw Response, so callers must check the status code themselves.
 */
package com.zenrotix.mars_pn_russia_ir.data.api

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
        @Header("x-www-id") xWwwIdHeader: String? = null,
        @Header("x-www-client") xWwwClientHeader: String,
        @Header("x-www-mt-id") xWwwMtIdHeader: String? = null,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>
}
