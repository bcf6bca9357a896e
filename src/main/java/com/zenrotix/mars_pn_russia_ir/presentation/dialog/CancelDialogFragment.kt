/*
 * Cancelable dialog built from BaseDialogBuildData on the help dialog layout. It shows a title, an
 * optional description and an optional confirm button.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.HelpDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData

class CancelDialogFragment: BaseCustomDialog<HelpDialogFragmentBinding, BaseDialogBuildData>(R.layout.help_dialog_fragment) {

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): HelpDialogFragmentBinding = HelpDialogFragmentBinding.inflate(inflater, container, false)

    override fun initView(binding: HelpDialogFragmentBinding, buildData: BaseDialogBuildData) {
        with(binding) {
            notificationHeader.text = buildData.title
            // Empty content hides the description with GONE, so it takes no space.
            if (buildData.content.isNotEmpty()) {
                notificationDescription.visibility = View.VISIBLE
                notificationDescription.text = buildData.content

            } else {
                notificationDescription.visibility = View.GONE
            }
            // With empty positiveText the button keeps the visibility the layout gives it and gets
            // no listener.
            if (buildData.positiveText.isNotEmpty()) {
                confirmButton.visibility = View.VISIBLE
                confirmButton.text = buildData.positiveText
                confirmButton.setOnClickListener {
                    // The action runs before dismiss, and a null action only dismisses.
                    buildData.onPositiveAction?.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun otherSetups() {
        // Back press and outside touches dismiss the dialog without calling any action.
        isCancelable = true
    }
}
