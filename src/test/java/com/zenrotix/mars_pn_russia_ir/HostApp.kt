package com.zenrotix.mars_pn_russia_ir

import com.google.firebase.FirebaseApp

/**
 * App as the host (Robolectric) starts it. Robolectric installs no content providers, so the FirebaseInitProvider that
 * a device runs before Application.onCreate doesn't run: this makes its one call, then App starts as it is.
 */
class HostApp : App() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
