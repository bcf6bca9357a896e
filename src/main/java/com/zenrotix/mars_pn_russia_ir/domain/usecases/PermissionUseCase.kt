/*
 * Forwards permission queries to the permission manager repository: whether a permission is
 * already granted, and whether the given activity should show a rationale before requesting it.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import android.app.Activity
import com.zenrotix.mars_pn_russia_ir.data.repository.PermissionManagerRepository

import javax.inject.Inject
class PermissionUseCase @Inject constructor(private val permissionManager: PermissionManagerRepository) {

    fun isPermissionGranted(permission: String) =
        permissionManager.isPermissionGranted(permission)


    fun shouldShowRationale(activity: Activity, permission: String) =
        permissionManager.shouldShowRationale(activity, permission)
}
