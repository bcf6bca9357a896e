/*
 * Non-cancelable dialog built from BaseDialogBuildData. It shows a title, an optional description
 * and one button that runs onPositiveAction. Back press and outside touches do not close it, so
 * when the button is shown, tapping it is the user's way out.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.TaskScreenBlockedDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData

class TaskScreenBlockedDialogFragment: BaseCustomDialog<TaskScreenBlockedDialogFragmentBinding, BaseDialogBuildData>(R.layout.task_screen_blocked_dialog_fragment) {


    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TaskScreenBlockedDialogFragmentBinding = TaskScreenBlockedDialogFragmentBinding.inflate(inflater, container, false)

    override fun initView(binding: TaskScreenBlockedDialogFragmentBinding, buildData: BaseDialogBuildData) {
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
                cancelButton.visibility = View.VISIBLE
                cancelButton.text = buildData.positiveText
                cancelButton.setOnClickListener {
                    // The action runs before dismiss, and a null action only dismisses.
                    buildData.onPositiveAction?.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun otherSetups() {
        // Back press and outside touches do not dismiss this dialog.
        isCancelable = false
    }
}
