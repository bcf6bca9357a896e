/*
 * Shows a confirmation dialog that the user cannot cancel, built from a BaseDialogBuildData. It
 * has a title, an optional description, an optional negative button and one of two positive button
 * styles. initView keeps the binding and applies the data. setNegativeButtonLoading can run before
 * or after that, because it stores the requested state and initView replays it last. onDestroyView
 * drops the binding, so later loading calls only record the state. Each button runs its callback,
 * if set, and then dismisses the dialog.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.TextButtonYesNoDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData

class YesOrNoDialogFragment : BaseCustomDialog<TextButtonYesNoDialogFragmentBinding, BaseDialogBuildData>(
    R.layout.text_button_yes_no_dialog_fragment
) {

    private var dialogBinding: TextButtonYesNoDialogFragmentBinding? = null
    /**
     * Last loading state that was requested; null means none was, so the negativeButtonLoading
     * value from the build data stays in effect.
     */
    private var pendingNegativeButtonLoading: Boolean? = null

    fun setNegativeButtonLoading(isLoading: Boolean) {
        pendingNegativeButtonLoading = isLoading
        val binding = dialogBinding ?: return
        // The text that initView set tells whether the negative button exists. An empty label
        // hides both the button and its progress view, whatever isLoading is.
        val isNegativeExists = binding.negativeButton.text.isNotEmpty()
        binding.negativeButton.visibility = when {
            !isNegativeExists -> View.GONE
            // INVISIBLE keeps the button's space in the layout while the progress view is shown.
            isLoading -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.negativeButtonProgress.visibility = if (isNegativeExists && isLoading) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops setNegativeButtonLoading from touching views of a destroyed
        // layout; it then only stores the state.
        dialogBinding = null
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): TextButtonYesNoDialogFragmentBinding {
        return TextButtonYesNoDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: TextButtonYesNoDialogFragmentBinding, buildData: BaseDialogBuildData) {
        dialogBinding = binding
        binding.notificationHeader.text = buildData.title
        binding.notificationDescription.apply {
            visibility = if (buildData.content.isNotEmpty()) View.VISIBLE else View.GONE
            text = buildData.content
        }

        // negative
        val isNegativeExists = buildData.negativeText.orEmpty().isNotEmpty()
        binding.negativeButtonProgress.isVisible = isNegativeExists && buildData.negativeButtonLoading
        binding.negativeButton.apply {
            visibility = when {
                !isNegativeExists -> View.GONE
                buildData.negativeButtonLoading -> View.INVISIBLE
                else -> View.VISIBLE
            }
            text = buildData.negativeText
            setTextColor(ContextCompat.getColor(requireContext(), buildData.negativeButtonColor))
            setOnClickListener {
                buildData.onNegativeAction?.invoke()
                dismiss()
            }
        }

        // positive
        val positiveButton: Button = if (buildData.isPositiveButtonFilled) {
            binding.confirmButtonFilled
        } else {
            binding.confirmButtonRegular
        }
        positiveButton.apply {
            visibility = if (buildData.positiveText.isNotEmpty()) View.VISIBLE else View.GONE
            text = buildData.positiveText
            if (!buildData.isPositiveButtonFilled) {
                setTextColor(ContextCompat.getColor(requireContext(), buildData.positiveButtonColor))
            }
            setOnClickListener {
                buildData.onPositiveAction?.invoke()
                dismiss()
            }
        }
        // Replays a state set before binding and overrides negativeButtonLoading. For example,
        // setNegativeButtonLoading(true) before display makes the negative button INVISIBLE and
        // shows its progress view.
        pendingNegativeButtonLoading?.let(::setNegativeButtonLoading)
    }

    override fun otherSetups() {
        isCancelable = false
    }
}
