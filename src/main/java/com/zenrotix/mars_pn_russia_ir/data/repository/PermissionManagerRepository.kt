/*
 * Wraps two AndroidX permission checks. One asks whether a permission is granted to the injected
 * context. The other asks whether the system suggests showing a rationale, which needs an
 * activity.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject
class PermissionManagerRepository @Inject constructor(private val context: Context) {

    fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Takes an Activity because the AndroidX call requires one; the injected context does not
     * suffice.
     */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
