/*
 * Turns a failed Retrofit response into a NetworkError by reading its error body as a JSON object.
 * A "code" field replaces the HTTP status and a "text" field becomes the message. If reading or
 * parsing fails, it falls back to the HTTP status, with a message holding the exception, the raw
 * body and the response.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.NetworkError
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response

class HandleNetworkError {
    
    fun handleNetworkError(response: Response<*>): NetworkError {
        val errorBody = runCatching { response.errorBody()?.string() }.getOrNull()
        val result = runCatching {

            val root = JsonParser.parseString(errorBody).asJsonObject
            // With HTTP 400, the body {"code":42,"text":"x"} gives NetworkError(42, "x"), while
            // {"text":"x"} gives code 400. A non-numeric "code" also falls back to 400.
            val code = parseBackendCode(root) ?: response.code()

            val text = root.get("text")?.asString ?: "Unknown error: $response"

            NetworkError(code, errorText = text)
        }
        // The early return replaces a failure with a fallback error, so the getOrThrow below is
        // reached only on success.
        result.onFailure { e ->
            return NetworkError(
                errorCode = response.code(),
                errorText = "Parse error failed: ${e.message}. Raw: $errorBody. Response: $response"
            )
        }
        return result.getOrThrow()
    }

    companion object {
        /**
         * Returns null for any string that does not parse as a JSON object with an integer "code".
         */
        fun parseBackendCode(json: String?): Int? {
            return runCatching { parseBackendCode(JsonParser.parseString(json).asJsonObject) }.getOrNull()
        }

        fun parseBackendCode(json: JsonObject): Int? {
            return runCatching { json.get("code")?.asInt }.getOrNull()
        }
    }

}
