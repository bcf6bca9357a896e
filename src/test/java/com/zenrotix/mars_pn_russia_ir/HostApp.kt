package com.zenrotix.mars_pn_russia_ir

import com.google.firebase.FirebaseApp

/**
 * App as the host (Robolectric) starts it. Robolectric installs no content providers, so the FirebaseInitProvider that
 * a device runs before Application.onCreate doesn't run: this makes its one call, then App starts as it is.
 */
class HostApp : App() {
    override fun onCreate() {
        // A device's runtime has a default handler that Crashlytics hands on to; without one it calls System.exit.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in $t: $e") }
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
