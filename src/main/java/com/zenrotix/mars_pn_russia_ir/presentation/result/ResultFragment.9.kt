package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResultFragment : BaseFragment<FragmentResultBinding>(), MenuProvider {

    /**
     * A set, so a repeated scene id is kept once in the photo count and error check.
     */
    private var listScenesId: HashSet<String> = HashSet()
    private var actionTopTwelveExist = false
    private var actionOSAMWCExist = false
    private var actionMars2024Exist = false
    private var actionHinges2024Exist = false
    private var actionHingesSuperPremiumExist = false
    private var actionDedicatedSectionExist = false
    private var actionAdjoinedSectionExist = false
    private var actionIsaOsaExist = false
    private var actionPlanogramExist = false
    private var actionPriceMonitoringExist = false
    private var actionDMPExist = false
    private var actionTSPProductAvailabilityExist = false
    private var actionOsaExist = false
    private var actionOSATSPExist = false
    private var actionGoldenExist = false

    private var resultFlagSuccess: Boolean = false

    internal var isOnlineVisit = false


    /**
     * Shows only the refresh panel and blocks ending the visit while results are requested.
     */
    private fun showRequestGetResult() {
        Log.d(TAG, "show Request Result")
        binding.resultProcessed.visibility = View.GONE
        binding.resultReceivedRefresh.visibility = View.VISIBLE
        binding.resultReceived.visibility = View.GONE
        binding.endVisitButton.isEnabled = false
        isOnlineVisit = false
    }

    private suspend fun updateProcessedPhotoCount() {
        val countPhoto: Int = resultViewModel.getCountFromDBPhotoSize(listScenesId)
        // The processed count is always shown as 0. With 4 photos for the scenes the text reads 0
        // of 4.
        binding.textProcessedReceivedPhoto.text = getString(
            R.string.processing_photo,
            0.toString(),
            countPhoto.toString()
        )
    }

    internal fun showAccordions() {
        Log.d(TAG, "accordions Show")
        binding.apply {
            resultFlagSuccess = true
            resultProcessed.visibility = View.GONE
            resultReceivedRefresh.visibility = View.GONE
            resultReceived.visibility = View.VISIBLE

            // Every flag starts false, so each card stays hidden unless its flag was set before
            // this runs.
            cardDeltaIsaOsa.actionCard.visibility = if (actionIsaOsaExist) View.VISIBLE else View.GONE
            cardFacing.actionCard.visibility = if (actionTopTwelveExist) View.VISIBLE else View.GONE
            cardRepresentation.actionCard.visibility = if (actionMars2024Exist) View.VISIBLE else View.GONE
            cardHinges.actionCard.visibility = if (actionHinges2024Exist) View.VISIBLE else View.GONE
            cardHingesSuperPremium.actionCard.visibility = if (actionHingesSuperPremiumExist) View.VISIBLE else View.GONE
            cardPlanogram.actionCard.visibility = if (actionPlanogramExist) View.VISIBLE else View.GONE
            cardAdjoinedSection.actionCard.visibility = if (actionAdjoinedSectionExist) View.VISIBLE else View.GONE
            cardDedicatedSection.actionCard.visibility = if (actionDedicatedSectionExist) View.VISIBLE else View.GONE
            cardPriceMonitoring.actionCard.visibility = if (actionPriceMonitoringExist) View.VISIBLE else View.GONE
            cardDMPSection.actionCard.visibility = if (actionDMPExist) View.VISIBLE else View.GONE
            cardProductAvailability.actionCard.visibility =
                if (actionTSPProductAvailabilityExist) View.VISIBLE else View.GONE
            cardOsaTSP.actionCard.visibility =
                if (actionOSATSPExist) View.VISIBLE else View.GONE
            cardGoldenShelf.actionCard.visibility =
                if (actionGoldenExist) View.VISIBLE else View.GONE
            cardOsa.actionCard.visibility =
                if (actionOsaExist) View.VISIBLE else View.GONE
            cardOsaMWC.actionCard.visibility =
                if (actionOSAMWCExist) View.VISIBLE else View.GONE

            endVisitButton.setBackgroundColor(
                ContextCompat.getColor(
                    context?.applicationContext!!,
                    R.color.button_color
                ))
            // Only state values 0, 3 and 5 switch the button to the continue-visit text and hide
            // the before/after arrows. Any other value leaves the button text and arrows as they
            // were.
            if (state == 0 || state == 3 || state == 5) {
                endVisitButton.text = getString(R.string.continue_visit_text)
                cardPriceMonitoring.arrowResultBeforeAfter.visibility = View.GONE
                cardDeltaIsaOsa.arrowResultBeforeAfter.visibility = View.GONE
                cardOsa.arrowResultBeforeAfter.visibility = View.GONE
                cardFacing.arrowResultBeforeAfter.visibility = View.GONE
                cardRepresentation.arrowResultBeforeAfter.visibility = View.GONE
                cardHinges.arrowResultBeforeAfter.visibility = View.GONE
                cardPlanogram.arrowResultBeforeAfter.visibility = View.GONE
                cardDedicatedSection.arrowResultBeforeAfter.visibility = View.GONE
                cardDMPSection.arrowResultBeforeAfter.visibility = View.GONE
                cardProductAvailability.arrowResultBeforeAfter.visibility = View.GONE
                cardOsaTSP.arrowResultBeforeAfter.visibility = View.GONE
                cardGoldenShelf.arrowResultBeforeAfter.visibility = View.GONE
                cardOsaMWC.arrowResultBeforeAfter.visibility = View.GONE
            }
        }
    }

    internal fun showNotificationErrorRecognition() {
        Log.d(TAG, "notification Error Show")

        // This runs in the view lifecycle scope, so the check is cancelled with the view and never
        // writes to a destroyed binding. It also means this may only be called after the view is
        // created.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.cardCheckVerifyCountProductResult.visibility =
                if (resultViewModel.checkRecognitionErrorList(listScenesId)) View.VISIBLE else View.GONE
        }

    }

    companion object {
        private const val TAG = "ResultFragment"
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_version_project, menu)
    }


    /**
     * Jobs are cancelled and the dialog dismissed before the super call, while the view still
     * exists.
     */
    override fun onDestroyView() {
        resultViewModel.cancelJobs()
        dismissShownDialog()
        super.onDestroyView()
    }


}
