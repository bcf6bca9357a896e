/*
 * Wraps a NavController so that navigation calls catch IllegalArgumentException and report it to
 * Crashlytics and the log. Navigation by id reports success as a Boolean. Navigation by direction
 * first resolves the action on the current destination or the graph, and skips it when it leads
 * where the controller already is. Going back only pops when an entry exists and no transition is
 * running.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * High-level navigation helper that centralises transition guards.
 */
class UiRouter(private val navController: NavController) {

    fun navigateById(destinationId: Int, bundle: Bundle? = null): Boolean =
        navigateSafe(navController, destinationId, bundle)

    fun navigateByDirection(direction: NavDirections) {
        navigateSafe(navController, direction)
    }

    /**
     * Uses the fragment's own NavController, not this router's. Passing false keeps destinationId
     * on the stack as the new top.
     */
    fun navigateBackToFragmentId(fragment: Fragment, destinationId: Int) {
        NavHostFragment.findNavController(fragment).popBackStack(destinationId, false)
    }

    fun navigateBack() {
        if (navController.currentBackStackEntry != null && !navController.isTransitionInProgress()) {
            navController.popBackStack()
        }
    }

    private fun navigateSafe(
        controller: NavController,
        direction: NavDirections? = null,
    ) {
        try {
            val action = direction?.let {
                controller.currentDestination?.getAction(it.actionId)
                    ?: controller.graph.getAction(it.actionId)
            }
            // An action that cannot be resolved does nothing. An action whose target equals the
            // current destination, such as a repeated tap, is ignored, which prevents a duplicate
            // navigate.
            action?.let { requestedAction ->
                val durrentDestination = controller.currentDestination
                if (durrentDestination?.id != requestedAction.destinationId) {
                    direction?.let(controller::navigate)
                }
            }
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            Log.e(controller::class.java.simpleName, "navigateSafe: ", e)
        }
    }

    private fun navigateSafe(
        controller: NavController,
        destinationId: Int? = null,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
    ): Boolean {
        try {
            destinationId?.let { controller.navigate(it, bundle, navOptions) }
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            Log.e(controller::class.java.simpleName, "navigateSafe: ", e)
            return false
        }
        // Only the exception path returns false, so any call that completes without throwing
        // counts as success.
        return true
    }
}
