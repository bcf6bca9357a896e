/*
 * Reports an error to Crashlytics only on a worker's first attempt, and swallows any failure from
 * the report itself.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import androidx.work.ListenableWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun ListenableWorker.recordNonFatalOnFirstAttempt(e: Throwable) {
    if (runAttemptCount > 0) return
    runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
}
