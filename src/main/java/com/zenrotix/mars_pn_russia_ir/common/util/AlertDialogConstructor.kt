/*
 * Builds and immediately shows a platform AlertDialog that cannot be cancelled. It has a title, an
 * optional message, a positive button and an optional negative button, and both buttons report to
 * the same click listener.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.widget.TextView
import com.zenrotix.mars_pn_russia_ir.R

class AlertDialogConstructor {
    fun createAlertDialog(
        context: Context,
        showDefaultTheme: Boolean,
        title: String,
        message: String?,
        positiveButtonLabel: String,
        negativeButtonLabel: String?,
        dialogListener: DialogInterface.OnClickListener
    ) {
        // When true, R.style.DialogTheme is applied; otherwise the context's own theme is used.
        val builder = if (showDefaultTheme) {
            AlertDialog.Builder(context, R.style.DialogTheme)
        } else {
            AlertDialog.Builder(context)
        }
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(
            positiveButtonLabel, dialogListener
        )
        // A null or empty label leaves out the negative button entirely.
        if (!negativeButtonLabel.isNullOrEmpty()) builder.setNegativeButton(
            negativeButtonLabel, dialogListener
        )
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

        // Dialog buttons exist only after show(), so the red tint has to be applied after it.
        val negativeButton: TextView? = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(Color.RED)
    }
}
