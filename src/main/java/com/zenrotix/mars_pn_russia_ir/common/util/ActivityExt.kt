/*
 * Shows a yes/no modal dialog from an activity. A YesOrNoDialogFragment is created, given the
 * build data through setDialogData, and then shown with showCustomDialog for this activity, so the
 * data is in place before display.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import androidx.appcompat.app.AppCompatActivity
import com.zenrotix.mars_pn_russia_ir.databinding.TextButtonYesNoDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.BaseCustomDialog
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData

fun AppCompatActivity.showModalDialogDS(data: BaseDialogBuildData) {
    val dialog: BaseCustomDialog<TextButtonYesNoDialogFragmentBinding, BaseDialogBuildData> = YesOrNoDialogFragment()
    dialog.apply {
        setDialogData(data)
    }.showCustomDialog(this)
}
