/*
 * Runs the sync screen. It starts a full synchronization as soon as the view is created and binds
 * the view model's status text, photo counts, retry button and error toasts to the layout. Every
 * exit goes through returnToMT, which sets the activity result to MARS_IR_SYNC_OK when the sync
 * finishes, or to MARS_IR_SYNC_ERR when the user presses back, and then finishes the activity.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.util.DeepLinkToMT
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentSyncDataBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Синхронизация по запросу МТ (mars_sync): токены, магазины, визиты, каталоги и фото,
 * затем результат SYNC_OK или SYNC_ERR уходит обратно в МТ.
 */
@AndroidEntryPoint
class SyncDataFragment : Hilt_SyncDataFragment<FragmentSyncDataBinding>(R.layout.fragment_sync_data) {

    private val args: SyncDataFragmentArgs by navArgs()
    private val syncDataViewModel: SyncDataViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The output directory is set before the first synchronizationAllData call below, so the
        // sync already has it when it starts.
        syncDataViewModel.setOutputDirectory(getPicturesDirectory(requireContext()))
        setObservers()
        // The retry button starts the same full synchronization as the first run.
        binding.refreshUploadReceivedPhotosButton.setOnClickListener {
            syncDataViewModel.synchronizationAllData()
        }
        // Back is taken over for as long as the view lives. Instead of popping the fragment, it
        // reports MARS_IR_SYNC_ERR and finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnToMT(MARSIRDeepLinkConst.ResultCode().MARS_IR_SYNC_ERR)
            }
        })
        // Runs on every view creation, so a rebuilt view starts another full synchronization.
        syncDataViewModel.synchronizationAllData()
    }

    private fun setObservers() {
        syncDataViewModel.getTextInfoLoading().observe(viewLifecycleOwner) { text ->
            binding.textInformationSyncData.text = text
        }
        // Shows the entries under COUNT_LOADED and COUNT_UNLOADED as "loaded/unloaded". For
        // example, 3 and 7 display as "3/7".
        syncDataViewModel.getPhotoUnloaded().observe(viewLifecycleOwner) { counts ->
            binding.textInformationAboutUnloadedPhoto.text =
                "${counts[SyncDataViewModel.COUNT_LOADED]}/${counts[SyncDataViewModel.COUNT_UNLOADED]}"
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The retry block and the progress bar are toggled in turn: when the button
                    // shows, the spinner hides, and the other way round.
                    syncDataViewModel.getActivateSyncRepeatButton().collect { show ->
                        binding.constraintSyncDataRefresh.isVisible = show
                        binding.progressStoreListSyncData.isVisible = !show
                    }
                }
                launch {
                    syncDataViewModel.getSyncErrorToast().collect { message ->
                        showToast(message, Toast.LENGTH_LONG)
                    }
                }
                launch {
                    // A false value only hides the done block. A true value shows it and returns
                    // MARS_IR_SYNC_OK at once.
                    syncDataViewModel.syncStatus.collect { done ->
                        binding.constraintSyncRefreshDone.isVisible = done
                        if (done) returnToMT(MARSIRDeepLinkConst.ResultCode().MARS_IR_SYNC_OK)
                    }
                }
            }
        }
    }

    /**
     * The result intent carries the status text currently on screen, two empty strings and the
     * userId. The same code is set as the activity result. If the fragment is detached, activity
     * is null and neither the result nor finish happens.
     */
    private fun returnToMT(resultCode: Int) {
        val intent = DeepLinkToMT().createIntentBackToMT(
            resultCode, binding.textInformationSyncData.text.toString(), "", "", args.userId
        )
        activity?.setResult(resultCode, intent)
        activity?.finish()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSyncDataBinding {
        return FragmentSyncDataBinding.inflate(inflater, container, false)
    }
}
