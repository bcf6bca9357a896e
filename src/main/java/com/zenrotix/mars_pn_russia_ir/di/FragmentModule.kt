package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager

object FragmentModule {
    /**
     * Builds a new ViewStyleManager on every call. Nothing here caches it.
     */
    fun provideViewStyleManager(context: Context) = ViewStyleManager(context)
}
