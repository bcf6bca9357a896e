/*
 * OkHttp interceptor that times each request and logs its outcome to LoggerRepository. For
 * unsuccessful responses and I/O errors, it also records the request details as Crashlytics custom
 * keys and a breadcrumb log. Successful responses are logged at INFO. Unsuccessful ones are logged
 * at ERROR but still returned unchanged to the caller. On IOException the error is logged and then
 * rethrown, so callers still see the failure.
 */
package com.zenrotix.mars_pn_russia_ir.common.network

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkLoggingInterceptor(
    private val loggerRepository: LoggerRepository,
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
) : Interceptor {

    companion object {
        private const val TAG = "Network"
        private const val KEY_REQUEST_URL = "last_request_url"
        private const val KEY_REQUEST_HOST = "last_request_host"
        private const val KEY_REQUEST_METHOD = "last_request_method"
        private const val KEY_RESPONSE_CODE = "last_response_code"
        private const val KEY_REQUEST_DURATION_MS = "last_request_duration_ms"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        val host = request.url.host
        val method = request.method
        // Wall-clock start time, so the duration covers the rest of the chain, including the
        // network call.
        val startTime = System.currentTimeMillis()

        return try {
            val response = chain.proceed(request)
            val duration = System.currentTimeMillis() - startTime

            // isSuccessful is true only for codes 200 to 299, so a 304 is logged as ERROR.
            loggerRepository.log(
                tag = TAG,
                message = "$method $url → ${response.code} (${duration}ms)",
                level = if (response.isSuccessful) LogLevel.INFO else LogLevel.ERROR
            )

            if (!response.isSuccessful) {
                // Crashlytics errors are swallowed so that reporting cannot replace the real
                // response with an exception.
                try {
                    crashlytics.setCustomKey(KEY_REQUEST_URL, url)
                    crashlytics.setCustomKey(KEY_REQUEST_HOST, host)
                    crashlytics.setCustomKey(KEY_REQUEST_METHOD, method)
                    crashlytics.setCustomKey(KEY_RESPONSE_CODE, response.code)
                    crashlytics.setCustomKey(KEY_REQUEST_DURATION_MS, duration)

                    crashlytics.log("HTTP $method $url → ${response.code} (${duration}ms)")
                } catch (_: Throwable) {
                }
            }

            response
        } catch (e: IOException) {
            val duration = System.currentTimeMillis() - startTime

            loggerRepository.log(
                tag = TAG,
                message = "$method $url → FAILED ${e.javaClass.simpleName}: ${e.message} (${duration}ms)",
                level = LogLevel.ERROR
            )

            try {
                crashlytics.setCustomKey(KEY_REQUEST_URL, url)
                crashlytics.setCustomKey(KEY_REQUEST_HOST, host)
                crashlytics.setCustomKey(KEY_REQUEST_METHOD, method)
                // KEY_RESPONSE_CODE is not set here because no response was received.
                crashlytics.setCustomKey(KEY_REQUEST_DURATION_MS, duration)

                crashlytics.log("HTTP $method $url → FAILED ${e.javaClass.simpleName}: ${e.message} (${duration}ms)")
            } catch (_: Throwable) {
            }

            // Rethrowing keeps OkHttp's normal failure path, so the call fails just as it would
            // without this interceptor.
            throw e
        }
    }
}
