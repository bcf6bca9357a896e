/*
 * Hilt module in the activity component that builds a PermissionHelper from the current activity's
 * context.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.PermissionHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object PermissionModule {
    /**
     * Unscoped, so each injection gets a new helper.
     */
    @Provides
    fun providePermissionHelper(
        @ActivityContext activityContext: Context
    ): PermissionHelper {
        return PermissionHelper(activityContext)
    }
}
