/*
 * Keeps one process-wide SharedPreferences for the private SETTINGS file, using double-checked
 * locking on a volatile field. The first Context passed in is used, and later ones are ignored.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesHelper(val appContext: Context) {

    companion object {

        private const val SETTINGS = "SETTINGS"

        @Volatile
        private var instance: SharedPreferences? = null
        fun getInstance(context: Context): SharedPreferences {
            return instance ?: synchronized(this) {
                instance ?: context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                    .also { instance = it }
            }
        }
    }

    fun getSharedPref(): SharedPreferences {
        return getInstance(appContext)
    }

    fun initSharedPref() {
        getInstance(appContext)
    }

    fun sharedPrefArgDelete(arg: String): Boolean {
        // commit writes synchronously and returns whether the removal was persisted.
        return getSharedPref().edit().remove(arg).commit()
    }

}
