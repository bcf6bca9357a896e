/*
 * Reports uncaught failures of the visit update that runs after the result screen has closed.
 * handleException first records the throwable in Crashlytics and then writes an error line through
 * the view model's loggerRepository. As a CoroutineExceptionHandler context element, it acts only
 * in coroutines whose context includes it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Ошибки persistent-update визита, выполняемого после закрытия экрана:
 * отправляются в Crashlytics и пишутся в лог.
 */
class ResultViewModelExceptionHandler(
    private val viewModel: ResultViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // runCatching keeps any exception thrown by Crashlytics from skipping the log call below.
        runCatching { FirebaseCrashlytics.getInstance().recordException(exception) }
        viewModel.loggerRepository.log(
            "ResultViewModel",
            "persistent visit update failed after screen closed: $exception",
            LogLevel.ERROR,
        )
    }
}
