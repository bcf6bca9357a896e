/*
 * Reads launch extras from the host activity's intent, logs them, stores them in fields, and picks
 * a start path: with no token it asks the view model to check login, with a token but no user id
 * it shows an error dialog, and otherwise it asks the view model to ensure the MT user session.
 * From then on the view model drives the screen through LiveData events and flows, and the
 * observers registered in setObservers answer with navigation, dialogs, toasts or a finish with an
 * error result. The extras fields are written once in onViewCreated and read later by
 * proceedAfterSessionCheck, finishWithError, back handling and the result-screen navigation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.common.util.DeepLinkToMT
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentPreloaderBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.TaskScreenBlockedDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.BackEvent
import com.zenrotix.mars_pn_russia_ir.presentation.preloader.model.ReturnToMtDialogState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Стартовый экран: читает Bundle от МТ. Без токена МТ — вход (Login или список магазинов),
 * иначе проверка сессии, токена, загрузка магазина и визита, затем нужный экран визита.
 */
@AndroidEntryPoint
class PreLoaderFragment : Hilt_PreLoaderFragment<FragmentPreloaderBinding>(R.layout.fragment_preloader) {

    /**
     * Scoped to this fragment; with AndroidEntryPoint, Hilt's default factory builds it.
     */
    val preLoaderViewModel: PreLoaderViewModel by viewModels()

    /**
     * Null when the activity was started without an MT token, which sends onViewCreated down the
     * login branch; back presses pass it on as an empty string.
     */
    private var token: String? = null
    /**
     * These three ids are null when their extra is absent; finishWithError sends them back to MT
     * as empty strings.
     */
    var userIdMT: String? = null
    var storeIdMT: String? = null
    var visitIdMT: String? = null
    /**
     * Bundle.getInt gives 0 for a missing key, so the elvis only covers a null bundle.
     */
    var stepCode: Int = 0
    var isLastVisit: Boolean = false
    /**
     * Chooses between the sync screen and a token request in proceedAfterSessionCheck.
     */
    private var isSync: Boolean = false
    private var storeListMT: String? = null
    /**
     * Holds the one dialog that is reused while its countdown updates, so each state change does
     * not stack a new window.
     */
    private var returnToMtDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extras = requireActivity().intent.extras
        // Logs the bundle's string form, which is "null" when there are no extras.
        preLoaderViewModel.saveMtDataToLog("$extras")
        token = extras?.getString(MARSIRDeepLinkConst.MARS_IR_TOKEN)
        userIdMT = extras?.getString(MARSIRDeepLinkConst.MARS_IR_USER_ID)
        storeIdMT = extras?.getString(MARSIRDeepLinkConst.MARS_IR_STORE_ID)
        visitIdMT = extras?.getString(MARSIRDeepLinkConst.MARS_IR_VISIT_ID)
        stepCode = extras?.getInt(MARSIRDeepLinkConst.MARS_IR_STEP_CODE) ?: 0
        isLastVisit = extras?.getBoolean(MARSIRDeepLinkConst.MARS_REVIEW_LAST_VISIT) ?: false
        isSync = extras?.getBoolean(MARSIRDeepLinkConst.MARS_IR_SYNC) ?: false
        storeListMT = extras?.getString(MARSIRDeepLinkConst.MARS_IR_STORE_LIST_ID)
        // The flow collectors set up here only start once the view reaches STARTED.
        setObservers()
        setBackPress()
        // Copied to a local val because the public var cannot be smart-cast; the else branch then
        // gets a non-null value.
        val mtUser = userIdMT
        when {
            // For example, token "abc" with no user id takes the second branch and shows the error
            // dialog with the argument "userIdMT".
            token == null -> preLoaderViewModel.checkLoginWithoutToken()
            mtUser == null -> {
                preLoaderViewModel.logMissingMtArgument("userIdMT")
                showMtDataErrorDialog("userIdMT")
            }
            else -> preLoaderViewModel.ensureMtUserSession(mtUser)
        }
    }

    /** После проверки сессии МТ: фоновые задачи, затем синхронизация или проверка токена. */
    fun proceedAfterSessionCheck() {
        // Returns silently if either value is missing, so nothing happens after a start without a
        // token.
        val mtUser = userIdMT ?: return
        val mtToken = token ?: return
        preLoaderViewModel.startInitFeatures(mtUser)
        // When syncing, a missing store list is passed as an empty string.
        if (isSync) {
            uiRouter.navigateByDirection(
                PreLoaderFragmentDirections.actionPreLoaderFragmentToSyncDataFragment(mtUser, mtToken, storeListMT.orEmpty())
            )
        } else {
            preLoaderViewModel.getTokens(mtUser, mtToken)
        }
    }

    fun showMtDataErrorDialog(argument: String) {
        // Passes no title; the message names the missing argument.
        preLoaderViewModel.showReturnToMtDialog(null, getString(R.string.preloader_mt_data_error, argument))
    }

    fun renderReturnToMtDialog(state: ReturnToMtDialogState?) {
        // A null state means the dialog should be gone, so it is dismissed and forgotten.
        if (state == null) {
            returnToMtDialog?.dismiss()
            returnToMtDialog = null
            return
        }
        val buttonText = getString(R.string.preloader_return_to_mt, state.secondsLeft)
        // The builder runs only when no dialog exists, so title and message come from the first
        // state; for example, states with 5 and then 4 seconds left reuse the same dialog and only
        // its button text changes.
        val dialog = returnToMtDialog ?: AlertDialog.Builder(requireContext())
            .setTitle(state.title)
            .setMessage(state.message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> preLoaderViewModel.onReturnToMtClicked() }
            .show()
        // Safe-call because getButton can return null; for a dialog just shown this sets the same
        // text again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.text = buttonText
        returnToMtDialog = dialog
    }

    /** Возврат в МТ с ошибкой и текстом причины. */
    fun finishWithError(message: String) {
        preLoaderViewModel.logReturnToMT(message)
        val resultCode = MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_ERR
        val intent = DeepLinkToMT().createIntentBackToMT(
            resultCode, message, visitIdMT.orEmpty(), storeIdMT.orEmpty(), userIdMT.orEmpty()
        )
        // The result is set before finish so the caller receives the error code and intent; if the
        // fragment is detached, both calls do nothing.
        activity?.setResult(resultCode, intent)
        activity?.finish()
    }

    private fun setBackPress() {
        // The callback is tied to the view lifecycle and always enabled, so back never pops this
        // screen and is handed to the view model instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                preLoaderViewModel.onBackClicked(token.orEmpty(), userIdMT)
            }
        })
    }

    private fun setObservers() {
        val model = preLoaderViewModel
        model.isGoToLoginView_.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in a coroutine because selectUserId is suspending; a null or empty stored
                // id leads to login, otherwise the id is set, features start with no MT user, and
                // the store list opens.
                val userId = model.selectUserId()
                if (userId.isNullOrEmpty()) {
                    uiRouter.navigateByDirection(PreLoaderFragmentDirections.actionPreLoaderFragmentToLoginFragmentDest())
                } else {
                    model.setUserId(userId)
                    model.startInitFeatures(null)
                    uiRouter.navigateByDirection(PreLoaderFragmentDirections.actionPreLoaderFragmentToStoreListFragmentDest(userId))
                }
            }
        }
        // Visit download errors reuse the return-to-MT dialog without a title.
        model.errorDownloadVisitLiveData.observe(viewLifecycleOwner) { message ->
            model.showReturnToMtDialog(null, message)
        }
        model.toastSceneHasEmptyPhotos.observe(viewLifecycleOwner) {
            showToast(R.string.preloader_scene_has_empty_photos, Toast.LENGTH_LONG)
        }
        model.eventShowPopUpTaskScreenBlocked.observe(viewLifecycleOwner) {
            TaskScreenBlockedDialogFragment().also {
                it.setDialogData(
                    BaseDialogBuildData(
                        title = getString(R.string.preloader_task_screen_blocked_title),
                        content = getString(R.string.preloader_task_screen_blocked_message),
                        positiveText = getString(R.string.ok_button),
                        onPositiveAction = { model.onBackClicked(token.orEmpty(), userIdMT, isTaskScreenBlocked = true) },
                    )
                )
            }.showCustomDialog(activity)
        }
        model.eventNavigateBack.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BackEvent.FinishWithError -> finishWithError(event.reason.name)
            }
        }
        model.eventOpenTaskScreenFragment.observe(viewLifecycleOwner) { event ->
            uiRouter.navigateByDirection(
                PreLoaderFragmentDirections.actionPreLoaderFragmentToTaskScreenFragment(
                    event.visit, event.userId, event.store, event.userIdMT, event.state
                )
            )
        }
        model.eventOpenResultFragment.observe(viewLifecycleOwner) { event ->
            uiRouter.navigateByDirection(
                PreLoaderFragmentDirections.actionPreLoaderFragmentToResultFragment(
                    event.visit, event.visit.id, event.state, model.state.value?.userId,
                    event.userIdMT, event.store, isLastVisit
                )
            )
        }
        model.eventOpenVisitDetailMT.observe(viewLifecycleOwner) { event ->
            uiRouter.navigateByDirection(
                PreLoaderFragmentDirections.actionPreLoaderFragmentToVisitDetailsFragment(
                    event.visit, event.store, model.state.value?.userId, event.userIdMT
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors start at STARTED and are cancelled on stop, so emissions while the screen
            // is stopped are not handled by these collectors.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeEventSessionReady(model, this@PreLoaderFragment) }
                launch { observeTokenMt(model, this@PreLoaderFragment) }
                launch { observeStoreDownload(model, this@PreLoaderFragment) }
                launch { observeShowStoreAbsentDialog(model, this@PreLoaderFragment) }
                launch { observeReturnToMtDialog(model, this@PreLoaderFragment) }
                launch { observeEventReturnToMt(model, this@PreLoaderFragment) }
                launch { model.errorDownloadToast.collect(ShowReturnToMtDialogCollector(model)) }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so that a recreated view builds a fresh dialog
        // instead of updating the old one.
        returnToMtDialog?.dismiss()
        returnToMtDialog = null
        super.onDestroyView()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPreloaderBinding {
        // Not attached to the container here; attaching is left to the caller.
        return FragmentPreloaderBinding.inflate(inflater, container, false)
    }
}
