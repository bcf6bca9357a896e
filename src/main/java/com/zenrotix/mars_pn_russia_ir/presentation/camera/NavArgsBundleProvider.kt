/*
 * Supplies the fragment's arguments on demand, throwing IllegalStateException with the fragment's
 * description when there are none.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
