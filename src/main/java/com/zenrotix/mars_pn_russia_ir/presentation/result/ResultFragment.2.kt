package com.zenrotix.mars_pn_russia_ir.presentation.result

import callbacks.ResultScreenCallbacks
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData
import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class ResultFragment :
    BaseFragment<FragmentResultBinding>(R.layout.fragment_result),

    ResultScreenCallbacks {

    // ─────────────────────────────────────────
    // State
    // ─────────────────────────────────────────

    var userIdMT: String? = null
    /**
     * Kept in step with shownDialogState; dismissShownDialog clears both together.
     */
    private var shownDialog: YesOrNoDialogFragment? = null
    private var shownDialogState: ResultDialog? = null

    /** Action opened from the price monitoring dialog. */
    private var priceMonitoringAction: Action? = null

    /**
     * Builds the data model for each dialog type.
     */
    private fun dialogBuildData(dialog: ResultDialog): BaseDialogBuildData =
        when (dialog) {
            ResultDialog.PriceMonitoringReasons -> BaseDialogBuildData(
                questionText      = getString(R.string.result_end_visit_alert_end_visit),
                descriptionText   = getString(R.string.price_monitoring_alert_if_price_not_filled),
                confirmButtonText = getString(R.string.delta_isa_osa_dialog_put_down),
                rejectButtonText  = getString(R.string.delta_isa_osa_alert_cancel),
                onRejectClick     = dialogAction {
                    // If no action was stored, rejecting opens nothing.
                    priceMonitoringAction?.let { action ->
                        openPriceMonitoringFragment(visitId, action, state)
                    }
                },
                onConfirmClick    = dialogAction()
            )

            // The checking flag is read once when the data is built, so the button does not follow
            // later changes of isaOsaInternetCheck unless the dialog is rebuilt.
            ResultDialog.IsaOsaReasons -> BaseDialogBuildData(
                questionText      = getString(R.string.result_delta_isa_osa_dialog_title),
                descriptionText   = getString(R.string.delta_isa_osa_dialog_description),
                confirmButtonText = getString(R.string.delta_isa_osa_dialog_put_down),
                rejectButtonText  = getString(R.string.delta_isa_osa_alert_cancel),
                rejectBtnChecking = resultViewModel.isaOsaInternetCheck.value ==
                        ResultViewModel.IsaOsaInternetCheckState.Checking,
                onRejectClick     = dialogAction {
                    // With no ISA/OSA actions collected, rejecting opens nothing.
                    if (isaOsaAction.isNotEmpty()) {
                        openIsaOsaFragment(visitId, isaOsaAction, state)
                    }
                },
                onConfirmClick    = dialogAction {
                    resultViewModel.onIsaOsaPostponeClick()
                }
            )

            // Reject saves the next state without finishing the visit and without feedback.
            // Confirm has no extra action.
            ResultDialog.MwAfterOffline -> BaseDialogBuildData(
                questionText      = getString(R.string.result_end_visit_alert_end_visit),
                descriptionText   = getString(R.string.alert_dialog_info),
                confirmButtonText = getString(R.string.end),
                rejectButtonText  = getString(R.string.cancel_button),
                leftAlignedBtns   = true,
                onRejectClick     = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = false) },
                onConfirmClick    = dialogAction()
            )

            // Reject finishes the visit without feedback. Confirm has no extra action.
            ResultDialog.OfflineFinish -> BaseDialogBuildData(
                questionText      = getString(R.string.result_dialog_title),
                descriptionText   = getString(R.string.result_dialog_description),
                confirmButtonText = getString(R.string.end),
                rejectButtonText  = getString(R.string.cancel_button),
                onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = false) },
                onConfirmClick    = dialogAction()
            )

            ResultDialog.NoNetwork -> BaseDialogBuildData(
                questionText      = getString(R.string.no_network_dialog_title),
                descriptionText   = getString(R.string.no_network_dialog_description),
                confirmButtonText = getString(R.string.ok_button),
                onRejectClick     = dialogAction()
            )

            is ResultDialog.MwAfterOnline -> if (dialog.nextState == VisitState.FINISH_VISIT.code) {
                // At FINISH_VISIT only the reject button acts, finishing the visit and sending
                // feedback.
                BaseDialogBuildData(
                    questionText      = getString(R.string.alert_important),
                    descriptionText   = getString(R.string.end_visit_info),
                    confirmButtonText = getString(R.string.end_visit),
                    rejectButtonText  = getString(R.string.cancel_button),
                    onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onConfirmClick    = dialogAction()
                )
            } else {
                // For other states reject finishes the visit while confirm only moves to the next
                // state, and both send feedback.
                BaseDialogBuildData(
                    questionText      = getString(R.string.result_fragment_mw_after_dialog_title),
                    descriptionText   = getString(R.string.end_visit_info_next),
                    confirmButtonText = getString(R.string.end),
                    rejectButtonText  = getString(R.string.continue_label),
                    onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onConfirmClick    = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = true) }
                )
            }

            is ResultDialog.MarsAfterOnline -> if (dialog.nextState > VisitState.FINISH_VISIT.code) {
                // Reached only for a nextState code above FINISH_VISIT. Reject finishes the visit,
                // confirm saves the next state without finishing, and both send feedback.
                BaseDialogBuildData(
                    questionText      = getString(R.string.result_fragment_mars_after_dialog_info_text),
                    descriptionText   = getString(R.string.end_visit_info_next),
                    confirmButtonText = getString(R.string.end),
                    rejectButtonText  = getString(R.string.continue_visit_text),
                    onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onConfirmClick    = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = true) }
                )
            } else {
                // For nextState at or below FINISH_VISIT, only the reject button acts, finishing
                // the visit with feedback.
                BaseDialogBuildData(
                    questionText      = getString(R.string.alert_important),
                    descriptionText   = getString(R.string.end_visit_info),
                    confirmButtonText = getString(R.string.end_visit),
                    rejectButtonText  = getString(R.string.cancel_button),
                    onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onConfirmClick    = dialogAction()
                )
            }

            is ResultDialog.MarsAfterOffline -> if (dialog.nextState == VisitState.FINISH_VISIT.code) {
                // Offline finish at FINISH_VISIT ends the visit without sending feedback.
                BaseDialogBuildData(
                    questionText      = getString(R.string.result_end_visit_alert_end_visit),
                    descriptionText   = getString(R.string.alert_dialog_info),
                    confirmButtonText = getString(R.string.end),
                    rejectButtonText  = getString(R.string.cancel_button),
                    onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = false) },
                    onConfirmClick    = dialogAction()
                )
            } else {
                // Same texts as the online dialog above FINISH_VISIT, except for the reject label.
                BaseDialogBuildData(
                    questionText      = getString(R.string.result_fragment_mars_after_dialog_info_text),
                    descriptionText   = getString(R.string.end_visit_info_next),
                    confirmButtonText = getString(R.string.end),
                    rejectButtonText  = getString(R.string.continue_label),
                    onRejectClick     = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onConfirmClick    = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = true) }
                )
            }
        }

    private fun dismissShownDialog() {
        // Any exception from dismissing is swallowed so the two fields below are always reset and
        // no stale dialog reference is kept.
        runCatching { shownDialog?.dismissAllowingStateLoss() }
        shownDialog = null
        shownDialogState = null
    }

    // ─────────────────────────────────────────
    // End Result / Visit Navigation
    // ─────────────────────────────────────────

    // Saves the next visit state, optionally sends the missing-product feedback,
    // and returns the result to MT when a MT user is set.
    private fun endResultNextState(
        finishVisit: Boolean,
        sendFixFeedback: Boolean,
        offline: Boolean = false
    ) {
        // All view model calls are issued before the activity may be finished below, so they run
        // even when the screen closes.
        resultViewModel.updateStateForVisit(
            visitId           = visit.id,
            nextState         = state,
            userIdMT          = userId,
            userLoginMT       = userIdMT,
            offline           = offline,
            storeId           = store.id,
            finishVisit       = finishVisit
        )

        // Feedback is sent only from the online dialogs and the offline ones not at FINISH_VISIT;
        // the plain offline finish paths pass false.
        if (sendFixFeedback) {
            resultViewModel.postFeedBackReasonMissingProduct(
                oldVisitId  = userId,
                visitId     = visitId,
                userLoginMT = userIdMT,
                state       = state
            )
        }

        resultViewModel.commitFinishWorkOnStep(
            oldVisitId  = visit.id,
            state       = state,
            userLoginMT = userIdMT,
            userId      = userId
        )

        // The deep link result is built only when userIdMT is set; otherwise the screen stays open
        // after the state calls above.
        if (userIdMT != null) {
            // runBlocking holds the calling thread until the intent is ready, because setResult
            // below needs it before finish() is called.
            val intent = runBlocking {
                resultViewModel.returnDeepLinkToMT(
                    deepLinkConstReturnCode = MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                    reason                  = getString(R.string.result_after_bad),
                    visitOldId              = visit.id,
                    storeOldId              = store.id,
                    userLoginMT             = userIdMT!!
                )
            }
            // The result has to be set before finish() for the calling activity to receive it.
            activity?.setResult(
                MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                intent
            )
            activity?.finish()
        }
    }

    companion object

    private var userId: String? = null

    // ─────────────────────────────────────────
    // Visit / Store context
    // ─────────────────────────────────────────

    lateinit var visit: Visit
    lateinit var store: Store
    /**
     * These lateinit fields are read by the dialog button handlers and endResultNextState, so they
     * must be set before any dialog can be clicked.
     */
    lateinit var visitId: String

    /**
     * Starts empty, and ISA/OSA navigation is skipped while it stays empty.
     */
    private var isaOsaAction = ArrayList<ActionObject>()
}
