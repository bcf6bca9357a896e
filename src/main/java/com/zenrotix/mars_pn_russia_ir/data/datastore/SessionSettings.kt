/*
 * Keeps session state in a Preferences DataStore: the last user id string and a capped history of
 * entries. The history is stored as one string joined by the separator. Reads split it and drop
 * blank pieces. Appends add the new entry and keep only the newest ones. Each getter returns the
 * first snapshot the data flow emits.
 */
package com.zenrotix.mars_pn_russia_ir.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SessionSettings(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun appendMtUserToHistory(entry: String) {
        dataStore.edit { prefs ->
            val currentHistory ={
                prefs[MT_USERS_HISTORY_KEY]?.split(HISTORY_SEPARATOR)
                    ?.filter { it.isNotBlank() }
                    ?: emptyList()}()

            // With 10 stored entries, appending makes 11 and takeLast(10) drops the oldest;
            // duplicates are kept.
            val updatedHistory = (currentHistory + entry).takeLast(HISTORY_LIMIT)

            prefs[MT_USERS_HISTORY_KEY] = updatedHistory.joinToString(HISTORY_SEPARATOR)
        }
    }

    suspend fun getLastUserIdMT(): String? {
        // Returns null until setLastUserIdMT has been called.
        return dataStore.data.map { it[LAST_USER_ID_MT_KEY] }.first()
    }

    suspend fun getMtUsersHistory(): List<String> {
        return dataStore.data
            .map { prefs ->
                prefs[MT_USERS_HISTORY_KEY]?.split(HISTORY_SEPARATOR)
                    ?.filter { it.isNotBlank() }
                    ?: emptyList()
            }
            .first()
    }


    suspend fun setLastUserIdMT(userIdMT: String) {
        dataStore.edit { settings ->
            settings[LAST_USER_ID_MT_KEY] = userIdMT
        }
    }

    companion object {
        const val DATASTORE_NAME = "session_settings"
        private const val HISTORY_SEPARATOR = ";"
        private const val HISTORY_LIMIT = 10
        internal val LAST_USER_ID_MT_KEY = stringPreferencesKey("lastUserIdMT")
        internal val MT_USERS_HISTORY_KEY = stringPreferencesKey("mtUsersHistory")
    }
}
