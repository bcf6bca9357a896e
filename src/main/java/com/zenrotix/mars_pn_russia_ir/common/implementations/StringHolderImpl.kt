/*
 * Resolves string and plural resources through a Context, passing format arguments straight to the
 * Android resource lookup.
 */
package com.zenrotix.mars_pn_russia_ir.common.implementations

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.StringHolder

class StringHolderImpl(
    private val context: Context,
) : StringHolder {

    override fun getString(resId: Int, vararg fmtArgs: Any): String =
        context.getString(resId, *fmtArgs)

    /**
     * The quantity only selects the plural form, so the count must also be in fmtArgs to appear in
     * the text.
     */
    override fun getQuantityString(resId: Int, quantity: Int, vararg fmtArgs: Any): String =
        context.resources.getQuantityString(resId, quantity, *fmtArgs)
}
