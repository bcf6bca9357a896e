/*
 * Keeps a lazily created ResUtils singleton and exposes display metrics from
 * Resources.getSystem(), which ignore any app-level resource configuration.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.res.Resources
import android.util.DisplayMetrics

class ResUtils {
    companion object {
        @JvmStatic
        val instance: ResUtils by lazy { LazyHolder.INSTANCE }

        val displayMetrics: DisplayMetrics
            get() {
                return Resources.getSystem().displayMetrics
            }
    }

    private object LazyHolder {
        val INSTANCE = ResUtils()
    }
}
