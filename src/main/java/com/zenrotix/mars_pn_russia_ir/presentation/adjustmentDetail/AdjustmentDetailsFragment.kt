/*
 * Shows a product's details with its image and a generated barcode, and lets the user confirm the
 * product or go back. onViewCreated copies the navigation arguments into fields, installs the
 * toolbar and menu, registers the observers, then asks the view model for the image and the visit
 * code and attaches the click listeners. When image data arrives, the observer sizes a barcode
 * from the screen metrics and requests it; the bitmap comes back through a flow collected while
 * the view is started. The confirm button picks one of three view model calls by typeOfScanning,
 * and view model events then pop the back stack or post a fragment result. The visit code is shown
 * as the title of a toolbar menu item; whichever of the observer and onPrepareMenu runs once the
 * item exists sets that title.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.DMPScannerType
import com.zenrotix.mars_pn_russia_ir.common.util.imageErrorPlaceholderListener
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentAdjustmentDetailBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel
import kotlinx.coroutines.launch

/**
 * The layout id and getBinding go to the generic base class; MenuProvider lets the fragment add
 * the visit code menu to the activity's toolbar.
 */
class AdjustmentDetailsFragment : Hilt_AdjustmentDetailsFragment<FragmentAdjustmentDetailBinding>(
    R.layout.fragment_adjustment_detail
), MenuProvider {

    companion object {
        const val TAG = "AdjustmentDetail"
    }

    /**
     * All of these fields are filled from the navigation arguments in onViewCreated and stay null
     * when an argument is absent.
     */
    private var userId: String? = null
    /**
     * userIdMT is read only when userId is null, so at most one of the two ids is non-null.
     */
    private var userIdMT: String? = null
    private var productName: String? = null
    private var visitId: String? = null
    private var sceneId: String? = null
    private var bboxId: String? = null
    private var photoId: String? = null
    private var typeOfScanning: String? = null
    /**
     * This is assigned only in onPrepareMenu, so code that runs earlier must check isInitialized
     * first.
     */
    private lateinit var visitCodeMenuItem: MenuItem

    private val adjustmentDetailViewModel by viewModels<AdjustmentDetailsViewModel>()

    /**
     * Загрузка изображения.
     * При ошибке, появляется картинка с ошибкой и текст.
     */
    private fun loadProductImageWithErrorPlaceholder(imageUrl: Any?) {
        // Visibility is reset before each load, so an error view left by an earlier failed load is
        // hidden again.
        binding.adjustmentImage.isVisible = true
        binding.adjustmentImageError.root.isVisible = false

        Glide.with(binding.adjustmentImage.context).load(imageUrl)
            .placeholder(R.drawable.ic_image_24dp).fitCenter().listener(
                imageErrorPlaceholderListener(
                    binding.adjustmentImage, binding.adjustmentImageError.root
                )
            ).into(binding.adjustmentImage)
    }

    private fun setListeners() {
        binding.adjustmentConfButton.setOnClickListener {
            // A typeOfScanning that matches none of the three branches makes the button do
            // nothing.
            if (typeOfScanning == "errorRecognition") {
                adjustmentDetailViewModel.postErrorRecognition(
                    sceneId!!, bboxId!!, photoId!!, visitId!!, userId, userIdMT, productName!!
                )
            } else if (typeOfScanning == DMPScannerType.DMP.type) {
                adjustmentDetailViewModel.sendDMPInfo(
                    userId, userIdMT, visitId!!, productName!!, sceneId!!
                )
            } else if (typeOfScanning == DMPScannerType.QR_CODE_PROMO_DMP.type && sceneId != null && visitId != null && productName != null) {
                adjustmentDetailViewModel.sendQRCodeDMP(
                    userId, userIdMT, sceneId!!, visitId!!, productName!!
                )
            }
        }
        // This button only goes back, so the user can choose another barcode.
        binding.adjustmentButtonOtherBarcode.setOnClickListener {
            uiRouter.navigateBack()
        }
    }

    private fun setObservers() {
        with(adjustmentDetailViewModel) {
            initProductName.observe(viewLifecycleOwner) {
                binding.adjustmentNameText.setText(it)
            }
            getVCode.observe(viewLifecycleOwner) {
                // The visit code can arrive before onPrepareMenu has found the menu item; in that
                // case onPrepareMenu sets the title.
                if (::visitCodeMenuItem.isInitialized) {
                    visitCodeMenuItem.title = "№ " + it
                }
            }
            // Passing false keeps photoWithBoundingBoxFragment as the visible destination and
            // removes only the screens above it.
            openBBoxFragment.observe(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.photoWithBoundingBoxFragment, false)
            }
            popBackToScreenFragment.observe(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.taskScreenFragment, false)
            }
            popBackToPhotoWithBoundingBox.observe(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.photoWithBoundingBoxFragment, false)
            }
            getImageQRCodeDMP.observe(viewLifecycleOwner) {
                loadProductImageWithErrorPlaceholder(it)
            }
            // The emitted item carries both the EAN text shown on screen and the image URL.
            getImage.observe(viewLifecycleOwner) {
                binding.barcodeNumber.setText(it.ean)
                loadProductImageWithErrorPlaceholder(it.imageUrl)

                // Barcode
                val metrics = resources.displayMetrics
                val widthPixels = metrics.widthPixels
                val density = metrics.density

                // Worked example: with density 2.0 and a width of 1080 px, the padding is 80 px
                // and the height is 200 px, so the barcode is requested at 1000 × 200 px.
                val paddingHorizontal = (40 * density).toInt()
                val normalizationY = (100 * density).toInt()

                // The spinner stays visible until barcodeBitmap emits and the collector below
                // hides it.
                binding.progressBarcode.isVisible = true

                adjustmentDetailViewModel.generateBarcode(
                    it.ean, widthPixels - paddingHorizontal, normalizationY, visitId
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view drops below that state and restarted when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adjustmentDetailViewModel.barcodeBitmap.collect { bitmap ->
                    binding.progressBarcode.isVisible = false
                    Glide.with(binding.imageBarcode.context).load(bitmap)
                        .placeholder(android.R.color.transparent).error(R.drawable.ic_round_error_outline_24)
                        .into(binding.imageBarcode)
                }
            }
        }

        adjustmentDetailViewModel.sendBroadcastResult.observe(viewLifecycleOwner, Observer {
            // An empty string means there is no result to send. Any other value is used as the
            // request key, with an empty bundle.
            if (it.isNotEmpty()) {
                setFragmentResult(it, bundleOf())
            }
        })
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    /**
     * Every item is reported as handled, because the method returns true even when the item is not
     * Home.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Handle the selected menu item
        if (menuItem.itemId == android.R.id.home) {
            uiRouter.navigateBack()
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        // This covers a visit code that arrived before the menu item existed, when the observer
        // could not set the title.
        adjustmentDetailViewModel.getVCode.value?.let { visitCodeMenuItem.title = "№ " + it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navArgs reads the fragment's arguments lazily, when args is first used.
        val args by navArgs<AdjustmentDetailsFragmentArgs>()
        userId = args.userId
        if (userId != null) {
            userId = args.userId
        } else {
            userIdMT = args.userIdMT
        }
        visitId = args.visitId
        sceneId = args.sceneId
        productName = args.productName
        bboxId = args.bboxId
        photoId = args.photoId
        typeOfScanning = args.typeOfScanning

        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        // Tying the provider to viewLifecycleOwner removes the menu when the view is destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        setObservers()
        binding.adjustmentImageError.errorPlaceholderTitle.setText(R.string.error_product_image_not_in_catalog)

        // Without a product name, no image is requested and no barcode is generated. QR promo
        // scans get their image through a separate view model call.
        if (productName != null) {
            if (typeOfScanning == DMPScannerType.QR_CODE_PROMO_DMP.type) {
                adjustmentDetailViewModel.getQRCodeDMPImage(productName!!, visitId!!)
            } else {
                adjustmentDetailViewModel.getLocalImages(productName!!, visitId)
            }
        }

        adjustmentDetailViewModel.getVCodeFromStorage(visitId.toString())

        Log.d(TAG, "productName $productName")

        setListeners()
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAdjustmentDetailBinding {
        // The view is inflated without a parent, so it is not attached here.
        return FragmentAdjustmentDetailBinding.inflate(inflater)
    }
}
