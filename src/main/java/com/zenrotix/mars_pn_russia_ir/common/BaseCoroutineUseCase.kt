/*
 * Runs a use case's run step on a chosen dispatcher, IO by default, through execute. Any thrown
 * exception is logged to Logcat and to the logger repository, and execute then returns null, so
 * subclasses only implement run.
 */
package com.zenrotix.mars_pn_russia_ir.common

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

abstract class BaseCoroutineUseCase<in T : BaseCoroutineUseCase.RequestParams, Q>
constructor(
    protected val loggerRepository: LoggerRepository
) {
    interface RequestParams

    data object EmptyRequestParams : RequestParams

    suspend fun execute(
        params: T,
        coroutineContext: CoroutineDispatcher = Dispatchers.IO
    ): Q? {
        return withContext(coroutineContext) {
            try {
                run(params)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Exception) {
                val tag: String = this@BaseCoroutineUseCase::class.simpleName ?: "BaseCoroutineUseCase"
                Log.e(tag, t.toString())
                loggerRepository.log(tag, "exception: $t", LogLevel.ERROR)
                null
            }
        }
    }

    abstract suspend fun run(params: T): Q?
}
