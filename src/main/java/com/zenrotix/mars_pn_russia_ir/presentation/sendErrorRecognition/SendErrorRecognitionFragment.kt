/*
 * Drives one screen with two tabs over one layout. The products tab shows the view model's list,
 * or its suggestions while searching, in a RecyclerView. The barcode tab runs a CameraSource whose
 * frame processor passes scanned codes to the view model. The view model's isCameraLive flag,
 * changed only through markCameraLive and markCameraFrozen, is shared by startCamera, stopCamera
 * and the processor, and keeps starts and stops paired. A product chosen by tap or barcode leaves
 * for the adjustment screen, carrying ids from the navigation arguments.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentSendErrorRecognitionBinding
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSource
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.FrameMetadata
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.FrameProcessor
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.GraphicOverlay
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.adapter.SendErrorRecognitionAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reports a wrong recognition of one bounding box: the user picks the product that is really on
 * the shelf (the list puts products of the box's category, brand and technology first) and goes on
 * to the adjustment screen, which sends the error. The barcode tab finds that product by the
 * barcode the camera reads.
 */
@AndroidEntryPoint
class SendErrorRecognitionFragment :
    Hilt_SendErrorRecognitionFragment<FragmentSendErrorRecognitionBinding>(R.layout.fragment_send_error_recognition),
    MenuProvider {

    @Inject
    lateinit var stringHolder: StringHolder

    /**
     * Navigation arguments supply the bounding box (sku, category, bboxId, photoId), the visit and
     * the user and shelf ids that are forwarded in openAdjustmentDetails.
     */
    private val args: SendErrorRecognitionFragmentArgs by navArgs()
    private val viewModel: SendErrorRecognitionViewModel by viewModels()
    private lateinit var adapter: SendErrorRecognitionAdapter
    /**
     * Null after onDestroyView. startCamera returns at once when it is null.
     */
    private var cameraSource: CameraSource? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSendErrorRecognitionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Registered against viewLifecycleOwner, so the menu provider is removed when the view is
        // destroyed and is not added twice after the view is recreated.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // The title is the sku, then the category if sku is null, then an empty string if both are
        // null.
        binding.toolbarTitle.text = args.bbox.sku ?: args.bbox.category.orEmpty()
        // Tab order sets the positions: products is 0 and barcode is 1, which BARCODE_TAB relies
        // on.
        with(binding.tabLayoutPointProducts) {
            addTab(newTab().setText(R.string.send_error_tab_products))
            addTab(newTab().setText(R.string.send_error_tab_barcode))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only a change of tab toggles the camera. Reselecting the current tab does
                // nothing.
                override fun onTabSelected(tab: TabLayout.Tab) = showBarcodeTab(tab.position == BARCODE_TAB)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        // One camera source is built per view, with a fresh frame processor and scanner attached
        // before any start.
        cameraSource = CameraSource(binding.cameraPreviewInclude.cameraPreviewGraphicOverlay).apply {
            setFrameProcessor(barcodeProcessor())
        }
        // Starts on the products tab with the camera hidden. stopCamera acts only if the view
        // model reports the camera as live.
        showBarcodeTab(false)

        // A tapped product is identified by its displayName alone, and position is ignored.
        adapter = SendErrorRecognitionAdapter(object : SendErrorRecognitionAdapter.OnProductClickListener {
            override fun onProductClick(product: AvailableProduct, position: Int) {
                openAdjustmentDetails(product.displayName)
            }
        })
        binding.pointProductRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.pointProductRecyclerview.adapter = adapter

        // Submit and every keystroke both run the same search, so the list filters while typing. A
        // null query becomes an empty string.
        binding.pointProductSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.findProductByQuery(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.findProductByQuery(newText.orEmpty())
                return true
            }
        })

        // The night-mode flag is read once per view creation, so a later change applies only when
        // the view is rebuilt.
        val nightMode = SharedPreferenceNightMode(requireContext().applicationContext).loadNightModeState()
        // Each collector runs while the view is at least STARTED, is cancelled on stop and starts
        // again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // While searching, the adapter gets the suggested list, otherwise the full
                    // product list. Either is copied into a new ArrayList before setItems.
                    viewModel.state.collect { state ->
                        val products = if (state.isSearching) state.suggestedProductList else state.productList
                        adapter.setItems(ArrayList(products), nightMode)
                    }
                }
                launch {
                    // The camera is stopped before the barcode is looked up, so no further frames
                    // pass a code while the lookup runs.
                    viewModel.detectedBarcode.collect { barcode ->
                        stopCamera()
                        viewModel.filterRecognitionProductsByBarcode(barcode)
                    }
                }
                // Each product name from the view model opens the adjustment screen, the same path
                // as a tap in the list.
                launch { viewModel.productName.collect(::openAdjustmentDetails) }
                launch {
                    // A failed lookup shows a long toast and restarts the camera, which stopCamera
                    // halted when the code was detected.
                    viewModel.productNotFound.collect {
                        Toast.makeText(requireContext(), R.string.send_error_barcode_not_found, Toast.LENGTH_LONG).show()
                        startCamera()
                    }
                }
            }
        }
        // Loads the product list for this bounding box on every view creation.
        viewModel.getMissingListProducts(args.bbox.bboxId)
    }

    /**
     * Camera views and the list with its search box are shown in turn, never together, and the
     * camera runs only while its views are visible.
     */
    private fun showBarcodeTab(show: Boolean) {
        binding.cameraPreview.isVisible = show
        binding.cameraPreviewInclude.root.isVisible = show
        binding.pointProductRecyclerview.isVisible = !show
        binding.searchContainer.isVisible = !show
        if (show) startCamera() else stopCamera()
    }

    /**
     * Returns early when the source is already released or the camera is already live. The camera
     * is marked live before start so the processor accepts codes from the first frame.
     */
    private fun startCamera() {
        val source = cameraSource ?: return
        if (viewModel.isCameraLive) return
        try {
            viewModel.markCameraLive()
            binding.cameraPreview.start(source)
        } catch (e: IOException) {
            viewModel.markCameraFrozen()
            source.release()
            cameraSource = CameraSource(binding.cameraPreviewInclude.cameraPreviewGraphicOverlay).apply {
                setFrameProcessor(barcodeProcessor())
            }
            Toast.makeText(requireContext(), e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Does nothing unless the camera is live. It marks the camera frozen before stopping, so a
     * scan still in flight finds isCameraLive false and drops its code.
     */
    private fun stopCamera() {
        if (!viewModel.isCameraLive) return
        viewModel.markCameraFrozen()
        binding.cameraPreview.stop()
    }

    /** Scans one camera frame at a time and hands the first code read, while the camera is live, to the view model. */
    private fun barcodeProcessor() = object : FrameProcessor {
        // Each processor owns its own scanner. stop() closes that scanner, so a rebuilt source
        // gets a new one.
        private val scanner = BarcodeScanning.getClient()
        private var scanning = false

        override fun process(buffer: ByteBuffer, metadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
            // While one frame is being scanned, later frames are dropped. The flag is cleared in
            // the complete listener, which runs after both success and failure, so a failed scan
            // does not block scanning.
            if (scanning) return
            scanning = true
            scanner.process(buffer, metadata.width, metadata.height, metadata.rotation, InputImage.IMAGE_FORMAT_NV21)
                .addOnSuccessListener { codes ->
                    val code = codes.firstOrNull { it.rawValue != null }
                    // Takes the first code that has a raw value. A result arriving after
                    // stopCamera is ignored because the camera is no longer live.
                    if (code != null && viewModel.isCameraLive) viewModel.onBarcodeDetected(code)
                }
                .addOnCompleteListener { scanning = false }
        }

        override fun stop() = scanner.close()
    }

    override fun onResume() {
        super.onResume()
        // Resuming restarts the camera only if the barcode tab is selected. onPause stops it on
        // either tab.
        if (binding.tabLayoutPointProducts.selectedTabPosition == BARCODE_TAB) startCamera()
    }

    override fun onPause() {
        super.onPause()
        stopCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing and clearing the source here means any startCamera call before the next
        // onViewCreated returns without touching the camera.
        cameraSource?.release()
        cameraSource = null
    }

    /**
     * Passes the chosen name together with the visit and user ids, the shelf id as sceneId, and
     * the box and photo ids. TYPE_OF_SCANNING marks the request as a recognition error.
     */
    private fun openAdjustmentDetails(productName: String) {
        val directions = SendErrorRecognitionFragmentDirections
            .actionSendErrorRecognitionFragmentToAdjustmentDetailsFragment(
                productName = productName,
                visitId = args.visitId,
                userId = args.userId,
                userIdMT = args.userIdMT,
                sceneId = args.shelfId,
                bboxId = args.bbox.bboxId,
                photoId = args.bbox.photoId,
                typeOfScanning = TYPE_OF_SCANNING
            )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // A null vcode leaves only the prefix in the title. A missing menu item is skipped through
        // the safe call.
        menu.findItem(R.id.visitCode)?.title = "\u2116 ${args.visit.vcode ?: ""}"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for every item, so any item, not only home, is reported as handled.
        if (menuItem.itemId == android.R.id.home) uiRouter.navigateBack()
        return true
    }

    companion object {
        /** The adjustment screen sends a recognition error for this type. */
        const val TYPE_OF_SCANNING = "errorRecognition"
        /**
         * Position of the barcode tab, the second one added in onViewCreated.
         */
        private const val BARCODE_TAB = 1
    }
}
