/*
 * Runs a camera scanning screen that reads either DMP barcodes or QR promo codes, chosen by the
 * typeOfScanning navigation argument, and sends the result to the next screen. The fragment
 * follows the view model's workflow state: each new state sets the visibility of the prompt chip,
 * the no-barcode button and the first menu item, and starts or stops the camera preview. onResume
 * installs a BarcodeProcessorDMP frame processor that feeds the view model, then sets DETECTING,
 * which starts the camera; onPause stops it again. Detected values go to the view model for
 * filtering, and its lookup results open the adjustment screen. Whether the camera is live is
 * tracked in the view model through markCameraLive and markCameraFrozen, so repeated start or stop
 * calls do nothing.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.common.util.AlertDialogConstructor
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentDmpScannerBinding
import com.zenrotix.mars_pn_russia_ir.domain.barcode.barcodeDetector.BarcodeProcessorDMP
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSource
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSourcePreview
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.GraphicOverlay
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DMPScannerFragment :
    Hilt_DMPScannerFragment<FragmentDmpScannerBinding>(R.layout.fragment_dmp_scanner),
    MenuProvider {

    companion object {
        const val TAG = "DMPScanner"
    }

    private var nightMode: Boolean = false

    private val args: DMPScannerFragmentArgs by navArgs()
    private var userId: String? = null
    /**
     * Read from args only when args.userId is null, and passed on as an empty string to the
     * absence screen if it stays null.
     */
    private var userIdMT: String? = null
    /**
     * These lazy values read navArgs on first access, so they must not be touched before the
     * fragment has its arguments.
     */
    private val sceneId by lazy { args.sceneId }
    private val visitId by lazy { args.visitId }
    private val typeOfScanning by lazy { args.typeOfScanning }

    private var preview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var promptChip: Chip? = null
    private var promptChipAnimator: AnimatorSet? = null
    private var cameraSource: CameraSource? = null
    private var customMenu: Menu? = null

    /**
     * Holds the latest value collected from the view model's visitState flow in setObservers.
     */
    internal var state: Int? = null
    internal lateinit var sharedPrefNight: SharedPreferenceNightMode

    /**
     * Holds the last workflow state applied to the UI, so the observer ignores repeats of it.
     * onResume and onPause reset it to NOT_STARTED so that the next DETECTING is applied again,
     * even if the view model already holds it.
     */
    private var currentWorkflowState: DMPScannerViewModel.WorkflowState? = null

    private val dmpScannerViewModel: DMPScannerViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDmpScannerBinding = FragmentDmpScannerBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // The provider is tied to viewLifecycleOwner, so the menu is removed together with the
        // view.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        userId = args.userId
        Log.d(TAG, "safeArgs scene " + args.sceneName)
        binding.toolbarTitle.text = args.sceneName
        // At most one of userId and userIdMT is filled from args, and userIdMT is consulted only
        // when userId is null.
        if (userId != null) {
            userId = args.userId
        } else {
            userIdMT = args.userIdMT
        }

        preview = binding.cameraPreviewDMP

        // The !! throws if there is no context, which cannot happen while onViewCreated runs on an
        // attached fragment.
        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        nightMode = sharedPrefNight.loadNightModeState()

        // The single tab is labelled for either the DMP or the QR mode.
        binding.dmpTabLayout.addTab(
            binding.dmpTabLayout.newTab().setText(
                if (typeOfScanning == DMPScannerType.DMP.type)
                    getString(R.string.scanner_dmp_barcode)
                else
                    getString(R.string.scanner_dmp_QR)
            )
        )

        if (typeOfScanning == DMPScannerType.DMP.type)
            binding.noBarcodeButton.text = getString(R.string.dmp_no_barcode)
        else
            binding.noBarcodeButton.text = getString(R.string.qr_no_barcode)

        val cameraSourcePreview = binding.cameraPreviewInclude
        val cameraPreviewGraphicOverlay = cameraSourcePreview.cameraPreviewGraphicOverlay

        // The camera source draws onto the overlay of the included preview. It gets no frame
        // processor until onResume.
        cameraSource = CameraSource(cameraPreviewGraphicOverlay)
        graphicOverlay = cameraPreviewGraphicOverlay

        // The enter animation is loaded once and reused. The workflow observer plays it only when
        // the chip changes from GONE to VISIBLE.
        promptChipAnimator = (AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.bottom_prompt_chip_enter
        ) as AnimatorSet).also {
            it.setTarget(promptChip)
        }

        setObservers()

        // The answer arrives through the visitState flow, which is why setObservers must run
        // before this request.
        dmpScannerViewModel.getVisitState(visitId)

        // Missing optional arguments are sent to the absence screen as empty strings.
        binding.noBarcodeButton.setOnClickListener {
            openSelectReasonAbsenceFragment(
                args.visitCode ?: "",
                args.sceneName,
                args.article ?: "",
                sceneId ?: "",
                userIdMT ?: ""
            )
        }
    }

    private fun openSelectReasonAbsenceFragment(
        visitCode: String,
        sceneName: String,
        article: String,
        sceneId: String,
        userIdMT: String
    ) {
        val action = DMPScannerFragmentDirections.actionDMPScannerFragmentToSelectReasonAbsenceFragment(
            sceneName, visitCode, article, sceneId, visitId, userId, userIdMT, args.storeId ?: ""
        )
        uiRouter.navigateByDirection(action)
    }

    private fun setObservers() {
        // This collector runs in the fragment's lifecycleScope, not the view's, so it keeps
        // collecting until the fragment itself is destroyed.
        lifecycleScope.launch {
            dmpScannerViewModel.visitState.collect {
                state = it
            }
        }

        // Navigation happens only when sceneId is non-null. Otherwise the scanned code is dropped.
        dmpScannerViewModel.qrCodeDMPScanned.observe(viewLifecycleOwner) {
            sceneId?.let { id ->
                openAdjustmentFragment(userId, userIdMT, id, it, visitId)
            }
        }

        dmpScannerViewModel.navigateBack.observe(viewLifecycleOwner) {
            uiRouter.navigateBack()
        }

        dmpScannerViewModel.qrDMPNotFound.observe(viewLifecycleOwner) {
            AlertDialogConstructor().createAlertDialog(
                requireContext(),
                false,
                getString(R.string.dialog_qr_not_found),
                null,
                getString(R.string.dialog_qr_ok),
                getString(R.string.dialog_qr_cancel)
            ) { _, i ->
                when (i) {
                    // OK sets DETECTING again to resume scanning, while cancel leaves the screen.
                    DialogInterface.BUTTON_POSITIVE -> {
                        dmpScannerViewModel.setWorkflowState(
                            DMPScannerViewModel.WorkflowState.DETECTING
                        )
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        uiRouter.navigateBack()
                    }
                }
            }
        }

        dmpScannerViewModel.dmpNotFindName.observe(viewLifecycleOwner) {
            showToast(it, Toast.LENGTH_LONG)
        }

        dmpScannerViewModel.workflowState.observe(viewLifecycleOwner) { workflowState ->
            if (workflowState != null && currentWorkflowState != workflowState) {
                currentWorkflowState = workflowState
                Log.d(TAG, "Current workflow state: ${workflowState.name}")

                // The chip's visibility is read before the when below changes it. This is what the
                // enter-animation check compares against.
                val wasPreviousHidden = promptChip?.visibility == View.GONE
                when (workflowState) {
                    DMPScannerViewModel.WorkflowState.DETECTING -> {
                        promptChip?.visibility = View.VISIBLE
                        binding.noBarcodeButton.visibility = View.VISIBLE
                        // Item 0 of menu_visit_code is hidden while scanning and shown only on
                        // DETECTED or SEARCHED. Before onCreateMenu runs, customMenu is null and
                        // the call is skipped.
                        customMenu?.getItem(0)?.isVisible = false
                        promptChip?.text =
                            if (typeOfScanning == DMPScannerType.DMP.type)
                                getString(R.string.prompt_point_at_a_barcode)
                            else
                                getString(R.string.prompt_point_at_a_barcode_QR)
                        // This does nothing if the view model already reports the camera as live,
                        // so CONFIRMING after DETECTING does not restart it.
                        startCameraPreview()
                    }
                    DMPScannerViewModel.WorkflowState.CONFIRMING -> {
                        promptChip?.visibility = View.VISIBLE
                        binding.noBarcodeButton.visibility = View.GONE
                        customMenu?.getItem(0)?.isVisible = false
                        promptChip?.text =
                            if (typeOfScanning == DMPScannerType.DMP.type)
                                getString(R.string.prompt_move_camera_closer)
                            else
                                getString(R.string.prompt_point_at_a_barcode_QR)
                        startCameraPreview()
                    }
                    // The camera stops while a lookup runs, so no new frames reach the processor.
                    DMPScannerViewModel.WorkflowState.SEARCHING -> {
                        binding.noBarcodeButton.visibility = View.GONE
                        promptChip?.visibility = View.VISIBLE
                        customMenu?.getItem(0)?.isVisible = false
                        promptChip?.setText(R.string.prompt_searching)
                        stopCameraPreview()
                    }
                    DMPScannerViewModel.WorkflowState.DETECTED, DMPScannerViewModel.WorkflowState.SEARCHED -> {
                        promptChip?.visibility = View.GONE
                        binding.noBarcodeButton.visibility = View.GONE
                        customMenu?.getItem(0)?.isVisible = true
                        stopCameraPreview()
                    }
                    else -> {
                        binding.noBarcodeButton.visibility = View.VISIBLE
                        promptChip?.visibility = View.GONE
                        customMenu?.getItem(0)?.isVisible = false
                    }
                }

                // Example: after DETECTED the chip is GONE, and a move to DETECTING makes it
                // VISIBLE, so the animation plays. A move from DETECTING to CONFIRMING keeps it
                // VISIBLE, so it does not replay.
                val shouldPlayPromptChipEnterAnimation =
                    wasPreviousHidden && promptChip?.visibility == View.VISIBLE
                promptChipAnimator?.let {
                    if (shouldPlayPromptChipEnterAnimation && !it.isRunning) it.start()
                }
            }
        }

        dmpScannerViewModel.dmpName.observe(viewLifecycleOwner) {
            // A name delivered while the view is not RESUMED, for example during pause, is ignored
            // rather than triggering navigation.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                sceneId?.let { id ->
                    openAdjustmentFragment(userId, userIdMT, id, it, visitId)
                }
            }
        }

        dmpScannerViewModel.detectedBarcode.observe(viewLifecycleOwner) { barcode ->
            if (barcode != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Log.d(TAG, "barcode: $barcode")
                barcode.let {
                    // For example, "4601234567890" becomes 4601234567890L and "ABC" becomes null
                    // before filtering.
                    if (typeOfScanning == DMPScannerType.DMP.type) {
                    // DMP values go through toLongOrNull before filtering, while QR values are passed on
                    // unchanged.
                    dmpScannerViewModel.filterBarcode(it.toLongOrNull())
                    } else if (typeOfScanning == DMPScannerType.QR_CODE_PROMO_DMP.type && sceneId != null) {
                        // QR values are filtered only when sceneId exists. Any other scanning type
                        // ignores the barcode.
                        dmpScannerViewModel.filterQrCodeDMP(it)
                    }
                }
            }
        }
    }

    private fun openAdjustmentFragment(
        userId: String?,
        userIdMT: String?,
        sceneId: String,
        qrCodeDMP: String,
        visitId: String
    ) {
        // The two null arguments are always passed empty here, and typeOfScanning tells the
        // adjustment screen which mode produced the code.
        val action =
            DMPScannerFragmentDirections.actionDMPScannerFragmentToAdjustmentDetailsFragment(
                qrCodeDMP, visitId, userId, userIdMT, sceneId, null, null, typeOfScanning
            )

        uiRouter.navigateById(action.actionId, action.arguments)
    }

    override fun onResume() {
        super.onResume()
        // Marking the camera frozen first makes isCameraLive false, so the DETECTING below
        // actually starts the preview.
        dmpScannerViewModel.markCameraFrozen()
        currentWorkflowState = DMPScannerViewModel.WorkflowState.NOT_STARTED
        cameraSource?.let {
            // Each resume installs a fresh processor bound to the view model. graphicOverlay was
            // set in onViewCreated, which runs before onResume.
            it.setFrameProcessor(
                BarcodeProcessorDMP(graphicOverlay!!, dmpScannerViewModel)
            )
        }
        dmpScannerViewModel.setWorkflowState(DMPScannerViewModel.WorkflowState.DETECTING)
    }

    /**
     * Starts the camera preview if a camera source exists and the camera is not already live.
     */
    @SuppressLint("LongLogTag")
    private fun startCameraPreview() {
        // A local copy lets the compiler smart-cast the mutable property after the null check.
        val cameraSource = this.cameraSource
        if (cameraSource != null) {
            if (!dmpScannerViewModel.isCameraLive) {
                try {
                    // The camera is marked live before start. If start throws IOException, the
                    // error is shown and the preview stopped, so the next resume tries again.
                    dmpScannerViewModel.markCameraLive()
                    preview?.start(cameraSource)
                } catch (e: IOException) {
                    Log.e(TAG, "Failed to start camera preview!", e)
                    dmpScannerViewModel.markCameraFrozen()
                    preview?.stop()
                    // Falls back to toString() when the exception has no localized message.
                    showToast(e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG)
                }
            }
        }
    }

    private fun stopCameraPreview() {
        // The guard makes repeated calls harmless, for example onPause right after SEARCHED has
        // already stopped the camera.
        if (dmpScannerViewModel.isCameraLive) {
            dmpScannerViewModel.markCameraFrozen()
            preview?.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        currentWorkflowState = DMPScannerViewModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The source is released once and then nulled, so a later startCameraPreview call finds no
        // source and does nothing.
        if (cameraSource != null) {
            cameraSource?.release()
            cameraSource = null
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_visit_code, menu)
        // The workflow observer keeps this menu to toggle item 0. States applied before this call
        // do not update the menu item.
        customMenu = menu
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // The method returns true for every item, so each selection counts as handled, but only
        // the home button does anything.
        if (item.itemId == android.R.id.home) uiRouter.navigateBack()
        return true
    }
}
