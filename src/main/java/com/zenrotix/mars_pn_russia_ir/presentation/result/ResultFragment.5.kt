package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.annotation.SuppressLint
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks.ResultScreenCallbacks
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResultFragment :
    Hilt_ResultFragment<FragmentResultBinding>(),
    ResultScreenCallbacks {

    private lateinit var visitCodeMenuItem: MenuItem

    private var hinges2024Action: Action? = null
    private var hingesSuperPremiumAction: Action? = null

    // VARIABLES
    lateinit var visitId: String
    lateinit var visit: Visit

    private fun onHinges2024Click(fragment: ResultFragment, view: View) {
        if (fragment.hinges2024Action != null) {
            val visitId  = fragment.visitId
            // A var property cannot be smart-cast after the null check, so !! is used. A null
            // action makes the click a no-op.
            val action:Action = fragment.hinges2024Action!!
            fragment.openHinges2024Fragment(visitId, action)
        }
    }
    private fun onHingesSuperPremiumClick(fragment: ResultFragment, view: View) {
        if (fragment.hingesSuperPremiumAction != null) {
            val visitId  = fragment.visitId
            val action:Action = fragment.hingesSuperPremiumAction!!
            fragment.openHingesSuperPremiumFragment(visitId, action)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setObservers() =
        with(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Collection runs only while the view is at least STARTED. It is cancelled on stop
                // and restarted on the next start, so the flow is collected again each time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeResultStates()
                }
            }

            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not get duplicate callbacks.
            resultViewModel.nextOfflineScene.observe(viewLifecycleOwner) { this@ResultFragment.openResultFragment(it) }
            resultViewModel.actionsReadyEvent.observe(viewLifecycleOwner) { this@ResultFragment.createDialogForReloadingResult() }
            resultViewModel.openNextTask.observe(viewLifecycleOwner) { onOpenNextTask(this@ResultFragment, it) }
            resultViewModel.errorCountPhoto.observe(viewLifecycleOwner) { onErrorCountPhoto(this@ResultFragment, it) }
            resultViewModel.action.observe(viewLifecycleOwner) { onActionReceived(this@ResultFragment, it) }
            resultViewModel.productAvailability.observe(viewLifecycleOwner) { onProductAvailability(this@ResultFragment, it) }
            resultViewModel.osaObjects.observe(viewLifecycleOwner) { onOsaObjects(this@ResultFragment, it) }
            resultViewModel.activateOfflineButton.observe(viewLifecycleOwner) { onActivateOfflineButton(this@ResultFragment, it) }
            resultViewModel.getFlagAllPhotoDownloadStateTwo.observe(viewLifecycleOwner) { onFlagAllPhotoDownloadStateTwo(this@ResultFragment, it) }
            resultViewModel.mButtonContinueVisit.observe(viewLifecycleOwner) { onButtonContinueVisit(this@ResultFragment, it) }
            // When the flag is false, the request view is shown and the view model's timer is
            // started to ask for the result again.
            resultViewModel.resultGetFlagSuccess.observe(viewLifecycleOwner) {
                if (it) {
                    this@ResultFragment.showAccordions()
                    this@ResultFragment.showNotificationErrorRecognition()
                } else {
                    this@ResultFragment.showRequestGetResult()
                    this@ResultFragment.resultViewModel.startResultTimerForGetResult()
                }
            }
            // Any emission re-enables the button, and the emitted value is ignored.
            resultViewModel.updateRefreshPhotoAgain.observe(viewLifecycleOwner) { this@ResultFragment.binding.refreshUploadReceivedPhotosButton.isEnabled = true }
            resultViewModel.updateTextCode.observe(viewLifecycleOwner) {
                // updateTextCode can emit before the menu item exists; reading the lateinit
                // property then would throw, so the title update is skipped until the menu is set
                // up.
                if (this@ResultFragment::visitCodeMenuItem.isInitialized) {
                    // The title is the numero sign plus the code, so a code of 123 gives "№ 123".
                    this@ResultFragment.visitCodeMenuItem.title = "\u2116 $it"
                }
            }
            resultViewModel.updateState.observe(viewLifecycleOwner) {
                this@ResultFragment.setState(it)
                // The local visit is kept in step with the state just shown. visit is lateinit and
                // throws if it is read before assignment.
                this@ResultFragment.visit.state = it
            }
            resultViewModel.openTaskAfter.observe(viewLifecycleOwner) { onOpenTaskAfter(this@ResultFragment, it) }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeResultEvents()
                }
            }
            resultViewModel.openVisitList.observe(viewLifecycleOwner) { onOpenVisitList(this@ResultFragment, it) }
            resultViewModel.errorGetResult.observe(viewLifecycleOwner) { onErrorGetResult(this@ResultFragment, it) }
            resultViewModel.mErrorLiveData.observe(viewLifecycleOwner) { onErrorLiveData(this@ResultFragment, it) }
            resultViewModel.mResultvisitLiveData.observe(viewLifecycleOwner) { onResultVisit(this@ResultFragment, it) }
            resultViewModel.adapterScenesItems.observe(viewLifecycleOwner) { onAdapterScenesItems(this@ResultFragment, it) }
            resultViewModel.countPhotoSuccessUploadResult.observe(viewLifecycleOwner) { onCountPhotoSuccessUploadResult(this@ResultFragment, it) }
        }

}
