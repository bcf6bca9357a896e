package com.zenrotix.mars_pn_russia_ir.common.util

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

/**
 * A top entry below RESUMED, such as STARTED during an animation, counts as in transition. An
 * empty back stack returns false.
 */
internal fun NavController.isTransitionInProgress(): Boolean {
    val backStackEntry = currentBackStackEntry ?: return false
    return backStackEntry.lifecycle.currentState != Lifecycle.State.RESUMED
}
