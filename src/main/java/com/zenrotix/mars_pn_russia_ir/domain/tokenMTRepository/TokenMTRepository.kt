/*
 * Fetches token strings from the server for an imei and keeps them in a local table. getTokens
 * wraps the network call in a Result. saveTokensInDb replaces the stored tokens with a new list,
 * and selectAllTokensFromBD reads them back as plain strings.
 */
package com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import java.util.concurrent.CancellationException

import javax.inject.Inject
class TokenMTRepository @Inject constructor(
    private val api: ServerApi,
    private val tokenDao: TokensDao,
) {
    companion object {
        const val TAG = "MTTokens"
    }

    suspend fun getTokens(imei: String) : Result<List<String>> {
        return try {
            val response = api.getTokens(imei,"3.9.6")
            try {
                if (response.isSuccessful) {
                    val responseBody: List<String>? = response.body()
                    // A null body and an empty body both give success with an empty list, so
                    // callers cannot tell them apart.
                    if (responseBody != null && responseBody.isNotEmpty()) {
                        Result.success(responseBody)
                    } else {
                        Result.success(emptyList())
                    }
                } else {
                    // Any unsuccessful response becomes a failure with the message "500", whatever
                    // its real status code.
                    Result.failure(Throwable("500"))
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still gets cancelled instead
                // of receiving a failure Result.
                throw e
            } catch (e: Exception) {
                Log.d(TAG, "$e")
                Result.failure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, "$e")
            Result.failure(e)
        }
    }
    suspend fun saveTokensInDb(tokens: List<String>) {
        // The table is cleared first, so it holds only the latest list; passing an empty list
        // leaves it empty.
        tokenDao.clear()
        tokens.forEach { token -> tokenDao.insertTokenInDB(Tokens(token)) }
    }

    suspend fun selectAllTokensFromBD() : List<String> {
        return tokenDao.selectAllMTTokens().map{ it.token }
    }
}
