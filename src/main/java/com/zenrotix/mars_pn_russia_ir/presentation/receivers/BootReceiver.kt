/*
 * Deletes the saved "savedServerTime" preference when the device finishes booting.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.receivers

import android.content.Context
import android.content.Intent
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects sharedPreferencesHelper inside super.onReceive, so this call must come
        // before the field is used.
        super.onReceive(context, intent)

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {

            // Skips the delete rather than throwing when injection has not set the field.
            if ( ::sharedPreferencesHelper.isInitialized ) {
                sharedPreferencesHelper.sharedPrefArgDelete("savedServerTime")
            }
        }
    }

}
