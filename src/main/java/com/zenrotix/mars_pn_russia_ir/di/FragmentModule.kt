/*
 * Hilt module in the fragment component that builds a ViewStyleManager from the hosting activity's
 * context.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(FragmentComponent::class)
object FragmentModule {
    /**
     * Unscoped, so every injection point gets a new instance.
     */
    @Provides
    fun provideViewStyleManager(@ActivityContext context: Context) = ViewStyleManager(context)
}
