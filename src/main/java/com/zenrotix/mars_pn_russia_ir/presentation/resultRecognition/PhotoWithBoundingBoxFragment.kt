/*
 * Shows a recognition photo with bounding boxes in a Compose screen hosted inside a view-binding
 * fragment. Navigation arguments supply the shelf id, screen state, visit and user ids. The view
 * model gets its title from the shelf id and is then passed to the screen. Tapping a box opens the
 * error-report screen, and tapping a product looks it up by display name before opening its
 * detail. A fragment result reloads all boxes, and low memory clears the view model's bitmap
 * cache.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.PhotoWithBoundingBoxFragmentBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.PhotoWithBoundingBoxScreen
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhotoWithBoundingBoxFragment :
    Hilt_PhotoWithBoundingBoxFragment<PhotoWithBoundingBoxFragmentBinding>(R.layout.photo_with_bounding_box_fragment) {
    private val viewModel: PhotoWithBoundingBoxViewModel by viewModels()
    val safeArgs: PhotoWithBoundingBoxFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set before the content is composed, so the screen has it from its first
        // frame.
        viewModel.initTitle(safeArgs.shelfId)
        setResultListeners()
        binding.composeView.apply {
            // This ties the composition to the fragment's view lifecycle rather than to window
            // attachment, so it is disposed when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MarsTheme {
                    PhotoWithBoundingBoxScreen(
                        viewModel = viewModel,
                        screenState = safeArgs.state,
                        onBack = { uiRouter.navigateBack() },
                        onOpenCamera = ::openSendErrorRecognitionFragment,
                        onOpenProduct = ::checkAvailableProductForOpenProductDetail
                    )
                }
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewModel.clearBitmapCache()
    }

    override fun isEdgeToEdgeScreen(): Boolean = true

    private fun setResultListeners() {
        // Another screen posting a result under this exact key makes the view model reload every
        // box; the result payload is ignored.
        setFragmentResultListener("result_recognition_refresh_bboxes") { _, _ ->
            viewModel.refreshAllBoundingResults()
        }
    }

    private fun openSendErrorRecognitionFragment(box: BoundingBox) {
        // Without a visit, tapping a box does nothing, because the error screen needs both the
        // visit and its id.
        val visit = safeArgs.visit ?: return
        PhotoWithBoundingBoxFragmentDirections.actionPhotoWithBoundingBoxFragmentToHiltSendErrorRecognitionFragment(
            safeArgs.userId,
            safeArgs.userIdMT,
            visit = visit,
            visitId = visit.id,
            shelfId = safeArgs.shelfId,
            bbox = box
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    private fun checkAvailableProductForOpenProductDetail(product: Goods) {
        // The view lifecycle scope cancels a pending lookup if the view is destroyed before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            // A product with no display name ends the coroutine at once; otherwise the lookup is
            // scoped by the screen state from the arguments.
            val foundProduct = viewModel.getProductByName(product.displayName ?: return@launch, safeArgs.state)
            val visitId = safeArgs.visit?.id
            // If either the product match or the visit id is missing, the tap is dropped without
            // feedback.
            if (foundProduct != null && visitId != null) {
                PhotoWithBoundingBoxFragmentDirections.actionPhotoWithBoundingBoxFragmentToProductDetail(
                    EventOpenProductDetail(
                        ean = foundProduct.ean,
                        visitId = visitId
                    )
                ).also {
                    uiRouter.navigateById(it.actionId, it.arguments)
                }
            }
        }
    }

    /**
     * Inflates without attaching to the container, leaving attachment to the fragment manager.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoWithBoundingBoxFragmentBinding =
        PhotoWithBoundingBoxFragmentBinding.inflate(inflater, container, false)
}
