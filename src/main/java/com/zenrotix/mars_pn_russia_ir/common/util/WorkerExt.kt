package com.zenrotix.mars_pn_russia_ir.common.util

import androidx.work.w_2
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun w_2.recordNonFatalOnFirstAttempt(e: Throwable) {
    // Reports only on the first attempt. An error while reporting is swallowed.
    if (runAttemptCount > 0) return
    runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
}
