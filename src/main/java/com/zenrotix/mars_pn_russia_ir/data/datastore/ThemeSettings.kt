/*
 * Keeps a dark-mode flag in a Preferences DataStore. The flag can be observed as a Flow, read by
 * blocking, or written with a suspending call. On first access, values from the old
 * SharedPreferences file are copied in.
 */
package com.zenrotix.mars_pn_russia_ir.data.datastore

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

private const val DATASTORE_NAME = "settings"
private const val OLD_PREFS_NAME = "AppSettingTheme"

// Migrates the theme setting from the old SharedPreferences file on first access
private val Context.dataStore by preferencesDataStore(
    name = DATASTORE_NAME,
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, OLD_PREFS_NAME))
    }
)

class ThemeSettings(val context: Context) {

    // Emits false until the key has been stored, then emits again on each change.
    val isDarkMode = context.dataStore.data.map { it[DARK_MODE_KEY] ?: false  }

    // Blocks the caller until the first value is read.
    fun isDarkModeSync() = runBlocking(Dispatchers.IO) {
        isDarkMode.first()
    }

    suspend fun setNightModeState(isDarkMode: Boolean) {
        context.dataStore.edit { it[DARK_MODE_KEY] = isDarkMode  }
    }

    companion object {
        /**
         * The migration copies old keys under their own names, so this name picks up the old
         * setting.
         */
        private val DARK_MODE_KEY = booleanPreferencesKey("NightMode")
    }

}
