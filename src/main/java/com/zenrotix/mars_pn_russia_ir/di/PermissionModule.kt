package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.PermissionHelper

object PermissionModule {
    /**
     * Builds a new PermissionHelper on each call, using the context the caller passes.
     */
    fun providePermissionHelper(
        activityContext: Context
    ): PermissionHelper {
        return PermissionHelper(activityContext)
    }
}
