/*
 * Supplies BaseCustomDialog with the layout, view binding and setup hooks for a cancelable dialog
 * whose cancel button dismisses it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.OsaDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData

class OsaDialogFragment : BaseCustomDialog<OsaDialogFragmentBinding, BaseDialogBuildData>(
    R.layout.osa_dialog_fragment
) {

    override fun otherSetups() {

        // Lets the back key dismiss the dialog as well as the cancel button.
        setCancelable(true)


    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OsaDialogFragmentBinding {
        // Passing false keeps the inflater from attaching the root to the container.
        return OsaDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: OsaDialogFragmentBinding, buildData: BaseDialogBuildData) {
        // Tapping cancel closes the dialog without returning any result.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
