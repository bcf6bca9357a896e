package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.content.Intent
import android.util.Log
import callbacks.ResultScreenCallbacks
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

/**
 * Result screen of a visit: each card opens the detail screen for its action once that action is
 * set, and the end button handles the visit state for each step.
 */
@AndroidEntryPoint
class ResultFragment : MarsPhotoMatchBaseFragment<FragmentResultBinding>(), ResultScreenCallbacks {

    // region ======================= Dependencies ====================
    internal lateinit var store: Store
    internal lateinit var visit: Visit
    internal lateinit var visitId: String
    private var userId: String? = null
    internal var userIdMT: String? = null
    internal var isOnlineVisit = false
    internal var isSocketErrorMode = false

    // endregion
    // region ======================= Section params ====================
    private var osaAction: Action? = null
    private var osaObjects: OsaObject? = null
    private var representation2024Action: Action? = null
    private var facingAction: Action? = null
    private var dmpAction: Action? = null
    private var dedicatedSectionAction: Action? = null
    private var planogramAction: Action? = null
    private var goldenShelfAction: Action? = null
    /**
     * An empty list leaves the delta ISA/OSA card without any action on click.
     */
    private var isaOsaAction: ArrayList<ActionObject> = ArrayList()
    private var priceMonitoringAction: Action? = null
    private var actionAdjoinedSection: Action? = null
    private var productAvailabilityObjects: OsaObject? = null
    private var osaTspAction: Action? = null
    private var osaMWCAction: Action? = null

    /**
     * Only when this is true does an unfilled ISA/OSA reasons check stop the visit from ending in
     * the MARS_AFTER state.
     */
    private var actionIsaOsaExist = false
    /**
     * This may be null and is passed on as is to the socket subscription and to resubmitting
     * photos.
     */
    private var listScenesId: HashSet<String>? = null
    private var assortType: String? = null

    // endregion
    // region ======================= Listeners ====================
    private fun setListeners() {
        with(binding) {
            cardOsa.actionCard.setOnClickListener {
                // The OSA screen needs both the objects and the action, so a tap before both are
                // set does nothing.
                if (osaObjects != null && osaAction != null) {
                    openOsaFragment(visitId, getState(), osaObjects!!, osaAction!!)
                }
            }
            cardDeltaIsaOsa.actionCard.setOnClickListener {
                if (isaOsaAction.isNotEmpty()) {
                    openIsaOsaFragment(visitId, isaOsaAction, getState())
                }
            }
            cardFacing.actionCard.setOnClickListener {
                if (facingAction != null) {
                    openFacingFragment(visitId, facingAction!!)
                }
            }
            cardRepresentation.actionCard.setOnClickListener {
                if (representation2024Action != null) {
                    openRepresentation2024Fragment(visitId, representation2024Action!!)
                }
            }
            cardPriceMonitoring.actionCard.setOnClickListener {
                if (priceMonitoringAction != null) {
                    openPriceMonitoringFragment(visitId, priceMonitoringAction!!, getState())
                }
            }
            cardPlanogram.actionCard.setOnClickListener {
                if (planogramAction != null) {
                    openPlanogramFragment(visitId, planogramAction!!)
                }
            }
            cardDedicatedSection.actionCard.setOnClickListener {
                if (dedicatedSectionAction != null) {
                    // The dedicated section and DMP screens are given the visit vcode, not
                    // visitId.
                    openDedicatedSectionFragment(visit.vcode.toString(), dedicatedSectionAction!!)
                }
            }
            cardDMPSection.actionCard.setOnClickListener {
                if (dmpAction != null) {
                    openDMPFragment(visit.vcode.toString(), dmpAction!!)
                }
            }
            cardHinges.actionCard.setOnClickListener { view ->
                hingesClick(this@ResultFragment, view)
            }
            cardHingesSuperPremium.actionCard.setOnClickListener { view ->
                hingesSuperPremiumClick(this@ResultFragment, view)
            }
            cardAdjoinedSection.actionCard.setOnClickListener {
                if (actionAdjoinedSection != null) {
                    openAdjoinedSection(visitId, actionAdjoinedSection!!)
                }
            }
            cardGoldenShelf.actionCard.setOnClickListener {
                if (goldenShelfAction != null) {
                    openGoldenShelf(visitId, goldenShelfAction!!)
                }
            }
            cardProductAvailability.actionCard.setOnClickListener {
                if (productAvailabilityObjects != null) {
                    openProductAvailability(visitId, productAvailabilityObjects!!)
                }
            }
            cardOsaTSP.actionCard.setOnClickListener {
                if (osaTspAction != null) {
                    openOsaTSP(visitId, getState(), osaTspAction!!)
                }
            }
            cardOsaMWC.actionCard.setOnClickListener {
                // This card also needs an assortment type, so it stays inert until both values are
                // set.
                osaMWCAction?.let { action ->
                    assortType?.let { type ->
                        val state = getState()
                        openOsaMWC(visitId, state, action, type)
                    }
                }
            }
            refreshUploadReceivedPhotosButton.setOnClickListener {
                Log.d("ResultFragment", "clicked refreshUpload isSocketErrorMode=$isSocketErrorMode")
                // The button is disabled before reconnecting so that repeated taps do not start
                // overlapping reconnects and resubmits.
                refreshUploadReceivedPhotosButton.isEnabled = false
                // The old socket is closed first so that only one subscription listens for this
                // visit's events.
                getSubscribeToSocketsViewModel().closeSocketConnection()
                getSubscribeToSocketsViewModel()
                    .subscribeToSocketEvents(visitId, getState(), listScenesId)
                // In socket error mode only the connection is rebuilt and no photos are sent
                // again.
                if (!isSocketErrorMode) {
                    getResultViewModel().resubmitPhotos(
                        visitId,
                        userId,
                        listScenesId,
                        getState(),
                        userIdMT
                    )
                    getResultViewModel().updateButtonRefreshAgain()
                }
            }
            textRefreshGetResult.setOnClickListener {
                getResultViewModel().getResult(userId, visitId, userIdMT, getState())
                // The button stays disabled after one request here, so repeated taps cannot queue
                // more result requests.
                textRefreshGetResult.isEnabled = false
                getResultViewModel().startResultTimerForGetResult()
            }
            endVisitButton.setOnClickListener {
                Log.d("ResultFragment", "isOnlineVisit $isOnlineVisit")
                // The socket is closed on every tap, even when a reasons dialog below stops the
                // visit from ending.
                getSubscribeToSocketsViewModel().closeSocketConnection()
                // Waits synchronously for the state the visit moves to next
                val stateNext: Int = runBlocking { nextState() }
                val state = getState()
                // Any state outside the four handled here only closes the socket.
                if (state == VisitState.MARS_BEFORE.code) {
                    // Until the price monitoring reasons are filled, the dialog is shown and the
                    // visit state is left unchanged.
                    if (!checkIfPriceMonitoringReasonsFilled(visitId)) {
                        getResultViewModel().writeLog(
                            "end button clicked , state before $visitId"
                        )
                        getResultViewModel().showDialog(ResultDialog.PriceMonitoringReasons)
                        return@setOnClickListener
                    }
                    getResultViewModel().writeLog(
                        "end button clicked , state before , check price $visitId"
                    )
                    getResultViewModel().updateStateForVisit(
                        visit.id,
                        getState(),
                        userId,
                        userIdMT,
                        true,
                        store.id,
                        false
                    )
                    // Price feedback is posted only for visits that have a price monitoring
                    // action.
                    if (priceMonitoringAction != null) {
                        getResultViewModel().postPriceFeedBack(
                            userId,
                            visitId,
                            userIdMT,
                            VisitState.MARS_BEFORE.toString()
                        )
                    }
                    getResultViewModel().commitFinishWorkOnStep(
                        visit.id,
                        getState(),
                        userIdMT,
                        userId
                    )
                    // Without an MT user id the state is still saved, but the activity stays open
                    // and no result is returned.
                    userIdMT?.let { _ ->
                        val intent: Intent = runBlocking { intentStep1() }
                        activity?.setResult(
                            MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                            intent
                        )
                        activity?.finish()
                    }
                } else if (state == VisitState.MARS_AFTER.code) {
                    getResultViewModel().writeLog(
                        "end button clicked , state after , visitId $visitId"
                    )
                    // The reasons dialog is shown only when an ISA/OSA action exists and its
                    // reasons are still missing.
                    if (!checkIfIsaOsaReasonsFilled(visitId) && actionIsaOsaExist) {
                        getResultViewModel().showIsaOsaReasonsDialog()
                        return@setOnClickListener
                    }
                    if (isOnlineVisit) {
                        getResultViewModel().showDialog(
                            ResultDialog.MarsAfterOnline(stateNext)
                        )
                    } else if (stateNext >= VisitState.FINISH_VISIT.code) {
                        getResultViewModel().showDialog(
                            ResultDialog.MarsAfterOffline(stateNext)
                        )
                    }
                } else if (state == VisitState.MW_BEFORE.code) {
                    getResultViewModel().writeLog("end button clicked , state mwc before")
                    // Unlike MARS_BEFORE, this step has no price monitoring check and posts no
                    // price feedback.
                    getResultViewModel().updateStateForVisit(
                        visit.id,
                        getState(),
                        userId,
                        userIdMT,
                        true,
                        store.id,
                        false
                    )
                    getResultViewModel().commitFinishWorkOnStep(
                        visit.id,
                        getState(),
                        userIdMT,
                        userId
                    )
                    userIdMT?.let { _ ->
                        val intent: Intent = runBlocking { intentStep2() }
                        activity?.setResult(
                            MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                            intent
                        )
                        activity?.finish()
                    }
                } else if (state == VisitState.MW_AFTER.code) {
                    // The offline dialog carries no next state, while the online dialog does.
                    if (!isOnlineVisit) {
                        getResultViewModel().showDialog(ResultDialog.MwAfterOffline)
                    } else {
                        getResultViewModel().showDialog(ResultDialog.MwAfterOnline(stateNext))
                    }
                }
            }
        }
    }
    // endregion
}
