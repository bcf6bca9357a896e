/*
 * Requests one runtime permission at a time from an activity and publishes the outcome on a shared
 * flow as Granted, Denied or DeniedPermanently. request stores the permission name, then opens the
 * system dialog. The launcher's callback reads that stored name to sort a refusal. Registration
 * happens at construction, so the helper must be created before the activity is started.
 */
package com.zenrotix.mars_pn_russia_ir.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PermissionHelper(private val activityContext: Context) {

    private var lastRequestedPermission: String? = null

    /**
     * With no replay and a one-slot buffer that drops the oldest item, tryEmit never fails, but
     * results emitted while nothing collects are lost.
     */
    private val _permissionFlow = MutableSharedFlow<PermissionResult>(
        0,
        1,
        BufferOverflow.DROP_OLDEST
    )

    val permissionFlow: SharedFlow<PermissionResult> = _permissionFlow

    /**
     * Null when the context is not a ComponentActivity; request then does nothing and no result is
     * emitted.
     */
    private val permissionLauncher: ActivityResultLauncher<String>? =
        (activityContext as? ComponentActivity)?.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->

            val permission = lastRequestedPermission ?: return@registerForActivityResult
            if (isGranted) {
                _permissionFlow.tryEmit(PermissionResult.Granted)
                return@registerForActivityResult
            }
            if (isPermissionPermanentlyDenied(activityContext, permission)) {
                _permissionFlow.tryEmit(PermissionResult.DeniedPermanently)
            } else {
                _permissionFlow.tryEmit(PermissionResult.Denied)
            }
        }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activityContext, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True after a refusal when the system no longer offers a rationale. activityContext must be
     * an Activity, or the cast throws.
     */
    fun isPermissionPermanentlyDenied(context: Context, permission: String): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(
            activityContext as Activity,
            permission
        ) && ContextCompat.checkSelfPermission(context, permission) !=
                PackageManager.PERMISSION_GRANTED
    }


    fun request(permission: String) {
        lastRequestedPermission = permission
        permissionLauncher?.launch(permission)
    }

    sealed class PermissionResult {
        data object Granted : PermissionResult()
        data object Denied : PermissionResult()
        data object DeniedPermanently : PermissionResult()
    }
}
