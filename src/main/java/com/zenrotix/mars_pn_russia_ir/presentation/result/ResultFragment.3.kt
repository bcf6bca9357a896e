/*
 * Shows the results of one visit: onViewCreated copies the navigation arguments into fields,
 * passes them to ResultViewModel and SubscribeToSocketsViewModel, builds the scene list and then
 * subscribes to view-model flows that fill the adapter and show or hide each result section. Some
 * flows also decide whether the llIsaOsa block is shown, by checking the rpa, directSales and
 * ozonStores values on OSA objects and actions. The open* helpers build a ResultFragmentDirections
 * action from the current fields and pass it to uiRouter. renderDialog shows at most one
 * YesOrNoDialogFragment at a time. Because visit, visitId, store and state are only assigned in
 * onViewCreated, any helper that reads them must run after it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import callbacks.ResultScreenCallbacks
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toDomainAssortType
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.adapters.ResultScenesAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@AndroidEntryPoint
class ResultFragment :
    Hilt_ResultFragment<FragmentResultBinding>(),
    ResultScreenCallbacks {

    /**
     * Both view models are scoped to this fragment, so they live as long as the fragment and not
     * just its view; onViewCreated calls setData on each before any observer is attached.
     */
    private val resultViewModel: ResultViewModel by viewModels()
    private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel by viewModels()
    /**
     * Delegates.notNull makes any read before onViewCreated assigns the navigation visitState
     * throw IllegalStateException, so every observer and navigation helper depends on
     * onViewCreated having run first.
     */
    private var state: Int by Delegates.notNull()

    /**
     * Nullable because the adapter is only built in initRecyclerScenes; the observers use safe
     * calls, so values emitted before it exists are dropped rather than crashing.
     */
    private var resultAdapterScenes: ResultScenesAdapter? = null
    private var userId: String? = null
    internal var userIdMT: String? = null
    internal lateinit var visit: Visit
    /**
     * These lists are attached to an Action just before navigation in
     * openRepresentation2024Fragment and openPlanogramFragment; whatever they hold at that moment
     * is what the next screen receives.
     */
    private val averageWidth = arrayListOf<AverageWidth>()
    private var assortType: String? = null
    /**
     * Passed unchanged to the OSA screen as ifIsaOsaExist and read by the llIsaOsa visibility
     * rule; checkAssortTypeIsaOsa can clear it.
     */
    private var ifIsaOsaExist = false
    /**
     * Replaced by setObserversLambda5 with one ActionObject per action whose file is a
     * NumberActionFileModel; openOsaFragment runs the assortment check only when this list is not
     * empty.
     */
    private var isaOsaAction: ArrayList<ActionObject> = arrayListOf()
    internal lateinit var visitId: String
    internal var isOnlineVisit: Boolean = false
    private val priceMonitoringCTAPrice = arrayListOf<CTAPrice>()
    private val averageWidthDry = arrayListOf<AverageWidthDry>()
    internal lateinit var store: Store
    /**
     * The dialog state and the dialog instance are kept together so renderDialog can skip
     * rebuilding when the same state is asked for again while its dialog is still added.
     */
    private var shownDialogState: ResultDialog? = null
    private var shownDialog: YesOrNoDialogFragment? = null
    /**
     * Holds the collector started for the IsaOsaReasons dialog; renderDialog cancels it before it
     * shows or clears any dialog.
     */
    private var reasonsJob: Job? = null

    /**
     * Every collector here is tied to viewLifecycleOwner's scope, so collection ends with the view
     * and starts again on the next onViewCreated, which calls this method again.
     */
    private fun setObservers() {
        resultViewModel.scenes.onEach { scenes ->
            // Используем множество для отслеживания уже существующих id объектов (учет регистра)
            val seenIds = mutableSetOf<String>()
            // Keeps only the first scene for each exact id string. For example, ids [a, b, a, c]
            // become [a, b, c], and the second "a" is dropped even if its data differs.
            val filteredScenes = scenes.filter { scene ->
                if (seenIds.contains(scene.id)) {
                    false // пропускаем дублирующийся элемент
                } else {
                    seenIds.add(scene.id)
                    true
                }
            }
            // The current visit state goes to the adapter with every scene list, so the adapter
            // can render rows for that state.
            resultAdapterScenes?.setData(filteredScenes, state)
            binding.rlScenes.isVisible = filteredScenes.isNotEmpty()
        }.launchWhenCreated(viewLifecycleOwner.lifecycleScope)
        resultViewModel.nonScenes.onEach { nonScBounds ->
            val hasScBounds: Boolean = nonScBounds.isNotEmpty()
            // The activity-result section needs two things: at least one non-scene item, and
            // adjoined-section settings that are not IR. With IR settings it stays hidden whatever
            // the list holds.
            val adjoinedSelfData = AdjoinedSectionSettings.getSettings()
            binding.rlActivityResult.isVisible = hasScBounds && !adjoinedSelfData.isIR
        }.launchWhenCreated(viewLifecycleOwner.lifecycleScope)
        resultViewModel.osaObjectList.onEach { planOsaObjects ->
            binding.rlMeOsa.isVisible = planOsaObjects.isNotEmpty()
            Log.d("ResultFragment", "osaObjectList: $planOsaObjects")
        }.launchWhenCreated(viewLifecycleOwner.lifecycleScope)

        resultViewModel.productAvailabilityObjects.onEach { productAvailabilityObjects ->
            binding.rlMsa.isVisible = productAvailabilityObjects.isNotEmpty()
        }.launchWhenCreated(viewLifecycleOwner.lifecycleScope)

        // This collector only writes log lines; it changes no view and no field.
        resultViewModel.mwc.onEach { mwcActions ->
            Log.d("ResultFragment", "🚨 OSA MWC data received in Result: $mwcActions")
            Log.d("ResultFragment", "🚨 OSA MWC data size: ${mwcActions.size}")
            if (mwcActions.isNotEmpty()) {
                mwcActions.forEach { mwc ->
                    Log.d("ResultFragment", "🚨 Result MWC Action: ${mwc.actId} - ${mwc.actName}")
                    Log.d("ResultFragment", "🚨 Result MWC Status: ${mwc.actStatus}")
                    Log.d("ResultFragment", "🚨 Result MWC Description: ${mwc.actDescription}")
                    Log.d("ResultFragment", "🚨 Result MWC Store: ${mwc.store?.name}")
                    Log.d("ResultFragment", "🚨 Result MWC Visit: ${mwc.visit?.nIdBaseShop}")
                }
            } else {
                Log.d("ResultFragment", "🚨 Result MWC list is empty")
            }
        }.launchWhenCreated(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each helper like this one attaches a collector to the fragment's lifecycleScope, not the
     * view's, so it keeps running across view recreation for as long as the fragment lives.
     */
    private fun setObserversLambda0(
        fragment: ResultFragment,
        it: Flow<Set<Int>>
    ): Unit = it.onEach { setPhotoPlanogramViewedId ->
        resultAdapterScenes?.setSceneFaceLiveData(setPhotoPlanogramViewedId)
    }.launchWhenCreated(fragment.lifecycleScope)

    private fun setObserversLambda1(
        fragment: ResultFragment,
        it: Flow<Map<String, StatusStyleOsa>>
    ): Unit = it.onEach { osaObjectIdLeadPointstatus ->
        fragment.resultAdapterScenes?.getOsaObjectIdLeadPointstatus(osaObjectIdLeadPointstatus)
    }.launchWhenCreated(fragment.lifecycleScope)

    private fun setObserversLambda2(
        fragment: ResultFragment,
        it: Flow<Map<String, StatusStylePlanogram>>
    ): Unit = it.onEach { planogramObjectIdLeadPointstatus ->
        fragment.resultAdapterScenes?.getPlanogramObjectIdLeadPointstatus(
            planogramObjectIdLeadPointstatus
        )
    }.launchWhenCreated(fragment.lifecycleScope)

    private fun setObserversLambda3(
        fragment: ResultFragment,
        it: Flow<Map<String, StatusStylePriceMonitoring>>
    ): Unit = it.onEach { priceMonitoringObjectIdLeadPointstatus ->
        fragment.resultAdapterScenes?.getPriceMonitoringObjectIdLeadPointstatus(
            priceMonitoringObjectIdLeadPointstatus
        )
    }.launchWhenCreated(fragment.lifecycleScope)

    /**
     * Visibility is read from the view model's current osaObjectList value, not from the
     * planOsaObjects argument.
     */
    private fun setObserversLambda4(
        fragment: ResultFragment,
        planOsaObjects: List<OsaObject>
    ) {
        val osaActions = fragment.resultViewModel.osaObjectList
        fragment.binding.rlMeOsa.isVisible = osaActions.value.isNotEmpty()
    }

    private fun setObserversLambda5(
        fragment: ResultFragment,
        productAvailabilityObjects: OsaObject
    ) {
        if (productAvailabilityObjects.actions?.any { it.file is NumberActionFileModel } != null) {
            // Keeps only actions whose file is a NumberActionFileModel and copies just its number
            // into a new ActionObject. For example, three actions where only the second has a
            // number file give a one-element list.
            isaOsaAction = productAvailabilityObjects.actions.mapNotNull { action ->
                val file = action.file
                if (file is NumberActionFileModel) {
                    ActionObject(
                        number = file.number,
                    )
                } else {
                    null
                }
            }.toCollection(ArrayList())
        }
    }

    /**
     * Handles the sync-done signal. Nothing happens unless b is exactly true, so both null and
     * false are ignored.
     */
    private fun setObserversLambda8(
        fragment: ResultFragment,
        b: Boolean?
    ) {
        if (b == true) {
            fragment.requireActivity().dismissSyncDialogWithDelay(100)
            // For an online visit, navigation waits until the "visit intransition" entry in the
            // current back-stack savedStateHandle becomes false. Offline visits go to the visit
            // list at once, with a null userId passed as an empty string.
            if (isOnlineVisit) {
                val navResult =
                    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                        "visit intransition"
                    )
                navResult?.observe(viewLifecycleOwner) { visitTransition ->
                    if (!visitTransition) {
                        openVisitList(store, userId ?: "")
                    }
                }
            } else {
                openVisitList(store, userId ?: "")
            }
        }
    }

    /**
     * Null emissions are skipped, so the adapter keeps its last SKU lists until a non-null value
     * arrives.
     */
    private fun setObserversLambda9(
        fragment: ResultFragment,
        it: Flow<List<Map<Int, String>>?>
    ): Unit = it.onEach { sceneSKULists ->
        if (sceneSKULists != null) {
            fragment.resultAdapterScenes?.sceneSKULists(sceneSKULists)
        }
    }.launchWhenCreated(fragment.lifecycleScope)

    private fun setObserversLambda10(
        fragment: ResultFragment,
        it: List<Scene>
    ) {
        // mapNotNull drops scenes without an id, so the SKU request covers only scenes that can be
        // matched back.
        val sceneIds = it.mapNotNull { scene -> scene.id }
        resultViewModel.getSKUBySceneIds(sceneIds)
    }

    /**
     * On a failed sync only the sync dialog is dismissed; the fragment stays on this screen.
     */
    private fun setObserversLambda12(
        fragment: ResultFragment,
        it: Flow<Boolean>
    ): Unit = it.onEach { syncFailed ->
        if (syncFailed) {
            requireActivity().dismissSyncDialogWithDelay(100)
        }
    }.launchWhenCreated(fragment.lifecycleScope)

    private suspend fun setObserversLambda14(
        fragment: ResultFragment,
        it: Flow<Int>
    ) {
        // An error value of 1 moves away only for online visits: it first publishes "visit
        // intransition" = true as a fragment result and then opens the visit list. Every other
        // value is ignored.
        it.collect { error: Int ->
            if (error == 1 && isOnlineVisit) {
                setFragmentResult("visit intransition", bundleOf("visit intransition" to true))
                openVisitList(store, userId ?: "")
            }
        }
    }

    /**
     * The snackbar is placed above the bottom navigation bar using its height from
     * uiVisibilityDelegate and shows the sync icon.
     */
    private fun setObserversLambda14_0(it: View): Unit = it.attachSnackbarWithClose(
        getString(R.string.snackbar_unfinished_upload_flush),
        Snackbar.LENGTH_LONG
    ) {
        visibleTop(bottomNavBarHeight = uiVisibilityDelegate.bottomNavBarHeight)
        setIcon(R.drawable.ic_sync)
    }

    /**
     * Chooses whether the detail block is shown by comparing the current visit state with the
     * value it receives. Nothing happens if the view is already gone.
     */
    private fun setObserversLambda17(
        fragment: ResultFragment,
        it: Int
    ) {
        view?.let { _ ->
            fragment.state.let { state ->
                when (state) {
                    Visit.StatusVisit.REJECTED -> Unit

                    // For these states the block is shown when the value equals the state, when it
                    // equals 9, when the decoded visit type is 13, or when correctedCount is zero
                    // or less. For example, state SENDED with value 9 shows it.
                    Visit.StatusVisit.SENDED,
                    Visit.StatusVisit.ACCEPTED,
                    Visit.StatusVisit.ON_CHECK,
                    Visit.StatusVisit.NOT_FINISHED,
                    Visit.StatusVisit.WITHOUT_REPORT ->
                        fragment.binding.rlDetail.root.isVisible =
                            it == state || it == 9 || fragment.visit.typeVisit.decodeTaskType() == 13 || fragment.resultViewModel.correctedCount <= 0

                    Visit.StatusVisit.ON_CORRECTION ->
                        fragment.binding.rlDetail.root.isVisible =
                            it == Visit.StatusVisit.ON_CORRECTION || fragment.resultViewModel.correctedCount <= 0

                    Visit.StatusVisit.CORRECTED ->
                        fragment.binding.rlDetail.root.isVisible =
                            it == Visit.StatusVisit.CORRECTED || fragment.resultViewModel.correctedCount <= 0

                    else -> fragment.binding.rlDetail.root.isVisible =
                        fragment.resultViewModel.correctedCount > 0
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        Log.d(TAG, "onViewCreated()")

        setStatusBarState(useWhiteIcons = false)

        val navigation = navArgs<ResultFragmentArgs>()
        Log.d("ResultActivity", "testRa : result : ${navigation.value}")

        val isUnloadAllPhotoDone = loadDataViewModel.isUnloadAllPhotoDone.value

        // Starts the activity's visit upload only when not all photos are unloaded and the
        // incoming visitState is at or below REJECTED; it also needs the host activity to be a
        // MainActivity.
        if ((!isUnloadAllPhotoDone) && navigation.value.visitState <= Visit.StatusVisit.REJECTED)
            (activity as? MainActivity)?.uploadDataVisitFlow()
        visit = navigation.value.visit
        visitId = navigation.value.visitId
        state = navigation.value.visitState
        userId = navigation.value.userId
        userIdMT = navigation.value.userIdMT
        store = navigation.value.store
        isOnlineVisit = navigation.value.isOnlineVisit

        // The view models get the same visit, state and user ids that were just copied into the
        // fields, so the flows observed below describe this visit.
        resultViewModel.setData(visit, state, userId, userIdMT, visitId)
        subscribeToSocketsViewModel.setData(visit, userId, userIdMT)

        Log.d(TAG, "onViewCreated: $visit")
        Log.d(TAG, "onViewCreated: $visitId")
        Log.d(TAG, "onViewCreated: ${getString(visitId.decodeTypeTask().stringRes())}")

        // The adapter must exist before setObservers runs, because the scene observers push data
        // into it through a safe call and anything sent while it is null would be lost.
        initRecyclerScenes()
        setObservers()

        resultViewModel.facingList.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            binding.rlFacings.isVisible = it.isNotEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Visits whose decoded task type is neither NSA nor IR get the full ISA/OSA validation on
        // every isaOsaReasonCheck emission; NSA and IR visits use the simpler rpa-only check in
        // the else branch.
        if (!visitId.decodeTypeTask().isNsa() && !visitId.decodeTypeTask().isIr()) {
            resultViewModel.isaOsaReasonCheck.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { isReasonChecksEmpty ->
                    val isaOsaAllScenesValid = binding.rlScenes.isVisible &&
                        resultViewModel.scenes.value?.all { scene ->
                            scene.scenePoints?.all { scenePoint ->
                                var isValid = true
                            // A scene point fails when any OSA object with ozon set and a
                            // numberFile has rpa outside 0–2, rpa 1 with empty directSales, or rpa
                            // 2 with empty ozonStores. For example, rpa 2 with no ozonStores fails
                            // its scene.
                            scenePoint.osaObjects?.any { osaObject ->
                                if (osaObject.ozon && osaObject.numberFile != null) {
                                    Log.d("throw123", "throw Объект с номером 2: (${scenePoint.title}, ${osaObject.id}, ${osaObject.number})")
                                    if (osaObject.rpa !in listOf(0, 1, 2) || (osaObject.rpa == 1 && osaObject.directSales.isNullOrEmpty()) || (osaObject.rpa == 2 && osaObject.ozonStores.isNullOrEmpty())) {

                                        isValid = false
                                        Log.d("throw123", "throw Объект с номером 3: (${scenePoint.title}, ${osaObject.id}, ${osaObject.number})")
                                        return@any true
                                    }

                                }
                                false
                            } ?: false
                                isValid // Return the derived isValid for each scenePoint
                        } ?: false
                    } ?: false

                    // Reading actionsList.value is wrapped in runCatching, so a failed read is
                    // treated as an empty list. all over an empty list is true, which leaves the
                    // answer to the rlOsaIsActive visibility.
                    val isa14OsaAllValid = binding.rlOsaIsActive.isVisible &&
                        resultViewModel.actionsList.runCatching { value }.getOrElse { emptyList() }.all { action ->
                            if (action.isa_exist && action.file != null && !action.completedDate.isNullOrEmpty()) {
                                if (action.rpa !in listOf(0, 1, 2) || (action.rpa == 1 && action.directSales.isNullOrEmpty()) || (action.rpa == 2 && action.ozonStores.isNullOrEmpty())) {
                                    Log.d("ResultReject", "Result Reject: rpa: ${action.rpa}, isa_exist: ${action.isa_exist}, directSales: ${action.directSales}, ozonStores: ${action.ozonStores}, number: ${action.number}, file: ${action.file}, actName: ${action.actName}, completedDate: ${action.completedDate}, ourPhoto: ${action.ourPhoto}")
                                    return@all false
                                }
                            }
                            true // Return true for valid actions
                        }

                    Log.d("ResultFIlter", "Result Filter List isaOsaAllScenesValid: $isaOsaAllScenesValid")
                    // The block is shown if any one holds: ifIsaOsaExist is false, the assortment
                    // equals the no-assortment string, reason checks are not empty, all scenes
                    // pass, or all ISA actions pass.
                    binding.llIsaOsa.isVisible = !ifIsaOsaExist || assortType == getString(R.string.no_assortiments) || !isReasonChecksEmpty || isaOsaAllScenesValid || isa14OsaAllValid

                    // 1. рпа = 1 - directSales поле не пустое и у list<ozonStores> number NOT NULL
                    // 2. рпа = 2 - ozonStore поле не пустое и у list<ozonStores> number NOT NULL
                    // 3. рпа = 0 - отправляем на UI
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        else {
            resultViewModel.actionsList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {  list ->
                    val isValid = list.all {
                        it.rpa in listOf(0, 1, 2)
                    }

                    binding.llIsaOsa.isVisible = !isValid || list.isNullOrEmpty()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initRecyclerScenes() {
        binding.recyclerScene.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Tapping a scene opens the bounding-box photo screen for that scene id, using the visit
        // and user ids read in onViewCreated.
        resultAdapterScenes =
            ResultScenesAdapter(object : ResultScenesAdapter.OnSceneClickListener {
                override fun onSceneClick(scene: Scene) {
                    openPhotoWithBoundingBoxFragment(visit, scene.id, userId, userIdMT)
                }
            })

        binding.recyclerScene.adapter = resultAdapterScenes
    }

    private fun openScreenFragment(
        visit: Visit,
        visitId: String,
        store: Store
    ) {
        // Clears every ViewModel held in the activity's store before navigating, so screens that
        // share that store start with fresh instances.
        activity?.viewModelStore?.clear()
        ResultFragmentDirections.actionResultFragmentToTaskScreenFragment(
            visit = visit,
            visitId = visitId,
            store = store,
            userIdMT = userIdMT,
            visitState = state
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    private fun openFacingFragment(id: String, action: Action) {
        ResultFragmentDirections.actionResultFragmentToFacingFragment(
            id, action
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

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
        // Sets the fragment's averageWidthDry list on the passed Action itself, so the caller's
        // object carries it afterwards as well.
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
        // Sets the collected averageWidth list on the given Action before it becomes a navigation
        // argument; the list is not copied.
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
        // Falls back to the no-assortment string when assortType is null or empty, which is what
        // lets the non-null assertion on the next call hold.
        if (assortType.isNullOrEmpty()) assortType = getString(R.string.no_assortiments)
        val isaOsas = ArrayActionObject(isaOsaAction)
        ResultFragmentDirections.actionResultFragmentToIsaOsaFragment(
            id, isaOsas, selectedPosition, assortType!!
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }

    }

    private fun checkAssortTypeIsaOsa(assortType: String) {
        // Only the third value of ifIsaOsa is used. ifIsaOsaExist is cleared when the task type is
        // 10, or when OSA applies and the non-zero type name is "Сфера".
        val (_, _, osa) = visit.taskType.decodeTaskType().ifIsaOsa()
        val nonZeroTypeName = assortType.toDomainAssortType().nonZeroTypeName()

        if (visit.taskType == 10) ifIsaOsaExist = false
        val isFinishedForeignVisit = visit.finishedForeignVisit == 1
        // The three alternatives cover every mix of state and foreign-visit flag except one: a
        // state above REJECTED with finishedForeignVisit not equal to 1. For example, state above
        // REJECTED with finishedForeignVisit 0 leaves the flag as it was.
        if (osa && nonZeroTypeName == "Сфера"
            && (
                state <= Visit.StatusVisit.REJECTED && isFinishedForeignVisit ||
                    state <= Visit.StatusVisit.REJECTED && !isFinishedForeignVisit ||
                    state > Visit.StatusVisit.REJECTED && isFinishedForeignVisit
                )

        ) {
            ifIsaOsaExist = false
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
        // The visit vcode is sent as a string, next to an assortType chosen by the caller rather
        // than the field.
        ResultFragmentDirections.resultFragmentToOsaMWC(
            id = id,
            selectedPosition = selectedPosition,
            action = action,
            visitVcode = visit.vcode.toString(),
            assortType = assortType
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
        // The assortment check runs only when ISA/OSA actions were collected, using a literal
        // fallback name when the field is null. The navigation call after it still maps the field
        // itself, which may be null.
        if (isaOsaAction.isNotEmpty()) checkAssortTypeIsaOsa(assortType ?: "Нет ассортимента")

        ResultFragmentDirections.actionResultFragmentToOsaFragment(
            id, osaObject, selectedPosition, action, this.assortType.toDomainAssortType(), ifIsaOsaExist = ifIsaOsaExist
        ).also {
            Log.d("ResultFragment", "navigate to OSA")
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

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
        ResultFragmentDirections.actionResultFragmentToPhotoWithBoundingBoxFragment(
            userId = userId,
            sceneId = sceneId,
            visitId = visit,
            userIdMT = userIdMT,
            visitState = state
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    private fun openVisitList(
        store: Store?,
        userId: String
    ) {
        // The activity's ViewModelStore is cleared before the visit list opens, like the other
        // top-level exits; the third navigation argument is always null.
        activity?.viewModelStore?.clear()
        ResultFragmentDirections.actionResultFragmentToVisitsListFragmentDest(
            store, userId, null
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    private fun openResultFragment(transactionId: Int) {
        activity?.viewModelStore?.clear()
        // Opens a new result screen for the same visit with the given transaction id, after
        // clearing the activity's ViewModels so it starts fresh.
        ResultFragmentDirections.actionResultFragmentToResultFragment(
            visit, visitId, transactionId, userId, userIdMT, store
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * Asking for the same state while its dialog is still added does nothing. Any other call
     * dismisses the current dialog and cancels the reasons collector first, and a null state
     * leaves no dialog shown.
     */
    internal fun renderDialog(state: ResultDialog?) {
        if (state != shownDialogState || (shownDialog?.isAdded != true)) {
            dismissShownDialog()
            reasonsJob?.cancel()

            if (state != null) {

                val dialog = YesOrNoDialogFragment()
                dialog.setDialogData(dialogBuildData(state))

                // The new dialog and its state are stored before it is shown, so a repeat call for
                // the same state made while it is added is skipped by the check above.
                shownDialog = dialog
                shownDialogState = state

                dialog.showCustomDialog(requireActivity())


                // Only the IsaOsaReasons dialog stays live: each isaOsaInternetCheck emission is
                // logged per scene and rrId and then rebuilds the dialog data for that state. The
                // job runs in the view's lifecycle scope and stops when the view is destroyed or
                // the next render cancels it.
                if (state == ResultDialog.IsaOsaReasons) {
                reasonsJob = viewLifecycleOwner.lifecycleScope.launch {
                    resultViewModel.isaOsaInternetCheck
                        .onEach { result ->
                            result.forEach { (sceneId, rrId), hasReason ->
                                Log.d("ResultReasonFIX", "sceneId: $sceneId, rrId: $rrId, hasReason: $hasReason")
                            }
                        }
                        .collect {
                            shownDialog?.setDialogData(dialogBuildData(ResultDialog.IsaOsaReasons))
                        }
                    }
                }
            }
        }
    }
}
