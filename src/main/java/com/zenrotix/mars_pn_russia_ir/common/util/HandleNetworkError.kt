package com.zenrotix.mars_pn_russia_ir.common.util

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.NetworkError
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jl.l0_2

class HandleNetworkError {
    
    fun handleNetworkError(response: l0_2<*>): NetworkError {
        val errorBody = runCatching { response.d()?.z() }.getOrNull()
        val result = runCatching {

            val root = JsonParser.parseString(errorBody).asJsonObject
            val code = parseBackendCode(root) ?: response.b()

            val text = root.B("text")?.asString ?: "Unknown error: $response"

            NetworkError(code, text = text)
        }
        result.onFailure { e ->
            return NetworkError(
                code = response.b(),
                text = "Parse error failed: ${e.message}. Raw: $errorBody. Response: $response"
            )
        }
        return result.getOrThrow()
    }

    companion object {
        fun parseBackendCode(json: String?): Int? {
            return runCatching { parseBackendCode(JsonParser.parseString(json).asJsonObject) }.getOrNull()
        }

        fun parseBackendCode(json: JsonObject): Int? {
            return runCatching { json.B("code")?.asInt }.getOrNull()
        }
    }

}
