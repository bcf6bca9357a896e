package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.PopupUtils
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// This excerpt shows part of the class ResultFragment: menu handling, view setup and the
// coroutines that load the visit results. Members declared in other parts that this part uses:
//   val resultViewModel: ResultViewModel
//   var state: Int
//   private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel
//   private fun initRecyclerScenes()
//   private fun setListeners()
//   private fun setObservers()
//   private fun setSubscribeToSocketObservers()
//   private suspend fun updateProcessedPhotoCount()
@AndroidEntryPoint
class ResultFragment :
    BaseBindingMenuFragment<FragmentResultBinding>(),
    MenuProvider {

    companion object

    internal lateinit var visit: Visit
    internal lateinit var visitId: String
    internal lateinit var store: Store

    private var userId: String? = null
    internal var userIdMT: String? = null

    private var isOnlineVisit = false
    private var resultFlagSuccess = false
    private var isLastVisit = false

    private var dataInitialized = false
    private var dataInitJob: Job? = null

    private var listScenesId = HashSet<String>()
    private lateinit var visitCodeMenuItem: MenuItem

    // Callback для обработки кнопки "Назад" на системном уровне
    private val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Используем ту же логику, что и в onMenuItemSelected
            if (isLastVisit) {
                // The socket is closed on both branches before leaving the screen. The last visit
                // returns a result to the calling activity and finishes it. Otherwise it only
                // navigates back.
                subscribeToSocketsViewModel.closeSocketConnection()
                val intent = Intent().apply {
                    putExtra(
                        "result_code",
                        MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID
                    )
                    putExtra("mars_res_info", getString(R.string.exit_from_result_after))
                    putExtra("mars_user_id", userIdMT)
                    // runBlocking makes both looked-up ids part of the intent before setResult
                    // hands it to the activity.
                    runBlocking {
                        putExtra("mars_visit_id", resultViewModel.selectVisitIdMT(visit.id))
                        putExtra("mars_store_id", resultViewModel.selectStoreIdMT(store.id))
                    }
                    putExtra("mars_version_api", "1.0.0")
                    putExtra("mars_version_app", "3.9.6")
                }
                activity?.setResult(
                    MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                    intent
                )
                activity?.viewModelStore?.clear()
                activity?.finish()
            } else {
                subscribeToSocketsViewModel.closeSocketConnection()
                activity?.viewModelStore?.clear()
                uiRouter.navigateBack()
            }
        }
    }

    // Переопределяем обработку выбора пункта меню
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                if (isLastVisit) {
                    subscribeToSocketsViewModel.closeSocketConnection()
                    val intent = Intent().apply {
                        putExtra(
                            "result_code",
                            MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID
                        )
                        putExtra("mars_res_info", getString(R.string.exit_from_result_after))
                        putExtra("mars_user_id", userIdMT)
                        runBlocking {
                            putExtra("mars_visit_id", resultViewModel.selectVisitIdMT(visit.id))
                            putExtra("mars_store_id", resultViewModel.selectStoreIdMT(store.id))
                        }
                        putExtra("mars_version_api", "1.0.0")
                        putExtra("mars_version_app", "3.9.6")
                    }

                    activity?.setResult(
                        MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
                        intent
                    )
                    activity?.viewModelStore?.clear()
                    activity?.finish()
                } else {
                    subscribeToSocketsViewModel.closeSocketConnection()
                    activity?.viewModelStore?.clear()
                    uiRouter.navigateBack()
                }
                // Every branch returns true, so all items, even unknown ones, are reported as
                // handled.
                true
            }

            R.id.version -> {
                // Throws IllegalStateException if the toolbar has no view for this item.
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
        menu.findItem(R.id.visitCode).apply {
            title = "№ ${visit.vcode}"
        }
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: ResultFragmentArgs by navArgs()
        isLastVisit = args.lastVisit
        visitId = args.visitId
        visit = args.visit
        state = args.state
        store = args.storeItem
        userId = args.userId
        // userIdMT is read only when no userId was passed. Otherwise it stays as set before, null
        // if never set.
        if (userId == null) {
            userIdMT = args.userIdMT
        }

        // Runs only once per fragment instance. When the view is recreated (for example on return
        // from the back stack), the loaded data and flags are kept and not fetched again.
        if (!dataInitialized) {
            dataInitialized = true
            isOnlineVisit = false
            resultFlagSuccess = false
            resultViewModel.updateCode(visit.id)
            // Started on the fragment's lifecycleScope, not the view's, so loading keeps going if
            // the view is destroyed. The job is kept so view coroutines can wait for it.
            dataInitJob = lifecycleScope.launch {
                // The steps run in order: every later call takes the scene ids collected here.
                // listScenesId is a HashSet, so an id returned twice is stored once.
                listScenesId.addAll(resultViewModel.selectAllSceneInVisit(visit, state))
                resultViewModel.getSuccessDownloadPhoto(visit.id, listScenesId)
                resultViewModel.checkResultAlreadyReceived(
                    userId,
                    visitId,
                    userIdMT,
                    state,
                    listScenesId
                )
                resultViewModel.initErrorCount(visit.id, listScenesId)
            }
        }

        // Shows 0 of 0 until the real counts are loaded after the initial job.
        binding.textProcessedReceivedPhoto.text =
            getString(R.string.processing_photo, 0.toString(), 0.toString())
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the initial load so the counts use the collected scenes. On a recreated
            // view the job is already done, so this returns at once.
            dataInitJob?.join()
            updateProcessedPhotoCount()
        }

        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        // Registered only after the args are read, because onPrepareMenu reads visit.vcode. Tied
        // to the view lifecycle so it is removed with the view.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Добавляем callback для обработки кнопки "Назад"
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressed)

        // Before states set the before title and the skip label. After states set only the title,
        // so the button keeps its layout text. Any other state sets only the end visit label.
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

        binding.informationInternet.text =
            if (state == VisitState.MARS_BEFORE.code || state == VisitState.MW_BEFORE.code) {
                getString(R.string.information_about_load_files_before)
            } else {
                getString(R.string.information_about_load_files_after)
            }

        setListeners()
        setObservers()
        setSubscribeToSocketObservers()

        // Determinate progress is used only from API 24 up. On 23 and below the bars keep their
        // layout setting.
        if (android.os.Build.VERSION.SDK_INT > 23) {
            binding.linearProgressProcessingSentPhoto.isIndeterminate = false
            binding.linearProgressProcessedReceivedPhoto.isIndeterminate = false
        }

        initRecyclerScenes()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResultBinding =
        FragmentResultBinding.inflate(inflater, container, false)
}
