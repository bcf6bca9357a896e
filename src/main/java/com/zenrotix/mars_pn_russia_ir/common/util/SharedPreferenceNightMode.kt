/*
 * Reads and writes the dark-mode flag through a ThemeSettings taken from the Hilt singleton
 * component, so this class can be built from any Context without injection. Reads are synchronous.
 * Writes run on Dispatchers.IO and are serialised by one mutex that all instances share.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SharedPreferenceNightMode(context: Context) {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ThemeSettingsEntryPoint {
        fun themeSettings(): ThemeSettings
    }

    private val themeSettings: ThemeSettings

    init {
        val appContext = context.applicationContext
        // The application context makes the entry point resolve from the app-wide component,
        // whatever Context was passed in.
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ThemeSettingsEntryPoint::class.java)
        themeSettings = entryPoint.themeSettings()
    }

    fun isDarkMode(): Boolean {
        return themeSettings.isDarkModeSync()
    }

    fun loadNightModeState(): Boolean = isDarkMode()

    fun setNightModeState(state: Boolean) {
        // UNDISPATCHED makes the coroutine try the lock on the calling thread before this returns.
        // The write finishes later, and its outcome is not reported to the caller.
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            writeLock.withLock {
                withContext(Dispatchers.IO) {
                    themeSettings.setNightModeState(state)
                }
            }
        }
    }

    companion object {
        const val PREF_NIGHT_MODE = "NightMode"

        private val writeLock = Mutex()
    }
}
