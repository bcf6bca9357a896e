package com.zenrotix.mars_pn_russia_ir.presentation.result

import callbacks.ResultScreenCallbacks
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbarRTL
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.adapters.ResultScenesAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.properties.Delegates

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>(R.layout.fragment_result), ResultScreenCallbacks {

    val resultViewModel: ResultViewModel by viewModels()
    private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel by activityViewModels()
    private var resultFlagSuccess = false
    internal var isSocketErrorMode = false
    private var socketSubscribed = false
    private var resultAdapterScenes: ResultScenesAdapter? = null
    /**
     * A set, so a scene id added more than once is stored only once.
     */
    private var listScenesId = HashSet<String>()
    private var planogramAction: Action? = null
    internal var isOnlineVisit = false
    /**
     * Reading state before it is assigned throws IllegalStateException, and both reason checks and
     * the reload pass it on.
     */
    var state: Int by Delegates.notNull()
    private var isaOsaIconJob: Job? = null
    private var visitCodeMenuItem: MenuItem? = null
    private var shownDialog: YesOrNoDialogFragment? = null
    private var shownDialogState: ResultDialog? = null

    private var dataInitialized = false
    private var snackBarShowing = false
    private var dataInitJob: Job? = null

    private var userId: String? = null
    internal var userIdMT: String? = null
    internal lateinit var visitId: String
    internal lateinit var visit: Visit
    internal lateinit var store: Store
    private var isLastVisit = false
    private var ifIsaOsaExist = false

    companion object {
        const val TAG = "ResultFragment"

        const val COUNT_FROM_DB = "COUNT_FROM_DB"
        const val COUNT_FROM_SERVER = "COUNT_FROM_SERVER"
        const val COUNT_SUCCESS_DOWNLOAD_FROM_DB = "COUNT_SUCCESS_DOWNLOAD_FROM_DB"
    }

    // On the last visit the result is returned to the calling app and the activity finishes
    private val onBackPressed =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The socket is closed before the activity's ViewModelStore is cleared, because
                // clearing it also discards the activity-scoped socket ViewModel that owns the
                // connection.
                subscribeToSocketsViewModel.closeSocketConnection()
                activity?.viewModelStore?.clear()
                if (isLastVisit) {
                    val mtResultIntent = Intent()
                    mtResultIntent.putExtra("result_code", MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID)
                    mtResultIntent.putExtra("mars_res_info", getString(R.string.exit_from_result_after))
                    mtResultIntent.putExtra("mars_user_id", userIdMT)
                    // runBlocking holds the main thread until both lookups return, so the extras
                    // are complete before setResult and finish.
                    mtResultIntent.putExtra("mars_visit_id", runBlocking { resultViewModel.getVisitIdMT(visitId) })
                    mtResultIntent.putExtra("mars_store_id", runBlocking { resultViewModel.getStoreIdMT(visitId) })
                    mtResultIntent.putExtra("mars_version_api", "1.0.0")
                    mtResultIntent.putExtra("mars_version_app", "3.9.6")
                    // The same MARS_IR_VISIT_VALID code is sent both as the activity result code
                    // and as the "result_code" extra.
                    activity?.setResult(
                        MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                        mtResultIntent
                    )
                    activity?.finish()
                } else {
                    uiRouter.navigateBack()
                }
            }
        }
    /**
     * Final list of card views; its contents are changed, never the reference.
     */
    private val dmpCards: MutableList<View> = ArrayList()

    private var actionDMPExist = false
    private var hinges2024Action: Action? = null
    private var hingesSuperPremiumAction: Action? = null
    private var osaAction: Action? = null

    private var osaMWCAction: Action? = null
    private var osaTspAction: Action? = null
    private var actionMars2024Exist = false
    private var actionHingesSuperPremiumExist = false
    private var actionHinges2024Exist = false
    private var actionPriceMonitoringExist = false
    private var actionOSAMWCExist = false
    private var actionOSATSPExist = false
    private var actionAdjoinedSectionExist = false
    private var actionDedicatedSectionExist = false
    private val averageWidth = ArrayList<AverageWidth>()
    private var actionIsaOsaExist = false
    private var isaOsaAction = ArrayList<ActionObject>()
    private var actionTopTwelveExist = false
    private var actionOsaExist = false
    private var actionGoldenExist = false
    private var actionTSPProductAvailabilityExist = false
    private var actionPlanogramExist = false

    private var assortType: String? = null
    private var facingAction: Action? = null

    private val priceMonitoringCTAPrice = ArrayList<CTAPrice>()

    private var priceMonitoringAction: Action? = null

    private var representation2024Action: Action? = null

    private val averageWidthDry = ArrayList<AverageWidthDry>()

    private var productAvailabilityObjects: OsaObject? = null

    private var osaObjects: OsaObject? = null

    private var actionAdjoinedSection: Action? = null

    private var dmpAction: Action? = null

    private var dedicatedSectionAction: Action? = null

    private var goldenShelfAction: Action? = null

    /**
     * Returns a lambda and does not run it. When invoked, it dismisses the dialog first and then
     * runs the action. With the default action, it only dismisses.
     */
    private fun dialogAction(action: () -> Unit = {}) = {
        resultViewModel.dismissDialog()
        action()
    }

    private fun checkAssortTypeIsaOsa(assortType: String) {
        // Compares against a localized string resource, so the match depends on the device's
        // current language.
        ifIsaOsaExist = assortType == getString(R.string.contract_matrix)
    }

    /**
     * Blocks the calling thread until the reasons query for the current state and isaOsaAction
     * finishes.
     */
    private fun checkIfIsaOsaReasonsFilled(visitId: String): Boolean {
        return runBlocking {
            resultViewModel.selectIsaOsaReasons(visitId, state, isaOsaAction)
        }
    }

    private fun checkIfPriceMonitoringReasonsFilled(visitId: String): Boolean {
        // When there is no price monitoring action, there is nothing to fill, so the check passes.
        if (priceMonitoringAction == null) return true
        return runBlocking {
            resultViewModel.selectPriceMonitoringReasons(visitId, state, priceMonitoringCTAPrice)
        }
    }

    private fun createDialogForReloadingResult() {
        // Keeps a second snackbar from stacking. The flag is cleared only when the get action is
        // tapped, right before the result is requested again.
        if (!snackBarShowing) {
            snackBarShowing = true
            requireView().showSnackbarRTL(
                getString(R.string.get_another_actions), getString(R.string.get)
            ) {
                snackBarShowing = false
                resultViewModel.getResult(userId, visitId, userIdMT, state)
            }
        }
    }

}
