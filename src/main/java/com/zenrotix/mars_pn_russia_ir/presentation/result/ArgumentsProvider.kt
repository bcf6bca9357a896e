/*
 * Exposes a fragment's arguments Bundle as a function, failing when none were set.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    /**
     * Throws IllegalStateException naming the fragment when its arguments are null.
     */
    override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
