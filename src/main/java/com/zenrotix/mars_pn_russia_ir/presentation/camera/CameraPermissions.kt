/*
 * Checks that every permission in the required list, which holds only the camera permission, has
 * been granted to the given context.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

val CAMERA_PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

fun hasCameraPermissions(context: Context): Boolean {
    return CAMERA_PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
