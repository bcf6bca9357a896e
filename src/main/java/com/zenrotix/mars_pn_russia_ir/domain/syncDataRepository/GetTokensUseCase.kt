/*
 * Loads a user's token list with a bounded retry, stores every token as text, and then succeeds
 * only if the caller's token is in that list. run is the BaseCoroutineUseCase entry point and
 * calls fetchWithRetry first. Tokens are saved before the membership check, so they are stored
 * even when that check fails. Each failure carries a localized message from StringHolder.
 */
package com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class GetTokensUseCase @Inject constructor(
    private val tokenMTRepository: TokenMTRepository,
    private val stringHolder: StringHolder,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<GetTokensUseCase.RequestParams, Result<List<Any>>>(loggerRepository) {

    // Fetched tokens are stored for the local check; the MT token must be among them.
    override suspend fun run(params: RequestParams): Result<List<Any>> {
        val result = fetchWithRetry(params.userIdMT)
        // If every fetch failed, that failure is returned as is, and nothing is saved or checked.
        val tokens = result.getOrNull() ?: return result
        tokenMTRepository.saveTokensInDb(tokens.map { it.toString() })
        // The check uses equals on List<Any>, so an element that is not a String never matches,
        // even when its toString equals the token.
        return if (params.token in tokens) result
        else Result.failure(Throwable(stringHolder.getString(R.string.token_not_match)))
    }

    // Tries to load the tokens up to MAX_ATTEMPTS times, waiting 3 seconds between attempts
    suspend private fun fetchWithRetry(userIdMT: String): Result<List<Any>> {
        repeat(MAX_ATTEMPTS) { attempt ->
            val result: Result<List<Any>> = tokenMTRepository.getTokens(userIdMT)
            if (result.isSuccess) return result
            // With MAX_ATTEMPTS at 3, only attempts 0 and 1 are followed by a delay, so a full
            // failure makes three calls and waits about 6 seconds.
            if (attempt < MAX_ATTEMPTS - 1) delay(3.seconds)
        }
        // The errors from the repository are dropped here and replaced by one generic message.
        return Result.failure(Throwable(stringHolder.getString(R.string.sync_fragment_error_load_token)))
    }

    /**
     * userIdMT picks whose tokens are fetched, and token is the value that must appear among them.
     */
    data class RequestParams(
        val userIdMT: String,
        val token: String
    ) : BaseCoroutineUseCase.RequestParams

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
