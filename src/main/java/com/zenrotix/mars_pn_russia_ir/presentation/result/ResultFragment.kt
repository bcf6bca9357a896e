/*
 * Shows the recognition result for one step of a store visit and lets the user end that step.
 * onViewCreated reads the navigation arguments and starts a one-time load of the visit's scene
 * ids. It then wires LiveData and flows from the fragment-scoped ResultViewModel and the
 * activity-scoped SubscribeToSocketsViewModel to handlers that update progress bars, flags and
 * cards. onActionReceived stores each action of the current state and sets per-card exist flags;
 * showAccordions turns those flags into visibility, and card clicks open detail screens. The
 * end-visit button branches on state, may go through dialogs drawn by renderDialog, and may return
 * a result intent to the caller.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.PopupUtils
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbarRTL
import com.zenrotix.mars_pn_russia_ir.common.util.to2DigitAfterComma
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toDomainAssortType
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.computeMars2024Rate
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.model.EventGetResultReceived
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData
import com.zenrotix.mars_pn_russia_ir.presentation.result.adapters.ResultScenesAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.DmpTypeByName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.properties.Delegates

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>(R.layout.fragment_result), MenuProvider {

    /**
     * Scoped to this fragment, so its state lives as long as the fragment instance and survives
     * view recreation on the back stack; cancelJobs is called on it from onDestroyView.
     */
    val resultViewModel: ResultViewModel by viewModels()
    /**
     * Scoped to the activity, so the socket connection it holds is shared with other screens of
     * the same activity. The back handler, openScreenFragment, openVisitList and
     * openResultFragment clear the activity's ViewModelStore before leaving, and the next screen
     * then gets fresh instances.
     */
    private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel by activityViewModels()
    /**
     * Set only by showAccordions. Once true, onActivateOfflineButton no longer switches the end
     * button to the offline look, so a received result is not overridden by a later offline
     * signal.
     */
    private var resultFlagSuccess = false
    /**
     * Read by the refresh-upload button: while true, a tap only reconnects the socket and does not
     * resubmit photos or call updateButtonRefreshAgain.
     */
    internal var isSocketErrorMode = false
    /**
     * Guard for onFlagAllPhotoDownloadStateTwo; it is a fragment field, so it also stays set
     * across view recreation.
     */
    private var socketSubscribed = false
    /**
     * Created in initRecyclerScenes on every view creation; onAdapterScenesItems reaches it
     * through a safe call, so items arriving while it is null are dropped.
     */
    private var resultAdapterScenes: ResultScenesAdapter? = null
    /**
     * Scene ids of this visit for the current state, filled once by the data-init coroutine. Being
     * a set, duplicate ids collapse. It is passed to the photo counts, the socket subscription,
     * photo resubmission and the recognition-error check, so those calls see an empty set until
     * that coroutine has run.
     */
    private var listScenesId = HashSet<String>()
    private var planogramAction: Action? = null
    /**
     * Chooses between the online and offline end dialogs. It turns true when showAccordions runs
     * or all photos are reported ready, and false on a failed upload, a failed result request,
     * showRequestGetResult or offline-button activation.
     */
    internal var isOnlineVisit = false
    /**
     * Delegates.notNull makes any read before onViewCreated assigns it throw
     * IllegalStateException. The updateState observer later overwrites it with the step the visit
     * moved to.
     */
    var state: Int by Delegates.notNull()
    /**
     * The coroutine painting the delta card icon; each new delta action cancels the previous one
     * so only the latest snapshot is drawn.
     */
    private var isaOsaIconJob: Job? = null
    /**
     * Stays null until onPrepareMenu runs; the updateTextCode observer writes through a safe call,
     * so codes emitted earlier are only shown via the title that onPrepareMenu sets.
     */
    private var visitCodeMenuItem: MenuItem? = null
    /**
     * The dialog on screen and the ResultDialog value it was built from; renderDialog compares
     * against both to avoid rebuilding a dialog that is already showing, and dismissShownDialog
     * clears both together.
     */
    private var shownDialog: YesOrNoDialogFragment? = null
    private var shownDialogState: ResultDialog? = null
    /**
     * Collects isaOsaInternetCheck while the ISA/OSA reasons dialog is shown; dismissShownDialog
     * cancels it, so it never outlives that dialog.
     */
    private var isaOsaDialogJob: Job? = null

    /**
     * A fragment field rather than a view field, so the database loading and the result check in
     * onViewCreated run once per fragment instance, not once per view.
     */
    private var dataInitialized = false
    /**
     * Cleared by the snackbar's action or its dismissal callback; see
     * createDialogForReloadingResult.
     */
    private var snackBarShowing = false
    /**
     * Joined before the first photo count is read, so the count sees the filled listScenesId. On a
     * recreated view the job is already done and join returns at once.
     */
    private var dataInitJob: Job? = null

    /**
     * Taken from the arguments on each view creation; may be null.
     */
    private var userId: String? = null
    /**
     * Read from the arguments only when userId is null, so with a non-null userId it stays null. A
     * non-null value makes endResultNextState and the end button return a result intent and finish
     * the activity.
     */
    internal var userIdMT: String? = null
    /**
     * These three are assigned from the arguments in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException. onPrepareMenu reads visit, which is safe because the
     * menu provider is added after the assignment.
     */
    internal lateinit var visitId: String
    internal lateinit var visit: Visit
    internal lateinit var store: Store
    /**
     * From the arguments; when true the back handler returns a result to the calling activity and
     * finishes it instead of navigating back.
     */
    private var isLastVisit = false
    /**
     * Recomputed by checkAssortTypeIsaOsa just before the OSA screen opens, and only when
     * isaOsaAction has items; otherwise the last computed value, or the initial false, is passed
     * on.
     */
    private var ifIsaOsaExist = false

    companion object {
        const val TAG = "ResultFragment"

        /**
         * Keys of the count map emitted by mProcessingPhotos; a missing key counts as 0 where the
         * map is read.
         */
        const val COUNT_FROM_DB = "COUNT_FROM_DB"
        const val COUNT_FROM_SERVER = "COUNT_FROM_SERVER"
        const val COUNT_SUCCESS_DOWNLOAD_FROM_DB = "COUNT_SUCCESS_DOWNLOAD_FROM_DB"
    }

    // On the last visit the result is returned to the calling app and the activity finishes
    private val onBackPressed =
        object : OnBackPressedCallback(true) {
            // Enabled from creation and registered with viewLifecycleOwner, so the dispatcher
            // drops it with the view. The socket is closed and the activity's view models cleared
            // before either branch, so both exits leave with no live socket.
            override fun handleOnBackPressed() {
                subscribeToSocketsViewModel.closeSocketConnection()
                activity?.viewModelStore?.clear()
                if (isLastVisit) {
                    val mtResultIntent = Intent()
                    mtResultIntent.putExtra("result_code", MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID)
                    mtResultIntent.putExtra("mars_res_info", getString(R.string.exit_from_result_after))
                    mtResultIntent.putExtra("mars_user_id", userIdMT)
                    // runBlocking holds the calling thread until each lookup returns, so both ids
                    // are in the intent before setResult and finish run.
                    mtResultIntent.putExtra("mars_visit_id", runBlocking { selectVisitIdOnBack() })
                    mtResultIntent.putExtra("mars_store_id", runBlocking { selectStoreIdOnBack() })
                    mtResultIntent.putExtra("mars_version_api", "1.0.0")
                    mtResultIntent.putExtra("mars_version_app", "3.9.6")
                    activity?.setResult(
                        MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                        mtResultIntent
                    )
                    activity?.finish()
                } else {
                    // Not the last visit: only the navigation back stack is popped; the activity
                    // and its result stay untouched.
                    uiRouter.navigateBack()
                }
            }
        }
    /**
     * Views inflated for dmp_list cards; kept so the next dmp_list emission can remove them from
     * resultReceived before adding new ones, which stops cards from piling up.
     */
    private val dmpCards: MutableList<View> = ArrayList()

    /**
     * This and the other action*Exist flags are reset at the start of every non-empty action
     * emission and set again only for actions whose state equals the current state. showAccordions
     * turns them into card visibility; the stored Action fields, by contrast, are not cleared and
     * keep the last matching action.
     */
    private var actionDMPExist = false
    private var hinges2024Action: Action? = null
    private var hingesSuperPremiumAction: Action? = null
    private var osaAction: Action? = null

    private var osaMWCAction: Action? = null
    private var osaTspAction: Action? = null
    /**
     * Set by mars_24 only when the action's state matches; a mars_24 action for another state
     * still writes its progress text but leaves the card hidden.
     */
    private var actionMars2024Exist = false
    private var actionHingesSuperPremiumExist = false
    private var actionHinges2024Exist = false
    private var actionPriceMonitoringExist = false
    private var actionOSAMWCExist = false
    private var actionOSATSPExist = false
    private var actionAdjoinedSectionExist = false
    private var actionDedicatedSectionExist = false
    /**
     * Replaced from each average_width action of the current state and assigned to the
     * representation action just before that screen opens.
     */
    private val averageWidth = ArrayList<AverageWidth>()
    private var actionIsaOsaExist = false
    /**
     * Only delta items with a non-empty remains list. It is cleared only when a new delta action
     * brings a non-empty actionObject, so an empty or null list keeps the earlier items.
     */
    private var isaOsaAction = ArrayList<ActionObject>()
    private var actionTopTwelveExist = false
    private var actionOsaExist = false
    private var actionGoldenExist = false
    private var actionTSPProductAvailabilityExist = false
    private var actionPlanogramExist = false

    /**
     * Copied from each non-empty action emission and may be null. The OSA-MWC card opens only when
     * it is set, and openIsaOsaFragment writes a fallback string into it when it is null or empty.
     */
    private var assortType: String? = null
    private var facingAction: Action? = null

    /**
     * Price entries of the current-state price action, deduplicated by ean; the reasons check
     * hands this list to the view model.
     */
    private val priceMonitoringCTAPrice = ArrayList<CTAPrice>()

    private var priceMonitoringAction: Action? = null

    private var representation2024Action: Action? = null

    private val averageWidthDry = ArrayList<AverageWidthDry>()

    /**
     * Set by onProductAvailability; the product-availability card does nothing on tap until it is
     * set.
     */
    private var productAvailabilityObjects: OsaObject? = null

    /**
     * The OSA object whose state equals the current state; needed together with osaAction before
     * the OSA card opens.
     */
    private var osaObjects: OsaObject? = null

    private var actionAdjoinedSection: Action? = null

    private var dmpAction: Action? = null

    private var dedicatedSectionAction: Action? = null

    private var goldenShelfAction: Action? = null

    /**
     * The body after = is a lambda, so this returns a callback and runs nothing itself. When the
     * dialog calls it, the view model's dialog state is dismissed first and the given action runs
     * after, so an action that navigates or shows another dialog does so after the dismissal.
     */
    private fun dialogAction(action: () -> Unit = {}) = {
        resultViewModel.dismissDialog()
        action()
    }

    /**
     * True only on an exact match with the contract_matrix string resource; any other text,
     * including the fallback, gives false.
     */
    private fun checkAssortTypeIsaOsa(assortType: String) {
        ifIsaOsaExist = assortType == getString(R.string.contract_matrix)
    }

    /**
     * runBlocking waits for the view model's answer on the calling thread; true means the reasons
     * for the current isaOsaAction list are filled for this visit and state.
     */
    private fun checkIfIsaOsaReasonsFilled(visitId: String): Boolean {
        return runBlocking {
            resultViewModel.selectIsaOsaReasons(visitId, state, isaOsaAction)
        }
    }

    /**
     * With no price-monitoring action there is nothing to fill, so the check passes at once
     * without querying.
     */
    private fun checkIfPriceMonitoringReasonsFilled(visitId: String): Boolean {
        if (priceMonitoringAction == null) return true
        return runBlocking {
            resultViewModel.selectPriceMonitoringReasons(visitId, state, priceMonitoringCTAPrice)
        }
    }

    private fun createDialogForReloadingResult() {
        // Keeps a second snackbar from stacking. The flag is cleared when the snackbar goes, by
        // the get action, right before the result is requested again, or by any other dismissal.
        if (!snackBarShowing) {
            // Set before the snackbar appears, so a second actionsReadyEvent arriving from either
            // view model while it is visible is ignored.
            snackBarShowing = true
            requireView().showSnackbarRTL(
                getString(R.string.get_another_actions), getString(R.string.get)
            ) {
                snackBarShowing = false
                resultViewModel.getResult(userId, visitId, userIdMT, state)
            }.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    snackBarShowing = false
                }
            })
        }
    }

    /**
     * Both menus go into the same Menu, so visitCode and version live side by side; the provider
     * is tied to viewLifecycleOwner, so the items disappear with the view.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_version_project, menu)
        // onPrepareMenu titles the visitCode item, which menu_visit_code holds
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    /**
     * Every branch returns true, so no item selection is passed on to other menu handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // Same exit as the system back button.
                onBackPressed.handleOnBackPressed()
                true
            }

            R.id.version -> {
                // error throws IllegalStateException when the version item has no view in the
                // toolbar, for example if it is not laid out as an action view.
                val anchorView = binding.toolbar.findViewById<View>(R.id.version)
                    ?: error("ActionBar view not found")
                PopupUtils.showThemePopup(
                    requireContext(),
                    anchorView,
                    SharedPreferenceNightMode(requireContext()),
                    "3.9.6"
                )
                true
            }

            else -> true
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // visit.vcode is read here, so this must run after onViewCreated has assigned visit; a
        // vcode of 42 gives the title "№ 42", the same format the updateTextCode observer uses.
        menu.findItem(R.id.visitCode).apply {
            title = "№ ${visit.vcode}"
        }
        // Kept so later code updates from updateTextCode can retitle the item without rebuilding
        // the menu.
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navArgs delegate is read on every view creation, so a recreated view sets state back
        // to the argument value even if updateState had moved it on.
        val args: ResultFragmentArgs by navArgs()
        isLastVisit = args.lastVisit
        visitId = args.visitId
        visit = args.visit
        state = args.state
        store = args.storeItem
        userId = args.userId
        // userIdMT is never cleared here, so once set on a view without userId it keeps its value.
        if (userId == null) {
            userIdMT = args.userIdMT
        }

        // Runs once per fragment instance; a view recreated from the back stack skips the loading
        // and keeps the flags and scene ids already gathered.
        if (!dataInitialized) {
            dataInitialized = true
            isOnlineVisit = false
            resultFlagSuccess = false
            resultViewModel.updateCode(visit.id)
            // Launched in the fragment's lifecycleScope, not the view's, so it keeps running
            // across view recreation. The scene ids are loaded first because each later call takes
            // listScenesId.
            dataInitJob = lifecycleScope.launch {
                listScenesId.addAll(resultViewModel.selectAllSceneInVisit(visit, state))
                resultViewModel.getSuccessDownloadPhoto(visit.id, listScenesId)
                resultViewModel.checkResultAlreadyReceived(
                    userId,
                    visitId,
                    userIdMT,
                    state,
                    listScenesId
                )
                // Runs last, after the result check, so the error counts use the complete set of
                // scene ids.
                resultViewModel.initErrorCount(visit.id, listScenesId)
            }
        }

        // Shows zero of zero until the database count and later the socket counts arrive.
        binding.textProcessedReceivedPhoto.text =
            getString(R.string.processing_photo, 0.toString(), 0.toString())
        // Tied to the view lifecycle, so the count update is cancelled if the view goes away
        // before the join finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            dataInitJob?.join()
            updateProcessedPhotoCount()
        }

        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        // Registered with viewLifecycleOwner, so the provider and its items are removed when the
        // view is destroyed and added again with the next view.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Добавляем callback для обработки кнопки "Назад"
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressed)

        // Before states set both the before title and the skip label; after states change only the
        // title, so the button keeps its layout text; any other state changes only the button
        // label to end_visit.
        if (state == VisitState.MARS_BEFORE.code || state == VisitState.MW_BEFORE.code) {
            binding.toolbarTitle.text = getString(R.string.result_before)
            binding.endVisitButton.text = getString(R.string.skip_fragment_result)
        } else {
            if (state == VisitState.MARS_AFTER.code || state == VisitState.MW_AFTER.code) {
                binding.toolbarTitle.text = getString(R.string.result_after)
            } else {
                binding.endVisitButton.text = getString(R.string.end_visit)
            }
        }

        // The two before states pick the before wording; every other state, after states included,
        // gets the after wording.
        binding.informationInternet.text =
            if (state == VisitState.MARS_BEFORE.code || state == VisitState.MW_BEFORE.code) {
                getString(R.string.information_about_load_files_before)
            } else {
                getString(R.string.information_about_load_files_after)
            }

        // Listeners and observers are set before initRecyclerScenes. The LiveData observers only
        // receive values once the view lifecycle reaches STARTED, after this method returns, so
        // the adapter is in place by then.
        setListeners()
        setObservers()
        setSubscribeToSocketObservers()

        // Only on API 24 and above are the two bars switched to determinate mode; on older
        // versions they keep the mode set in the layout, and the counts still set max and
        // progress.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            binding.linearProgressProcessingSentPhoto.isIndeterminate = false
            binding.linearProgressProcessedReceivedPhoto.isIndeterminate = false
        }

        initRecyclerScenes()
    }

    /**
     * attachToParent is false, so the fragment framework adds the root view to the container
     * itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResultBinding =
        FragmentResultBinding.inflate(inflater, container, false)

    /**
     * Builds the data model for each dialog type.
     */
    private fun dialogBuildData(dialog: ResultDialog): BaseDialogBuildData =
        when (dialog) {
            // The put-down button only dismisses. Cancel dismisses and then opens price monitoring
            // with the current state as the selected position, and only if a price action is
            // stored.
            ResultDialog.PriceMonitoringReasons -> BaseDialogBuildData(
                title = getString(R.string.result_end_visit_alert_end_visit),
                content = getString(R.string.price_monitoring_alert_if_price_not_filled),
                positiveText = getString(R.string.delta_isa_osa_dialog_put_down),
                negativeText = getString(R.string.delta_isa_osa_alert_cancel),
                onNegativeAction = dialogAction {
                    priceMonitoringAction?.let { action ->
                        openPriceMonitoringFragment(visitId, action, state)
                    }
                },
                onPositiveAction = dialogAction()
            )

            // The checking flag is read once when the data is built; renderDialog passes later
            // changes of isaOsaInternetCheck to the shown button.
            ResultDialog.IsaOsaReasons -> BaseDialogBuildData(
                title = getString(R.string.result_delta_isa_osa_dialog_title),
                content = getString(R.string.delta_isa_osa_dialog_description),
                positiveText = getString(R.string.delta_isa_osa_dialog_put_down),
                negativeText = getString(R.string.delta_isa_osa_alert_cancel),
                negativeButtonLoading = resultViewModel.isaOsaInternetCheck.value ==
                        ResultViewModel.IsaOsaInternetCheckState.Checking,
                onNegativeAction = dialogAction {
                    // Cancel opens the ISA/OSA screen only when items are stored; with an empty
                    // list it just dismisses.
                    if (isaOsaAction.isNotEmpty()) {
                        openIsaOsaFragment(visitId, isaOsaAction, state)
                    }
                },
                onPositiveAction = dialogAction {
                    // The postpone choice is handed to the view model after the dismissal.
                    resultViewModel.onIsaOsaPostponeClick()
                }
            )

            // Cancel ends this step without finishing the visit and without sending
            // missing-product feedback; the end button only dismisses.
            ResultDialog.MwAfterOffline -> BaseDialogBuildData(
                title = getString(R.string.result_end_visit_alert_end_visit),
                content = getString(R.string.alert_dialog_info),
                positiveText = getString(R.string.end),
                negativeText = getString(R.string.cancel_button),
                onNegativeAction = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = false) },
                onPositiveAction = dialogAction()
            )

            // Cancel finishes the visit without feedback, and endResultNextState then returns the
            // MT result when an MT user id is set.
            ResultDialog.OfflineFinish -> BaseDialogBuildData(
                title = getString(R.string.result_dialog_title),
                content = getString(R.string.result_dialog_description),
                positiveText = getString(R.string.end),
                negativeText = getString(R.string.cancel_button),
                onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = false) },
                onPositiveAction = dialogAction()
            )

            // Only dismissal is attached, so leaving this dialog changes no visit state.
            ResultDialog.NoNetwork -> BaseDialogBuildData(
                title = getString(R.string.no_network_dialog_title),
                content = getString(R.string.no_network_dialog_description),
                positiveText = getString(R.string.ok_button),
                onNegativeAction = dialogAction()
            )

            is ResultDialog.MwAfterOnline -> if (dialog.nextState == VisitState.FINISH_VISIT.code) {
                // The next state is the finish state, so only one way forward exists: cancel
                // finishes the visit and sends feedback, the end button only dismisses.
                BaseDialogBuildData(
                    title = getString(R.string.alert_important),
                    content = getString(R.string.end_visit_info),
                    positiveText = getString(R.string.end_visit),
                    negativeText = getString(R.string.cancel_button),
                    onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onPositiveAction = dialogAction()
                )
            } else {
                // A later step follows: cancel finishes the whole visit, the end button moves on
                // without finishing; both send feedback.
                BaseDialogBuildData(
                    title = getString(R.string.result_fragment_mw_after_dialog_title),
                    content = getString(R.string.end_visit_info_next),
                    positiveText = getString(R.string.end),
                    negativeText = getString(R.string.continue_label),
                    onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onPositiveAction = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = true) }
                )
            }

            is ResultDialog.MarsAfterOnline -> if (dialog.nextState > VisitState.FINISH_VISIT.code) {
                // Same two-way choice as the MW case, but chosen when nextState is strictly
                // greater than FINISH_VISIT; the end button moves on without finishing and cancel
                // finishes the visit.
                BaseDialogBuildData(
                    title = getString(R.string.result_fragment_mars_after_dialog_info_text),
                    content = getString(R.string.end_visit_info_next),
                    positiveText = getString(R.string.end),
                    negativeText = getString(R.string.continue_visit_text),
                    onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onPositiveAction = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = true) }
                )
            } else {
                // nextState at or below FINISH_VISIT: cancel finishes the visit with feedback, the
                // end button only dismisses.
                BaseDialogBuildData(
                    title = getString(R.string.alert_important),
                    content = getString(R.string.end_visit_info),
                    positiveText = getString(R.string.end_visit),
                    negativeText = getString(R.string.cancel_button),
                    onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onPositiveAction = dialogAction()
                )
            }

            is ResultDialog.MarsAfterOffline -> if (dialog.nextState == VisitState.FINISH_VISIT.code) {
                // Offline with the finish state next: cancel finishes the visit without feedback;
                // the end button only dismisses.
                BaseDialogBuildData(
                    title = getString(R.string.result_end_visit_alert_end_visit),
                    content = getString(R.string.alert_dialog_info),
                    positiveText = getString(R.string.end),
                    negativeText = getString(R.string.cancel_button),
                    onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = false) },
                    onPositiveAction = dialogAction()
                )
            } else {
                // Offline with a later step: both choices send feedback, and only cancel finishes
                // the visit.
                BaseDialogBuildData(
                    title = getString(R.string.result_fragment_mars_after_dialog_info_text),
                    content = getString(R.string.end_visit_info_next),
                    positiveText = getString(R.string.end),
                    negativeText = getString(R.string.continue_label),
                    onNegativeAction = dialogAction { endResultNextState(finishVisit = true, sendFixFeedback = true) },
                    onPositiveAction = dialogAction { endResultNextState(finishVisit = false, sendFixFeedback = true) }
                )
            }
        }

    /**
     * Clears the dialog reference, its value and its collector together, so the next renderDialog
     * call starts from an empty state and always shows a new dialog.
     */
    private fun dismissShownDialog() {
        // runCatching drops any exception from dismissing, for example when the dialog is no
        // longer attached, so the cleanup below always runs.
        runCatching { shownDialog?.dismissAllowingStateLoss() }
        isaOsaDialogJob?.cancel()
        isaOsaDialogJob = null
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
        // The state is saved first so the feedback and commit calls that follow work on the
        // updated visit; offline is left false by every call in this file.
        resultViewModel.updateStateForVisit(visit.id, state, userId, userIdMT, offline, store.id, finishVisit)

        // Only the online paths and the later-step offline choices pass true; the plain offline
        // finish sends nothing.
        if (sendFixFeedback) {
            resultViewModel.postFeedBackReasonMissingProduct(userId, visitId, userIdMT, state)
        }

        // Commits the step before any MT result is built, so the activity is finished only after
        // the step is recorded.
        resultViewModel.commitFinishWorkOnStep(visit.id, state, userIdMT, userId)

        // The !! inside the lambda is needed because a mutable property cannot be smart-cast; it
        // was checked non-null just above on the same thread.
        if (userIdMT != null) {
            val intent = runBlocking {
                resultViewModel.returnDeepLinkToMT(
                    MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                    getString(R.string.result_after_bad),
                    visit.id,
                    store.id,
                    userIdMT!!
                )
            }
            activity?.setResult(
                MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                intent
            )
            activity?.finish()
        }
    }

    /**
     * The adapter starts empty; items arrive later through onAdapterScenesItems after the view
     * model sorts the scenes of this step.
     */
    private fun initRecyclerScenes() {
        binding.recyclerScene.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        resultAdapterScenes =
            ResultScenesAdapter(object : ResultScenesAdapter.OnSceneClickListener {
                override fun onSceneClick(scene: Scene) {
                    // Opens the photo screen for the tapped scene with the current user ids and
                    // state.
                    openPhotoWithBoundingBoxFragment(visit, scene.id, userId, userIdMT)
                }
            })

        binding.recyclerScene.adapter = resultAdapterScenes
    }

    /**
     * Clearing the activity's view models first means the task screen gets new instances,
     * including a new socket view model. The state passed is the current property, which
     * updateState may already have advanced.
     */
    private fun openScreenFragment(
        visit: Visit,
        visitId: String,
        store: Store
    ) {
        // Called before navigation, so view models of this activity are gone by the time the next
        // destination is created.
        activity?.viewModelStore?.clear()
        ResultFragmentDirections.actionResultFragmentToTaskScreenFragment(
            visit, userId, store, userIdMT, state
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * Each open function builds a generated direction from its arguments and hands it to uiRouter,
     * either as action id plus bundle or as the direction itself.
     */
    private fun openFacingFragment(id: String, action: Action) {
        ResultFragmentDirections.actionResultFragmentToFacingFragment(
            id, action
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * Receives visitId as the id, like most cards; the dedicated-section and DMP screens get the
     * visit code instead.
     */
    private fun openHingesSuperPremiumFragment(id: String, action: Action) {
        ResultFragmentDirections.resultFragmentToHingesSuperPremium(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openPriceMonitoringFragment(id: String, action: Action, selectedPosition: Int) {
        Log.d("ResultFragment", "priceMonitoringCTAPrice $priceMonitoringCTAPrice")
        ResultFragmentDirections.actionResultFragmentToPriceMonitoringFragment(
            id, action, selectedPosition
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    private fun openDedicatedSectionFragment(id: String, action: Action) {
        ResultFragmentDirections.resultFragmentToDedicatedSection(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openDMPFragment(id: String, action: Action) {
        ResultFragmentDirections.resultFragmentToDMPFragment(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openAdjoinedSection(id: String, action: Action) {
        ResultFragmentDirections.resultFragmentToAdjoinedSection(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openPlanogramFragment(id: String, action: Action) {
        // Writes the fragment's current averageWidthDry list into the action before it travels as
        // an argument, so the planogram screen gets the widths of this step.
        action.averageWidthDry = averageWidthDry
        ResultFragmentDirections.actionResultFragmentToPlanogramFragment(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openGoldenShelf(id: String, action: Action) {
        ResultFragmentDirections.actionResultFragmentToGoldenShelfFragment(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openHinges2024Fragment(id: String, action: Action) {
        ResultFragmentDirections.actionResultFragmentToHingesFragment2024(
            id, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openRepresentation2024Fragment(id: String, action: Action) {
        Log.d("ResultFragment", "averageWidth $averageWidth")
        // Same pattern as the planogram: the current averageWidth list is placed on the action
        // just before navigation.
        action.averageWidth = averageWidth

        ResultFragmentDirections.actionResultFragmentToRepresentationFragment2024(
            id, action
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    private fun openIsaOsaFragment(
        id: String,
        isaOsaAction: ArrayList<ActionObject>,
        selectedPosition: Int
    ) {
        // The fallback is written back to the field, so later readers such as the OSA-MWC card and
        // openOsaFragment see it instead of null.
        if (assortType.isNullOrEmpty()) assortType = getString(R.string.no_assortiments)
        // The list is wrapped so it can travel as one navigation argument.
        val isaOsas = ArrayActionObject(isaOsaAction)
        ResultFragmentDirections.actionResultFragmentToIsaOsaFragment(
            id, isaOsas, selectedPosition, assortType!!
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }

    }

    private fun openOsaTSP(id: String, selectedPosition: Int, action: Action) {
        ResultFragmentDirections.actionResultFragmentToOsaTSPFragment(
            id, selectedPosition, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openOsaMWC(
        id: String,
        selectedPosition: Int,
        action: Action,
        assortType: String,
    ) {
        // The OSA-MWC screen also gets the visit code as a string and the assort type chosen by
        // the card click.
        ResultFragmentDirections.resultFragmentToOsaMWC(
            id, selectedPosition, action, visit.vcode.toString(), assortType
        ).also {
            uiRouter.navigateByDirection(it)

        }
    }

    private fun openOsaFragment(
        id: String,
        selectedPosition: Int,
        osaObject: OsaObject,
        action: Action
    ) {
        // The fixed fallback text never matches contract_matrix, so with a null assortType the
        // flag becomes false; with an empty isaOsaAction the flag is not recomputed at all.
        if (isaOsaAction.isNotEmpty()) checkAssortTypeIsaOsa(assortType ?: "Нет ассортимента")

        ResultFragmentDirections.actionResultFragmentToOsaFragment(
            id, osaObject, selectedPosition, action, this.assortType.toDomainAssortType(), ifIsaOsaExist = ifIsaOsaExist
        ).also {
            Log.d("ResultFragment", "navigate to OSA")
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * The current state goes along so the availability screen works on the same step.
     */
    private fun openProductAvailability(id: String, action: OsaObject) {
        ResultFragmentDirections.actionResultFragmentToProductAvailabilityFragment(
            id, state, action
        ).also {
            uiRouter.navigateByDirection(it)
        }
    }

    private fun openPhotoWithBoundingBoxFragment(
        visit: Visit,
        sceneId: String,
        userId: String?,
        userIdMT: String?,
    ) {
        // Carries state so the photo screen shows the same step that this result belongs to.
        ResultFragmentDirections.actionResultFragmentToPhotoWithBoundingBoxFragment(
            userId, sceneId, visit, userIdMT, state
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * Clears the activity's view models before leaving for the visit list, as the other exits from
     * this flow do.
     */
    private fun openVisitList(
        store: Store,
        userId: String?
    ) {
        activity?.viewModelStore?.clear()
        ResultFragmentDirections.actionResultFragmentToVisitsListFragmentDest(
            store, userId, userIdMT
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * Opens another instance of this same screen; the view models are cleared first so it starts
     * with new ones.
     */
    private fun openResultFragment(transactionId: Int) {
        activity?.viewModelStore?.clear()
        ResultFragmentDirections.actionResultFragmentToResultFragment(
            visit, visitId, transactionId, userId, userIdMT, store
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    internal fun renderDialog(dialog: ResultDialog?) {
        // A new dialog is built when the requested value differs from the one shown, or when the
        // shown dialog is no longer added, for example after the user closed it. Requesting the
        // same value while it is still showing does nothing.
        if (dialog != shownDialogState || (shownDialog?.isAdded != true)) {
            dismissShownDialog()

            // A null value only dismisses; nothing new is shown.
            if (dialog != null) {

                // The data is set before the dialog is shown, and both references are recorded
                // before show so a quick follow-up call sees the new state.
                val dialogFragment = YesOrNoDialogFragment()
                dialogFragment.setDialogData(dialogBuildData(dialog))

                shownDialog = dialogFragment
                shownDialogState = dialog

                dialogFragment.showCustomDialog(requireActivity())


                // Each emission of isaOsaInternetCheck rebuilds the reasons dialog data and sets
                // the reject button's loading state. Collection is tied to the view lifecycle.
                if (dialog == ResultDialog.IsaOsaReasons) {
                // Collected in the view lifecycle scope, so it also stops when the view is
                // destroyed; dismissShownDialog cancels it sooner.
                isaOsaDialogJob = viewLifecycleOwner.lifecycleScope.launch {
                    resultViewModel.isaOsaInternetCheck
                        .onEach {
                            // The data is rebuilt on each emission so the loading flag read in
                            // dialogBuildData stays current.
                            shownDialog?.setDialogData(dialogBuildData(ResultDialog.IsaOsaReasons))
                        }
                        .collect(NegativeButtonLoadingCollector(dialogFragment))
                    }
                }
            }
        }
    }

    /**
     * Each card checks that its stored object exists before navigating, so a tap before the
     * matching action arrives does nothing.
     */
    private fun setListeners() {
        with(binding) {
            cardOsa.actionCard.setOnClickListener {
                // Both the OSA object and the OSA action are required; either alone leaves the tap
                // without effect.
                if (osaObjects != null && osaAction != null) {
                    openOsaFragment(visitId, state, osaObjects!!, osaAction!!)
                }
            }
            cardDeltaIsaOsa.actionCard.setOnClickListener {
                if (isaOsaAction.isNotEmpty()) {
                    openIsaOsaFragment(visitId, isaOsaAction, state)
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
                    openPriceMonitoringFragment(visitId, priceMonitoringAction!!, state)
                }
            }
            cardPlanogram.actionCard.setOnClickListener {
                if (planogramAction != null) {
                    openPlanogramFragment(visitId, planogramAction!!)
                }
            }
            cardDedicatedSection.actionCard.setOnClickListener {
                if (dedicatedSectionAction != null) {
                    // The dedicated-section and DMP screens get the visit code as a string rather
                    // than visitId.
                    openDedicatedSectionFragment(visit.vcode.toString(), dedicatedSectionAction!!)
                }
            }
            cardDMPSection.actionCard.setOnClickListener {
                if (dmpAction != null) {
                    openDMPFragment(visit.vcode.toString(), dmpAction!!)
                }
            }
            // The hinges cards go through helper functions that read the stored action from the
            // fragment passed in.
            cardHinges.actionCard.setOnClickListener { view ->
                onHinges2024Click(this@ResultFragment, view)
            }
            cardHingesSuperPremium.actionCard.setOnClickListener { view ->
                onHingesSuperPremiumClick(this@ResultFragment, view)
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
                    openOsaTSP(visitId, state, osaTspAction!!)
                }
            }
            cardOsaMWC.actionCard.setOnClickListener {
                // Opens only when both the action and assortType are set; the local state copy is
                // the value at tap time.
                osaMWCAction?.let { action ->
                    assortType?.let { type ->
                        val state = state
                        openOsaMWC(visitId, state, action, type)
                    }
                }
            }
            refreshUploadReceivedPhotosButton.setOnClickListener {
                Log.d("ResultFragment", "clicked refreshUpload isSocketErrorMode=$isSocketErrorMode")
                // Disabled at once so repeated taps do not stack reconnects; it is enabled again
                // by updateRefreshPhotoAgain or by an upload error.
                refreshUploadReceivedPhotosButton.isEnabled = false
                // The old socket is closed before subscribing again, so only one subscription is
                // active after the tap.
                subscribeToSocketsViewModel.closeSocketConnection()
                subscribeToSocketsViewModel
                    .subscribeToSocketEvents(visitId, state, listScenesId)
                // In socket-error mode the reconnect alone is the recovery; otherwise the photos
                // are sent again and the view model is asked to re-enable the button later.
                if (!isSocketErrorMode) {
                    resultViewModel.resubmitPhotos(
                        visitId,
                        userId,
                        listScenesId,
                        state,
                        userIdMT
                    )
                    resultViewModel.updateButtonRefreshAgain()
                }
            }
            textRefreshGetResult.setOnClickListener {
                resultViewModel.getResult(userId, visitId, userIdMT, state)
                // Disabled after the request so it cannot be repeated while the timer started next
                // is running.
                textRefreshGetResult.isEnabled = false
                resultViewModel.startResultTimerForGetResult()
            }
            endVisitButton.setOnClickListener {
                Log.d("ResultFragment", "isOnlineVisit $isOnlineVisit")
                // The socket is closed before any branch, so it is closed even when the click ends
                // in a dialog or does nothing.
                subscribeToSocketsViewModel.closeSocketConnection()
                // Waits synchronously for the state the visit moves to next
                val stateNext: Int = runBlocking { checkNextStateOfStore() }
                // A local copy, so every branch below uses one value even though the property can
                // change through updateState.
                val state = state
                // Before step: price reasons must be filled, then the state is saved as offline
                // without finishing the visit, price feedback is posted if a price action exists,
                // the step is committed, and an MT result is returned when an MT user id is set.
                if (state == VisitState.MARS_BEFORE.code) {
                    // Missing price reasons stop the click here and show the reasons dialog;
                    // nothing is saved.
                    if (!checkIfPriceMonitoringReasonsFilled(visitId)) {
                        resultViewModel.writeLog(
                            "end button clicked , state before $visitId"
                        )
                        resultViewModel.showDialog(ResultDialog.PriceMonitoringReasons)
                        return@setOnClickListener
                    }
                    resultViewModel.writeLog(
                        "end button clicked , state before , check price $visitId"
                    )
                    // The fifth argument is true here, while endResultNextState passes false for
                    // the same position.
                    resultViewModel.updateStateForVisit(
                        visit.id,
                        state,
                        userId,
                        userIdMT,
                        true,
                        store.id,
                        false
                    )
                    // Price feedback is sent with the before state code as a string.
                    if (priceMonitoringAction != null) {
                        resultViewModel.postPriceFeedBack(
                            userId,
                            visitId,
                            userIdMT,
                            VisitState.MARS_BEFORE.code.toString()
                        )
                    }
                    resultViewModel.commitFinishWorkOnStep(
                        visit.id,
                        state,
                        userIdMT,
                        userId
                    )
                    // The MT result is built only when an MT user id is set; without one the click
                    // just saves and commits the step.
                    userIdMT?.let { _ ->
                        val intent: Intent = runBlocking { buildDeepLinkIntent() }
                        activity?.setResult(
                            MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                            intent
                        )
                        activity?.finish()
                    }
                } else if (state == VisitState.MARS_AFTER.code) {
                    resultViewModel.writeLog(
                        "end button clicked , state after , visitId $visitId"
                    )
                    // The reasons query runs before actionIsaOsaExist is tested, so it is
                    // performed even when no delta action exists; the dialog appears only when
                    // both conditions hold.
                    if (!checkIfIsaOsaReasonsFilled(visitId) && actionIsaOsaExist) {
                        resultViewModel.showIsaOsaReasonsDialog()
                        return@setOnClickListener
                    }
                    // Online always shows the online dialog; offline shows a dialog only when the
                    // next state is at or past FINISH_VISIT. Otherwise the click closes the socket
                    // and nothing more, for example offline with a next state below FINISH_VISIT.
                    if (isOnlineVisit) {
                        resultViewModel.showDialog(
                            ResultDialog.MarsAfterOnline(stateNext)
                        )
                    } else if (stateNext >= VisitState.FINISH_VISIT.code) {
                        resultViewModel.showDialog(
                            ResultDialog.MarsAfterOffline(stateNext)
                        )
                    }
                } else if (state == VisitState.MW_BEFORE.code) {
                    // The MW before step has no reason checks; it saves, commits and returns the
                    // MT result in the same order as the Mars before step.
                    resultViewModel.writeLog("end button clicked , state mwc before")
                    resultViewModel.updateStateForVisit(
                        visit.id,
                        state,
                        userId,
                        userIdMT,
                        true,
                        store.id,
                        false
                    )
                    resultViewModel.commitFinishWorkOnStep(
                        visit.id,
                        state,
                        userIdMT,
                        userId
                    )
                    userIdMT?.let { _ ->
                        val intent: Intent = runBlocking { buildDeepLinkIntent() }
                        activity?.setResult(
                            MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                            intent
                        )
                        activity?.finish()
                    }
                } else if (state == VisitState.MW_AFTER.code) {
                    // The MW after step only opens a dialog; the chosen button then runs
                    // endResultNextState. Any state not handled above leaves the click with only
                    // the socket closed.
                    if (!isOnlineVisit) {
                        resultViewModel.showDialog(ResultDialog.MwAfterOffline)
                    } else {
                        resultViewModel.showDialog(ResultDialog.MwAfterOnline(stateNext))
                    }
                }
            }
        }
    }

    /**
     * Opens the hinges screen only when an action of the current state is stored.
     */
    private fun onHinges2024Click(fragment: ResultFragment, view: View) {
        if (fragment.hinges2024Action != null) {
            val visitId  = fragment.visitId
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
            // Collection runs only while the view is at least STARTED and restarts when it comes
            // back to that state.
            lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeResultStates()
                }
            }

            // A new offline scene opens a fresh instance of this screen.
            resultViewModel.nextOfflineScene.observe(viewLifecycleOwner) { this@ResultFragment.openResultFragment(it) }
            // The view model's actions-ready event and the socket's share the same snackbar guard.
            resultViewModel.actionsReadyEvent.observe(viewLifecycleOwner) { this@ResultFragment.createDialogForReloadingResult() }
            resultViewModel.openNextTask.observe(viewLifecycleOwner) { onOpenNextTask(this@ResultFragment, it) }
            resultViewModel.errorCountPhoto.observe(viewLifecycleOwner) { onErrorCountPhoto(this@ResultFragment, it) }
            resultViewModel.action.observe(viewLifecycleOwner) { onActionReceived(this@ResultFragment, it) }
            resultViewModel.productAvailability.observe(viewLifecycleOwner) { onProductAvailability(this@ResultFragment, it) }
            resultViewModel.osaObjects.observe(viewLifecycleOwner) { onOsaObjects(this@ResultFragment, it) }
            resultViewModel.activateOfflineButton.observe(viewLifecycleOwner) { onActivateOfflineButton(this@ResultFragment, it) }
            resultViewModel.getFlagAllPhotoDownloadStateTwo.observe(viewLifecycleOwner) { onFlagAllPhotoDownloadStateTwo(this@ResultFragment, it) }
            resultViewModel.mButtonContinueVisit.observe(viewLifecycleOwner) { onButtonContinueVisit(this@ResultFragment, it) }
            // A received result shows the cards and the recognition warning; a failed one shows
            // the request view and starts the retry timer.
            resultViewModel.resultGetFlagSuccess.observe(viewLifecycleOwner) {
                if (it) {
                    this@ResultFragment.showAccordions()
                    this@ResultFragment.showNotificationErrorRecognition()
                } else {
                    this@ResultFragment.showRequestGetResult()
                    this@ResultFragment.resultViewModel.startResultTimerForGetResult()
                }
            }
            // Re-enables the refresh button that its click handler disabled.
            resultViewModel.updateRefreshPhotoAgain.observe(viewLifecycleOwner) { this@ResultFragment.binding.refreshUploadReceivedPhotosButton.isEnabled = true }
            resultViewModel.updateTextCode.observe(viewLifecycleOwner) {
                // updateTextCode can emit before the menu item exists; reading the lateinit
                // property then would throw, so the title update is skipped until the menu is set
                // up.
                // The title is the numero sign plus the code, so a code of 123 gives "№ 123".
                this@ResultFragment.visitCodeMenuItem?.title = "\u2116 $it"
            }
            // Both the fragment and the visit object take the new state, so later navigation and
            // menu code read the same value.
            resultViewModel.updateState.observe(viewLifecycleOwner) {
                this@ResultFragment.state = it
                this@ResultFragment.visit.state = it
            }
            resultViewModel.openTaskAfter.observe(viewLifecycleOwner) { onOpenTaskAfter(this@ResultFragment, it) }
            // A second collector for one-off events such as dialogs, with the same STARTED-bound
            // restart.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    observeResultEvents()
                }
            }
            // These handlers take the fragment explicitly and are defined below.
            resultViewModel.openVisitList.observe(viewLifecycleOwner) { onOpenVisitList(this@ResultFragment, it) }
            resultViewModel.errorGetResult.observe(viewLifecycleOwner) { onErrorGetResult(this@ResultFragment, it) }
            resultViewModel.mErrorLiveData.observe(viewLifecycleOwner) { onErrorLiveData(this@ResultFragment, it) }
            resultViewModel.mResultvisitLiveData.observe(viewLifecycleOwner) { onResultVisit(this@ResultFragment, it) }
            resultViewModel.adapterScenesItems.observe(viewLifecycleOwner) { onAdapterScenesItems(this@ResultFragment, it) }
            resultViewModel.countPhotoSuccessUploadResult.observe(viewLifecycleOwner) { onCountPhotoSuccessUploadResult(this@ResultFragment, it) }
        }

    private fun setSubscribeToSocketObservers() {
        with(subscribeToSocketsViewModel) {
            actionsReadyEvent.observe(viewLifecycleOwner) {
                Log.d("ResultFragment", "actionReady" + " $it")
                createDialogForReloadingResult()
            }
            getResultEvent.observe(viewLifecycleOwner) {
                Log.d("ResultFragment", "getResultFromSocket")
                resultViewModel.getResult(userId, visitId, userIdMT, state)
            }
            // Receives a map of counts; with COUNT_FROM_SERVER 3 and COUNT_FROM_DB 10 the text
            // shows 3 and 10 and the bar has max 10, progress 3. A missing key counts as 0.
            mProcessingPhotos.observe(viewLifecycleOwner) {
                // Photos the server has processed, of those in the database.
                val fromServer = it[COUNT_FROM_SERVER] ?: 0
                val fromDb = it[COUNT_FROM_DB] ?: 0
                binding.textProcessedReceivedPhoto.text =
                    getString(R.string.processing_photo, fromServer.toString(), fromDb.toString())
                binding.linearProgressProcessedReceivedPhoto.max = fromDb
                binding.linearProgressProcessedReceivedPhoto.progress = fromServer
            }

            // Each collector runs in its own STARTED-bound loop. Main.immediate skips a redispatch
            // when already on the main thread.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(Dispatchers.Main.immediate) {
                        collectLinearProgressVisibility(this@with, this@ResultFragment)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(Dispatchers.Main.immediate) {
                        collectReconnecting(this@with, this@ResultFragment)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(Dispatchers.Main.immediate) {
                        collectSocketError(this@with, this@ResultFragment)
                    }
                }
            }
        }
    }

    /**
     * Switches to the request-again view. The end button stays disabled until an error, the
     * continue-visit value or offline activation enables it.
     */
    private fun showRequestGetResult() {
        Log.d(TAG, "show Request Result")
        binding.resultProcessed.visibility = View.GONE
        binding.resultReceivedRefresh.visibility = View.VISIBLE
        binding.resultReceived.visibility = View.GONE
        // isOnlineVisit is set false so a later end click takes the offline path unless a result
        // arrives.
        binding.endVisitButton.isEnabled = false
        isOnlineVisit = false
    }

    /**
     * Shows zero processed photos against the database count of the current scene ids.
     */
    private suspend fun updateProcessedPhotoCount() {
        val countPhoto: Int = resultViewModel.getCountFromDBPhotoSize(listScenesId)
        binding.textProcessedReceivedPhoto.text = getString(
            R.string.processing_photo,
            0.toString(),
            countPhoto.toString()
        )
    }

    /**
     * Card visibility reflects the exist flags at the time of the call; flags changed by later
     * emissions only take effect when this runs again.
     */
    internal fun showAccordions() {
        Log.d(TAG, "accordions Show")
        binding.apply {
            resultFlagSuccess = true
            isOnlineVisit = true
            resultProcessed.visibility = View.GONE
            resultReceivedRefresh.visibility = View.GONE
            resultReceived.visibility = View.VISIBLE

            // Each card is visible exactly when its exist flag is true.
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

            // The !! throws NullPointerException if the fragment is detached when this runs.
            endVisitButton.setBackgroundColor(
                ContextCompat.getColor(
                    context?.applicationContext!!,
                    R.color.button_color
                ))
            // The codes 0, 3 and 5 are the ones the cards write into progressBefore, and in those
            // states the label becomes continue and the listed arrows are hidden.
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

        // Runs in the view lifecycle scope; the warning card is shown only when the error list for
        // the current scenes is not empty.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.cardCheckVerifyCountProductResult.visibility =
                if (resultViewModel.checkRecognitionErrorList(listScenesId).isNotEmpty()) View.VISIBLE else View.GONE
        }

    }

    /**
     * Jobs and the dialog are cleared before the view goes, so no collector or dialog is left
     * pointing at a destroyed view.
     */
    override fun onDestroyView() {
        resultViewModel.cancelJobs()
        dismissShownDialog()
        super.onDestroyView()
    }

    // region observers of ResultViewModel (called from setObservers)
    private suspend fun observeResultStates() {
        // The connection watcher receives the fragment itself.
        observeInternetConnection(this)
    }

    /**
     * Dialog events come through here and end up in renderDialog.
     */
    private suspend fun observeResultEvents() {
        observeDialogs()
    }

    /**
     * openScreenFragment reads fragment.state, not the nextState parameter.
     */
    private fun onOpenNextTask(fragment: ResultFragment, nextState: Int) {
        // updateState has already moved state to nextState.
        fragment.openScreenFragment(fragment.visit, fragment.visitId, fragment.store)
    }

    /**
     * Opens the task screen only on true; false is ignored.
     */
    private fun onOpenTaskAfter(fragment: ResultFragment, open: Boolean) {
        if (open) fragment.openScreenFragment(fragment.visit, fragment.visitId, fragment.store)
    }

    private fun onOpenVisitList(fragment: ResultFragment, open: Boolean) {
        if (open) fragment.openVisitList(fragment.store, fragment.userId)
    }

    /**
     * The view model sends ready text for the sent-photo line.
     */
    private fun onErrorCountPhoto(fragment: ResultFragment, text: String) {
        fragment.binding.textProcessingSentPhoto.text = text
    }

    /**
     * The sent count is shown against the database count; 4 sent of 10 gives the text 4 and 10 and
     * a bar at 4 out of 10.
     */
    private fun onCountPhotoSuccessUploadResult(fragment: ResultFragment, countSent: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val countPhoto = fragment.resultViewModel.getCountFromDBPhotoSize(fragment.listScenesId)
            fragment.binding.textProcessingSentPhoto.text =
                getString(R.string.processing_photo, countSent.toString(), countPhoto.toString())
            fragment.binding.linearProgressProcessingSentPhoto.max = countPhoto
            fragment.binding.linearProgressProcessingSentPhoto.progress = countSent
        }
    }

    /**
     * Scenes whose state differs from the current state are dropped; a null list becomes empty.
     */
    private fun onResultVisit(fragment: ResultFragment, resultVisit: Visit) {
        // The scenes of this step, sorted and with their previews, come back in adapterScenesItems.
        val scenes = resultVisit.scenesList?.scenes?.filter { it.state == fragment.state }.orEmpty()
        // Sorting is done by the view model, which then emits to adapterScenesItems.
        fragment.resultViewModel.sortScenes(ArrayList(scenes))
    }

    private fun onAdapterScenesItems(fragment: ResultFragment, scenes: List<Scene>) {
        // Safe call: if the adapter is not created yet the list is dropped.
        fragment.resultAdapterScenes?.setItems(scenes)
    }

    private fun onErrorGetResult(fragment: ResultFragment, message: String) {
        // The result did not come: the screen is unlocked for another request or an offline end.
        with(fragment.binding) {
            textGetResult.text = message
            textRefreshGetResult.isEnabled = true
            endVisitButton.isEnabled = true
        }
        // Marks the visit offline so the end button takes the offline dialog path.
        fragment.isOnlineVisit = false
    }

    private fun onErrorLiveData(fragment: ResultFragment, messageRes: Int) {
        // The upload failed: the visit goes on offline and the photos may be sent again.
        Snackbar.make(fragment.requireView(), getString(messageRes), Snackbar.LENGTH_LONG).show()
        fragment.isOnlineVisit = false
        fragment.binding.endVisitButton.isEnabled = true
        fragment.binding.refreshUploadReceivedPhotosButton.isEnabled = true
    }

    private fun onButtonContinueVisit(fragment: ResultFragment, enabled: Boolean) {
        // The end-visit button follows the latest value.
        fragment.binding.endVisitButton.isEnabled = enabled
    }

    /**
     * Has effect only before a result has been shown and only for true; the button turns the skip
     * color.
     */
    private fun onActivateOfflineButton(fragment: ResultFragment, activate: Boolean) {
        if (!fragment.resultFlagSuccess && activate) {
            Log.d("ResultFragment", "activateOfflineButton")
            fragment.binding.endVisitButton.isEnabled = true
            fragment.isOnlineVisit = false
            fragment.binding.endVisitButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.button_skip_color
                )
            )
        }
    }

    private fun onFlagAllPhotoDownloadStateTwo(fragment: ResultFragment, ready: Boolean) {
        // This guard makes the socket subscription and readiness check run once per
        // fragment instance, even if the flag fires again.
        if (!ready || fragment.socketSubscribed) return
        // Set before subscribing, so any emission triggered during the calls below returns at the
        // guard.
        fragment.socketSubscribed = true
        fragment.isOnlineVisit = true
        // Subscribes for the current state and the known scene ids.
        fragment.subscribeToSocketsViewModel.subscribeToSocketEvents(fragment.visitId, fragment.state, fragment.listScenesId)

        // Asks the view model whether a result is already waiting for this visit and state.
        fragment.resultViewModel.checkReadyResultFromServer(fragment.userId, fragment.visitId, fragment.userIdMT, fragment.state)
    }

    private fun onProductAvailability(fragment: ResultFragment, productAvailabilityObject: OsaObject) {
        // The count is target size plus notTarget size, for example 5 + 2 = 7.
        val productCount = (productAvailabilityObject.target?.size ?: 0) + (productAvailabilityObject.notTarget?.size ?: 0)
        fragment.binding.cardProductAvailability.title.text =
            getString(R.string.product_availability_title)
        fragment.binding.cardProductAvailability.titleDescription.text =
            getString(R.string.product_availability_product_subtitle, productCount.toString())
        // Stored after the texts are set; a later tap on the card opens this object.
        fragment.productAvailabilityObjects = productAvailabilityObject
    }

    private fun onOsaObjects(fragment: ResultFragment, osaObjectList: List<OsaObject>) {
        // The OSA card opens the object of this step.
        val osaObject = osaObjectList.firstOrNull { it.state == fragment.state } ?: return
        // If no object matches, the method has already returned, leaving the earlier object and
        // annotation unchanged.
        fragment.osaObjects = osaObject
        Log.d("ResultFragment", "osa Object $osaObject")

        // The list is only used to test whether any notTarget item exists.
        val notTargetProducts = ArrayList<ActionObject>()
        osaObject.notTarget?.forEach { osa ->
            notTargetProducts.add(ActionObject(osa.value, osa.fact, osa.target, osa.color))
        }

        // products outside the matrix/target list get a warning
        if (notTargetProducts.isNotEmpty()) {
            // A fixed text is shown whenever the object has items outside the target list.
            fragment.binding.cardOsa.titleAnnotation.visibility = View.VISIBLE
            fragment.binding.cardOsa.titleAnnotation.text =
                "Есть товары не из матрицы/целевого списка!"
        } else {
            fragment.binding.cardOsa.titleAnnotation.visibility = View.GONE
        }
    }

    /**
     * Fills the result cards from each action emission.
     */
    private fun onActionReceived(fragment: ResultFragment, it: EventGetResultReceived) {
        // A null or empty list changes nothing; the flags and cards keep their earlier values.
        if (!it.actions.isNullOrEmpty()) {

            // Set first because the osa, osa_mwc and osa_tsp branches below read it in this same
            // loop.
            assortType = it.assortType
            // All flags are reset so a card whose action no longer arrives for this state is
            // hidden at the next showAccordions.
            actionTopTwelveExist = false
            actionIsaOsaExist = false
            actionHinges2024Exist = false
            actionMars2024Exist = false
            actionPlanogramExist = false
            actionDedicatedSectionExist = false
            actionDMPExist = false
            actionPriceMonitoringExist = false
            actionOSATSPExist = false
            actionGoldenExist = false
            actionTSPProductAvailabilityExist = false
            actionOsaExist = false
            actionAdjoinedSectionExist = false
            actionHingesSuperPremiumExist = false
            actionOSAMWCExist = false

            // Dispatches by action name; names not listed are ignored. Most branches set the title
            // always, store the action and description when its state matches, and write before or
            // after progress by the action's own state.
            it.actions.forEach { action ->
                when (action.name) {
                    "top12" -> {
                        // The title is set even for actions of another state, so cards for both
                        // steps keep the same title.
                        binding.cardFacing.title.text = getString(R.string.top_twelve_title)
                        if (action.state == state) {
                            actionTopTwelveExist = true
                            facingAction = action
                            // Exact float comparison; 99.9 does not count as done, and the icon is
                            // then left as it was.
                            if (action.rate == 100f) {
                                binding.cardFacing.imageAlert.setImageResource(R.drawable.done)
                            }
                            // fact and target are truncated by toInt; fact 8.9 and target 12 show
                            // 8 of 12.
                            binding.cardFacing.titleDescription.text = buildString {
                                append("Выполнены цели по ").append(" ")
                                append(action.fact.toInt())
                                append(" из ")
                                append(action.target.toInt())
                                append(" SKU.")
                            }

                        }
                        // State 0 fills the before field and state 1 the after field, whatever the
                        // current state is.
                        when (action.state) {
                            0 -> {
                                binding.cardFacing.progressBefore.text =
                                    buildString {
                                        // The float rate is appended as is, so 75 becomes "75.0%".
                                        append(action.rate)
                                        append("%")
                                    }
                            }

                            1 -> {
                                binding.cardFacing.progressAfter.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    "average_width" -> {
                        // Replaced only for the current state; a null list from the action leaves
                        // it empty.
                        if (action.state == state) {
                            averageWidth.clear()
                            action.averageWidth?.let { averageWidth.addAll(it) }
                        }
                    }

                    "average_width_dry" -> {
                        // Same replace rule as average_width; the list is handed to the planogram
                        // screen on open.
                        if (action.state == state) {
                            averageWidthDry.clear()
                            action.averageWidthDry?.let { averageWidthDry.addAll(it) }
                        }
                    }

                    "planogram" -> {
                        // Planogram shows a success or failure text; only exactly 100 counts as
                        // success.
                        binding.cardPlanogram.title.text =
                            getString(R.string.planogram_name_title)
                        if (action.state == state) {
                            actionPlanogramExist = true
                            if (action.rate == 100f) {
                                binding.cardPlanogram.imageAlert.setImageResource(R.drawable.done)
                                binding.cardPlanogram.titleDescription.text =
                                    getString(R.string.result_card_success_state)
                            } else {
                                binding.cardPlanogram.titleDescription.text =
                                    getString(R.string.result_card_failure_state)
                            }
                            planogramAction = action
                        }
                        when (action.state) {
                            0 -> {
                                binding.cardPlanogram.progressBefore.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }

                            1 -> {
                                binding.cardPlanogram.progressAfter.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    "mars_24" -> {
                        binding.cardRepresentation.title.text =
                            getString(R.string.result_representation_name_title)
                        // The combined rate drives both the icon and the progress texts; the done
                        // icon needs 100 or more.
                        val unifiedRate = computeMars2024Rate(
                            action.sptLinear,
                            action.linearAverageWidth,
                            action.rate
                        )

                        // Only the current state's action sets the icon, description and stored
                        // action.
                        if (action.state == state) {
                            if (unifiedRate >= 100f) {
                                binding.cardRepresentation.imageAlert.setImageResource(R.drawable.done)
                                binding.cardRepresentation.titleDescription.text =
                                    getString(R.string.result_card_success_state)
                            } else {
                                binding.cardRepresentation.imageAlert.setImageResource(R.drawable.warningrounded)
                                binding.cardRepresentation.titleDescription.text =
                                    if (action.linear == true) {
                                        getString(
                                            R.string.representation_subtitle_sm,
                                            action.fact.toInt().toString(),
                                            action.target.toInt().toString(),
                                        )
                                    } else {
                                        getString(
                                            R.string.representation_subtitle_m,
                                            to2DigitAfterComma(action.fact),
                                            to2DigitAfterComma(action.target),
                                        )
                                    }
                            }
                            actionMars2024Exist = true
                            representation2024Action = action
                        }

                        when (action.state) {
                            0 -> {
                                binding.cardRepresentation.progressBefore.text =
                                    buildString {
                                        append(unifiedRate)
                                        append("%")
                                    }
                            }

                            1 -> {
                                binding.cardRepresentation.progressAfter.text =
                                    buildString {
                                        append(unifiedRate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    // Action TSP product availability
                    "osa_tsp" -> {
                        // The TSP OSA card uses state codes 3 and 4 for its progress and no
                        // percent sign.
                        binding.cardOsaTSP.title.text = getString(R.string.osa_tsp_title)
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardOsaTSP.titleDescription.text =
                                    getString(R.string.result_fragment_found_all_goods)
                                binding.cardOsaTSP.imageAlert.visibility = View.GONE
                            } else {
                                binding.cardOsaTSP.titleDescription.text = buildString {
                                    append("Не найдено")
                                    append(" ")
                                    // The missing count is target minus fact after truncation;
                                    // target 10 and fact 7 show 3 missing out of 10.
                                    append(action.target.toInt() - action.fact.toInt())
                                    append(" товаров из ")
                                    append(action.target.toInt())
                                    append("!")
                                }
                            }

                            // The annotation shows the raw assort type; null shows nothing.
                            binding.cardOsaTSP.titleAnnotation.text =
                                assortType
                            // The object's state is overwritten with the current state before it
                            // is stored and processed.
                            action.osaObject?.let {
                                it.state = state
                            }
                            osaTspAction = action
                            actionOSATSPExist = true
                            // The availability flag is set here, before the view model processes
                            // the object and emits it through productAvailability.
                            action.osaObject?.let {
                                // Set here, before the cards are laid out; the card's text comes
                                // with the object from processingOSATSP.
                                actionTSPProductAvailabilityExist = true
                                resultViewModel.processingOSATSP(it)
                            }
                            Log.d("ResultFragment", "osaTsp ${action.osaObject}")
                        }

                        // Progress shows the plain rate, for example 80.0, with no percent sign.
                        when (action.state) {
                            3 -> {
                                binding.cardOsaTSP.progressBefore.text =
                                    buildString { append(action.rate) }
                            }

                            4 -> {
                                binding.cardOsaTSP.progressAfter.text =
                                    buildString { append(action.rate) }
                            }
                        }
                    }

                    "osa_mwc" -> {
                        // OSA-MWC uses state codes 5 and 6 for its progress fields.
                        if (action.state == state) {
                            osaMWCAction = action
                            actionOSAMWCExist = true
                            if (action.rate == 100f) {
                                binding.cardOsaMWC.titleDescription.text =
                                    this.getString(R.string.result_fragment_found_all_goods)
                                binding.cardOsaMWC.imageAlert.visibility = View.GONE
                            } else {
                                binding.cardOsaMWC.titleDescription.text =
                                    this.getString(
                                        R.string.result_osa_found_products_target_action,
                                        action.fact.toInt().toString(),
                                        action.target.toInt().toString(),
                                    )
                            }
                            // The annotation shows only when notTarget is non-null and has items;
                            // null and empty both hide it.
                            val msg = action.osaMWCObject?.notTarget
                            if (msg != null) {
                                if (msg.isNotEmpty()) {
                                    binding.cardOsaMWC.titleAnnotation.apply {
                                        text = getString(R.string.mwc_c2a_annotation)
                                        show()
                                    }
                                } else {
                                    binding.cardOsaMWC.titleAnnotation.hide()
                                }
                            } else {
                                binding.cardOsaMWC.titleAnnotation.hide()
                            }
                            // Exact match on "MR" picks the dedicated title; any other value, null
                            // included, goes into the generic format.
                            if (assortType == "MR") {
                                binding.cardOsaMWC.title.text =
                                    getString(R.string.mwc_c2a_title_MR)
                            } else {
                                binding.cardOsaMWC.title.text = getString(
                                    R.string.result_osa_action_title,
                                    assortType,
                                )
                            }
                        }

                        when (action.state) {
                            5 -> {
                                binding.cardOsaMWC.progressBefore.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }

                            6 -> {
                                binding.cardOsaMWC.progressAfter.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    "dedicated_section" -> {
                        binding.cardDedicatedSection.title.text =
                            getString(R.string.dedicated_section_name_title)
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardDedicatedSection.imageAlert.setImageResource(R.drawable.done)
                            }
                            binding.cardDedicatedSection.titleDescription.text =
                                getString(
                                    R.string.dedicated_section_name_annotation,
                                    action.fact.toInt().toString(),
                                    action.target.toInt().toString(),
                                )
                            actionDedicatedSectionExist = true
                            dedicatedSectionAction = action
                        }
                        when (action.state) {
                            0 -> {
                                binding.cardDedicatedSection.progressBefore.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }

                            1 -> {
                                binding.cardDedicatedSection.progressAfter.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    "osa" -> {
                        // The title uses assortType even for actions of another state.
                        binding.cardOsa.title.text =
                            getString(R.string.result_osa_action_title, assortType)
                        // Done needs exactly 100; otherwise the warning icon and a
                        // missing-products count show.
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardOsa.titleDescription.text = "Найдены все товары."
                                binding.cardOsa.imageAlert.setImageResource(R.drawable.done)
                            } else {
                                binding.cardOsa.imageAlert.setImageResource(R.drawable.warningrounded)
                                binding.cardOsa.titleDescription.text = buildString {
                                    append("Не найдено")
                                    append(" ")
                                    // Missing count: target 10 and fact 6 give 4.
                                    append(action.target.toInt() - action.fact.toInt())
                                    append(" товаров из ")
                                    append(action.target.toInt())
                                    append("!")
                                }

                            }
                            osaAction = action
                            actionOsaExist = true
                        }
                        when (action.state) {
                            0 -> {
                                binding.cardOsa.progressBefore.text =
                                    buildString { append(action.rate).append("%") }
                            }

                            1 -> {
                                binding.cardOsa.progressAfter.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    "dmp" -> {
                        // Unlike most branches, DMP writes nothing unless the action belongs to
                        // the current state.
                        if (action.state == state) {
                            dmpAction = action
                            actionDMPExist = true
                            // The view model turns the action into ready texts, an icon choice and
                            // a percent rate.
                            val pair = resultViewModel.getActionCardForDMP(action)
                            binding.cardDMPSection.apply {
                                imageAlert.setImageResource(if (pair.isSuccessComplete) R.drawable.done else R.drawable.warningrounded)
                                title.text = pair.actionName
                                titleDescription.text = pair.description
                            }
                            // Inside the state match, so progress is written only for the current
                            // state's action.
                            when (action.state) {
                                0 -> {
                                    binding.cardDMPSection.progressBefore.text = pair.percentRate
                                        .let { "${it}%" }
                                }

                                1 -> {
                                    binding.cardDMPSection.progressAfter.text = pair.percentRate
                                        .let { "${it}%" }
                                }
                            }
                        }

                    }

                    //adjoined_section
                    "adjoined_section" -> {
                        // The adjoined-section card shows a fixed done text at exactly 100, or a
                        // fact of target count otherwise.
                        binding.cardAdjoinedSection.title.text =
                            getString(R.string.adjoined_section_title)
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardAdjoinedSection.imageAlert.setImageResource(R.drawable.done)
                                binding.cardAdjoinedSection.titleDescription.text =
                                    "Цели выполнены"
                            } else {
                                binding.cardAdjoinedSection.titleDescription.text =
                                    getString(
                                        R.string.adjoined_section_subtitle,
                                        action.fact.toInt().toString(),
                                        action.target.toInt().toString(),
                                    )
                            }
                            actionAdjoinedSectionExist = true
                            actionAdjoinedSection = action
                        }
                        when (action.state) {
                            0 -> {
                                binding.cardAdjoinedSection.progressBefore.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }

                            1 -> {
                                binding.cardAdjoinedSection.progressAfter.text =
                                    buildString {
                                        append(action.rate)
                                        append("%")
                                    }
                            }
                        }
                    }

                    "dmp_list" -> {
                        // Runs only for the current state; earlier DMP views are removed first so
                        // repeated emissions do not duplicate cards.
                        if (action.state == state) {
                            dmpCards.forEach { view ->
                                binding.resultReceived.removeView(view)
                            }
                            // Cleared after removal so the list holds only the views added by this
                            // emission.
                            dmpCards.clear()
                            // Все карточки после Кейфейсов
                            var insertPosition = binding.resultReceived.indexOfChild(
                                binding.cardOsa.root
                            ) + 1 // Вставляем на позицию После Кейфейс
                            // indexOfChild returns -1 for a view not in the container, so +1 turns
                            // a missing OSA card into 0, which selects the fallback anchor.
                            if (insertPosition == 0) { // Кейфейс не найден в контейнере
                                insertPosition = binding.resultReceived.indexOfChild(
                                    binding.cardCheckVerifyCountProductResult
                                ) + 1
                            }
                            // Each element gets its own card, inflated without attaching so it can
                            // be added at a chosen index.
                            action.dmpListActionElement?.forEach { actionDMP ->
                                val view =
                                    LayoutInflater.from(requireContext()).inflate(
                                        R.layout.merge_action_card,
                                        binding.resultReceived,
                                        false
                                    )
                                // The generic card layout is reused; its arrows, enter button and
                                // progress fields are hidden below since DMP items show only a
                                // title, a description and an icon.
                                val title: TextView = view.findViewById(R.id.title)
                                val titleDescription: TextView =
                                    view.findViewById(R.id.titleDescription)
                                val imageAlert: ImageView =
                                    view.findViewById(R.id.imageAlert)
                                val arrowResultBeforeAfter: View =
                                    view.findViewById(R.id.arrowResultBeforeAfter)
                                arrowResultBeforeAfter.hide()
                                val enterButton: View = view.findViewById(R.id.enterButton)
                                enterButton.hide()
                                val progressBefore: View =
                                    view.findViewById(R.id.progressBefore)
                                progressBefore.hide()
                                val progressAfter: View =
                                    view.findViewById(R.id.progressAfter)
                                progressAfter.hide()
                                title.text = actionDMP.dmpName
                                // A confirmed item shows the done icon and hides the description.
                                if (actionDMP.dmpTypeConfirmed == true) {
                                    titleDescription.hide()
                                    imageAlert.setImageResource(R.drawable.done)
                                } else {
                                    // A null promo type counts as permanent; the comparison
                                    // ignores case.
                                    val isPermanentDmpType =
                                        actionDMP.dmpPromoType?.equals(
                                            DmpTypeByName.PERMANENT.type,
                                            true
                                        ) ?: true
                                    // The reason comes from the event's feedback list, matched by
                                    // the DMP article.
                                    val dmpReason = it.dmpReasonFeedbackRemote?.firstOrNull { dmpFeedback ->
                                        dmpFeedback.articleDMP == actionDMP.articleDMP
                                    }?.reason
                                    val isDmpReasonFeedbackEmpty = dmpReason.isNullOrEmpty()
                                    // A reason shows red text and a warning; a non-permanent item
                                    // without a reason shows done with no text; a permanent item
                                    // without a reason shows the yellow not-recognized text.
                                    if (!dmpReason.isNullOrEmpty() || !isPermanentDmpType) {
                                        // Visible only when a reason exists.
                                        titleDescription.isVisible = !isDmpReasonFeedbackEmpty
                                        if (!isDmpReasonFeedbackEmpty) {
                                            imageAlert.setImageResource(R.drawable.warningrounded)
                                            imageAlert.setColorFilter(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.dmp_not_delivered
                                                )
                                            )
                                            titleDescription.background =
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.bg_rounded_red
                                                )
                                            titleDescription.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.dmp_not_delivered
                                                )
                                            )
                                            titleDescription.text = dmpReason
                                        } else {
                                            imageAlert.setImageResource(R.drawable.done)
                                        }
                                    } else {
                                        // Permanent and unconfirmed with no reason: the
                                        // not-recognized warning is shown.
                                        imageAlert.setImageResource(R.drawable.warningrounded)
                                        titleDescription.show()
                                        titleDescription.text =
                                            getString(R.string.result_action_dmp_not_recognized)
                                        titleDescription.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.dmp_not_recognized
                                            )
                                        )
                                        titleDescription.background =
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.bg_rounded_yellow
                                            )
                                    }
                                }

                                // Inserted at the computed index; the else branch appends at the
                                // end.
                                if (insertPosition != -1) {
                                    binding.resultReceived.addView(view, insertPosition)
                                    // Raising the index after each insert keeps the cards in the
                                    // order of the list.
                                    insertPosition++ // Увеличиваем индекс после каждой вставки
                                } else {
                                    binding.resultReceived.addView(view)
                                }
                                // Tracked so the next dmp_list emission can remove it.
                                dmpCards.add(view)
                            }
                        }
                    }

                    "price_monitoring" -> {
                        // Price monitoring has no progress fields; only the current state's action
                        // fills it.
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardPriceMonitoring.imageAlert.setImageResource(R.drawable.done)
                                binding.cardPriceMonitoring.titleDescription.text =
                                    "Цели выполнены"
                            }
                            binding.cardPriceMonitoring.title.text =
                                getString(R.string.price_monitoring_action_title)
                            actionPriceMonitoringExist = true
                            // Cleared before the new entries are added so the list reflects only
                            // this action.
                            priceMonitoringCTAPrice.clear()
                            priceMonitoringAction = action
                            // When the list exists the subtitle shows its size and replaces the
                            // done text set above.
                            action.priceMonitoring?.let {
                                // distinctBy keeps the first entry of each ean; entries with eans
                                // A, A, B give 2.
                                priceMonitoringCTAPrice.addAll(
                                    it.distinctBy { ctaPrice ->
                                        ctaPrice.ean
                                    }
                                )
                                binding.cardPriceMonitoring.titleDescription.text =
                                    getString(
                                        R.string.price_monitoring_action_subtitle,
                                        priceMonitoringCTAPrice.size.toString(),
                                    )
                            }

                        }
                    }

                    "delta" -> {
                        // The delta card title is set for every delta action.
                        binding.cardDeltaIsaOsa.title.text =
                            getString(R.string.delta_isa_osa_title)
                        // The flag is set even when actionObject is null or empty.
                        if (action.state == state) {
                            actionIsaOsaExist = true
                            // Only a non-empty list replaces the stored items; items with a null
                            // or empty remains are skipped.
                            action.actionObject?.let {
                                if (it.isNotEmpty()) {
                                    isaOsaAction.clear()
                                    action.actionObject?.forEach { item ->
                                        if (!item.remains.isNullOrEmpty()) {
                                            isaOsaAction.add(
                                                ActionObject(
                                                    item.value,
                                                    item.fact,
                                                    item.target,
                                                    item.color,
                                                    item.remains,
                                                    item.problem
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // The previous icon job is cancelled so its older snapshot cannot
                            // repaint the card.
                            isaOsaIconJob?.cancel()

                            // Here fact is tested, not rate; a fact of 0 means nothing is missing.
                            if (action.fact == 0f) {
                                binding.cardDeltaIsaOsa.titleDescription.text =
                                    getString(R.string.result_fragment_found_all_goods)
                                binding.cardDeltaIsaOsa.imageAlert.setImageResource(R.drawable.done)
                            } else {
                                binding.cardDeltaIsaOsa.titleDescription.text = getString(
                                    R.string.ISAOSA_subtitle,
                                    isaOsaAction.size.toString(),
                                )
                                // A copy, so later changes to isaOsaAction do not alter the list
                                // the icon job reads.
                                val actionObjectIconSnapshot = ArrayList(isaOsaAction)
                                // Runs in the view lifecycle scope and stops with the view.
                                isaOsaIconJob = viewLifecycleOwner.lifecycleScope.launch {
                                    updateIsaOsaIcon(this@ResultFragment, actionObjectIconSnapshot)
                                }

                            }
                        }
                        // Progress here shows fact with a percent sign, for example 3.0%.
                        when (action.state) {
                            0 -> {
                                binding.cardDeltaIsaOsa.progressBefore.text =
                                    action.fact.toString().plus("%")
                            }

                            1 -> {
                                binding.cardDeltaIsaOsa.progressAfter.text =
                                    action.fact.toString().plus("%")
                            }
                        }
                    }

                    "hangings_24" -> {
                        // The hinges card shows a fixed done text at exactly 100, or fact of
                        // target otherwise.
                        binding.cardHinges.title.text =
                            getString(R.string.result_hinges_name_title)
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardHinges.imageAlert.setImageResource(R.drawable.done)
                                binding.cardHinges.titleDescription.text = "Цели выполнены"
                            } else {
                                binding.cardHinges.titleDescription.text = getString(
                                    R.string.hangings_name_subtitle,
                                    action.fact.toInt().toString(),
                                    action.target.toInt().toString(),
                                )
                            }
                            actionHinges2024Exist = true
                            hinges2024Action = action
                        }

                        // Progress shows the rate with a percent sign for states 0 and 1.
                        when (action.state) {
                            0 -> {
                                binding.cardHinges.progressBefore.text =
                                    action.rate.toString().plus("%")
                            }

                            1 -> {
                                binding.cardHinges.progressAfter.text =
                                    action.rate.toString().plus("%")
                            }
                        }
                    }

                    "golden_shelf" -> {
                        // Golden shelf uses state codes 3 and 4 for progress.
                        binding.cardGoldenShelf.title.text =
                            getString(R.string.gold_shelf_title)
                        if (action.state == state) {
                            // At exactly 100 the alert icon is hidden and a fixed text is shown.
                            if (action.rate == 100f) {
                                binding.cardGoldenShelf.imageAlert.visibility = View.GONE
                                binding.cardGoldenShelf.titleDescription.text = "Цель выполнена."
                            }
                            actionGoldenExist = true
                            goldenShelfAction = action
                        }
                        // State 3 fills the before field and 4 the after field.
                        when (action.state) {
                            3 -> {
                                binding.cardGoldenShelf.progressBefore.text =
                                    action.rate.toString() + "%"
                            }

                            4 -> {
                                binding.cardGoldenShelf.progressAfter.text =
                                    action.rate.toString() + "%"
                            }
                        }
                    }

                    "super_premium_hangings" -> {
                        // Same layout as the hinges card, with its own title and stored action.
                        binding.cardHingesSuperPremium.title.text =
                            getString(R.string.hangings_super_premium_title)
                        if (action.state == state) {
                            if (action.rate == 100f) {
                                binding.cardHingesSuperPremium.imageAlert.setImageResource(R.drawable.done)
                                binding.cardHingesSuperPremium.titleDescription.text = "Цели выполнены"
                            } else {
                                binding.cardHingesSuperPremium.titleDescription.text = getString(
                                    R.string.hangings_name_subtitle,
                                    action.fact.toInt().toString(),
                                    action.target.toInt().toString(),
                                )
                            }
                            actionHingesSuperPremiumExist = true
                            hingesSuperPremiumAction = action
                        }
                        when (action.state) {
                            0 -> {
                                binding.cardHingesSuperPremium.progressBefore.text =
                                    action.rate.toString() + "%"
                            }

                            1 -> {
                                binding.cardHingesSuperPremium.progressAfter.text =
                                    action.rate.toString() + "%"
                            }
                        }
                    }

                }
            }
        }
    }
    // endregion
}
