/*
 * Adds View, Activity and Fragment helpers for visibility, snackbars, toasts and display-cutout
 * padding. showSnackbar shows its snackbar, getSnackBar returns one unshown, and showSnackbarRTL
 * shows a styled, indefinite snackbar and returns it. padWithDisplayCutout applies padding now and
 * again on each later insets dispatch.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.app.Activity
import android.graphics.Color
import android.view.DisplayCutout
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenrotix.mars_pn_russia_ir.R
import com.google.android.material.snackbar.Snackbar

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Only VISIBLE counts as shown, so an INVISIBLE view becomes VISIBLE.
 */
fun View.toggleVisibility() {
    this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun View.showSnackbar(
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: (View) -> Unit
) {
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        // The callback receives the view the snackbar was made from, not the action button.
        snackbar.setAction(actionMessage) {
            action.invoke(this)
        }.show()
    }
    snackbar.show()
}

fun View.getSnackBar(
    msg: String,
    length: Int,
    actionMessage: CharSequence?,
    action: (View) -> Unit,
): Snackbar {
    val snackbar = Snackbar.make(this, msg, length)
    if (actionMessage != null) {
        snackbar.setAction(actionMessage) {
            action.invoke(this)
        }
    }
    return snackbar
}

fun View.showSnackbarRTL(
    message: String,
    actionText: String,
    action: () -> Unit
): Snackbar {

    // create the snackbar
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
    // LENGTH_INDEFINITE keeps it on screen until the action is tapped or the caller dismisses the
    // returned snackbar.
    snackbar
        .setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.mars_theme_primary))
        .setTextColor(Color.WHITE)
        .setActionTextColor(Color.WHITE)
        .setAction(actionText) {
            action.invoke()
        }
    val tv = snackbar.view.findViewById(R.id.snackbar_text) as TextView
    tv.maxLines = 3
    // The right-to-left direction mirrors the snackbar's horizontal layout.
    snackbar.view.layoutDirection = View.LAYOUT_DIRECTION_RTL
    snackbar.show()
    return snackbar
}

fun Activity.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

fun Fragment.showToast(@StringRes resId: Int, duration: Int) {
    Toast.makeText(this.requireContext(), resId, duration).show()
}
fun Fragment.showToast(message: String, duration: Int) {
    Toast.makeText(this.requireContext(), message, duration).show()
}

fun View.padWithDisplayCutout() {
    /** Apply padding for the cutout reported by the current insets */
    this.rootWindowInsets?.displayCutout?.apply {
        // rootWindowInsets is null until the view is attached, so this immediate pass may do
        // nothing, and the listener handles later dispatches.
        doPadding(this@padWithDisplayCutout, this)
    }

    /** Re-apply padding whenever new insets are dispatched */
    setOnApplyWindowInsetsListener { _, insets ->
        insets.displayCutout?.apply {
            doPadding(this@padWithDisplayCutout, this)
        }
        // The insets are returned unconsumed, and the listener replaces any earlier one on this
        // view.
        insets
    }
}

/**
 * Overwrites all four existing paddings with the cutout's safe insets.
 */
private fun doPadding(container: View, displayCutout: DisplayCutout) {
    container.setPadding(
        displayCutout.safeInsetLeft,
        displayCutout.safeInsetTop,
        displayCutout.safeInsetRight,
        displayCutout.safeInsetBottom
    )
}
