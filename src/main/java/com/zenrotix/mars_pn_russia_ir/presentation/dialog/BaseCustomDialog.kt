/*
 * Generic dialog that inflates a view binding, makes the window transparent and untitled, sizes it
 * to 90% of screen width, and fills its views from a BuildData object. Callers must call
 * setDialogData before showCustomDialog, because showing is skipped without data. On view creation
 * the data is handed to the subclass's initView. Subclasses supply bind and initView, and may
 * override otherSetups, which runs after window setup in onCreateView.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BuildData

/**
 * Base Dialog template
 *
 */
abstract class BaseCustomDialog<VB: ViewBinding, BD : BuildData>
    (
    private val layoutId: Int
) : DialogFragment() {
    companion object {
        const val TAG = "BaseCustomDialog"
    }

    private var _binding: VB? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding ?: error("Binding should not be null")
    abstract fun bind(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB
    abstract fun initView(binding: VB, buildData: BD)
    protected open fun otherSetups() {}
    /**
     * A plain field that is never written to saved state, so an instance the system recreates
     * starts with null data.
     */
    private var dialogBuildData: BD? = null
    /**
     * Used as the fragment-manager tag, so all instances of one subclass share a tag.
     */
    private var dialogTag: String = this::class.java.simpleName

    fun setDialogData(data: BD) {
        dialogBuildData = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bind(inflater, container, savedInstanceState)
        setupDialogWindow()
        otherSetups()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, when the dialog's window is about to be shown.
        adjustDialogWindowSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no data, for example after recreation, the dialog dismisses itself instead of
        // showing empty views.
        dialogBuildData?.let { data ->
            binding.apply {
                initView(this, data)
            }
        } ?: dismissAllowingStateLoss()
    }

    private fun setupDialogWindow() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun adjustDialogWindowSize() {
        // 90% of screen width, e.g. 1080 px gives 972 px, with the height wrapping content;
        // without a context the width is null and no size is set.
        val width = (context?.resources?.displayMetrics?.widthPixels?.times(0.9))?.toInt()
        width?.let { dialog?.window?.setLayout(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    /**
     * Shows only if the activity is alive, data is set and the manager has not saved state; any
     * exception is logged and swallowed.
     */
    fun showCustomDialog(activity: FragmentActivity?) {
        activity?.let { act ->
            if (!act.isFinishing && !act.isDestroyed) {
                dialogBuildData?.let { _ ->
                    try {
                        getSuitableFragmentManager(act)?.let {
                            if (!it.isStateSaved) {
                                // An earlier dialog with the same tag is removed first, so at most
                                // one dialog of this class is shown.
                                removeCurrentDialogIfExists(it)
                                show(it, dialogTag)
                            }
                        }
                    } catch (e: Exception) {
                        Log.d(TAG, "Error showing $e")
                    }
                }
            }
        }
    }

    private fun removeCurrentDialogIfExists(fragmentManager: FragmentManager) {
        val currentDialog = fragmentManager.findFragmentByTag(dialogTag)
        currentDialog?.let { dialogFragment ->
            if (dialogFragment is DialogFragment) {
                dialogFragment.dismissAllowingStateLoss()
                // Running pending transactions finishes the removal before show adds a fragment
                // under the same tag.
                fragmentManager.executePendingTransactions()
            } else {
                fragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * Always the activity's manager, never a child fragment manager.
     */
    private fun getSuitableFragmentManager(activity: FragmentActivity) =
        activity.supportFragmentManager
}
