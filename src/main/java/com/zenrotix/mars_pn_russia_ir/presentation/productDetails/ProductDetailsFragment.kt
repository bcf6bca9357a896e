/*
 * Shows one product's name, EAN code, a barcode image and a product picture, all driven by three
 * LiveData streams from the view model. onViewCreated sets up the toolbar and menu, starts the
 * observers, then waits for the barcode view's first layout pass so it can request a barcode that
 * matches the view's size. When product data arrives it also requests a barcode, using whatever
 * size the view has at that moment. Glide loads both images, and the picture's view and error
 * placeholder are handed to imageErrorPlaceholderListener. The menu hides the visitCode item and
 * answers the home item by navigating back.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.imageErrorPlaceholderListener
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentProductDetailsBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment<FragmentProductDetailsBinding>(
    R.layout.fragment_product_details
), MenuProvider {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductDetailsBinding =
        FragmentProductDetailsBinding.inflate(inflater, container, false)

    /**
     * navArgs builds this lazily from the fragment's arguments on first access and throws if the
     * required argument is missing.
     */
    val safeArgs: ProductDetailsFragmentArgs by navArgs()
    private val viewModel: ProductDetailsViewModel by viewModels()

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates once the view
        // is destroyed even if the fragment itself lives on.
        viewModel.productData.observe(viewLifecycleOwner) {
            it?.let { productData ->
                binding.nameProduct.text = productData.displayName
                binding.barcodeNumber.text = productData.ean
                // If the data arrives before the barcode view is measured, width and height are 0
                // (for example 0x0). The layout listener in onViewCreated then asks for the
                // barcode again at the measured size, so createBarcode can run twice.
                viewModel.createBarcode(binding.imageBarcode.width, binding.imageBarcode.height)
            }
        }
        viewModel.productBarcode.observe(viewLifecycleOwner) { image ->
            image?.let {
                // Glide.with(this) ties the request to this fragment's lifecycle, so the load is
                // cancelled when the fragment stops.
                Glide.with(this)
                    .load(it)
                    .placeholder(R.drawable.ic_image_24dp)
                    .error(R.drawable.ic_round_error_outline_24)
                    .fitCenter()
                    .into(binding.imageBarcode)
            }
        }
        viewModel.productImage.observe(viewLifecycleOwner) { image ->
            image?.let {
                // Visibility is reset for every new image, so an error placeholder left by an
                // earlier failed load is hidden before the next load starts.
                binding.imagePicture.visibility = View.VISIBLE
                binding.imagePictureError.root.visibility = View.GONE
                Glide.with(this)
                    .load(it)
                    .fitCenter()
                    .placeholder(R.drawable.ic_image_24dp)
                    .listener(
                        imageErrorPlaceholderListener(
                            imageView = binding.imagePicture,
                            errorPlaceholder = binding.imagePictureError.root,
                        )
                    )
                    .into(binding.imagePicture)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // The menu provider is tied to the view lifecycle and is removed again when the view is
        // destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        observeViewModel()
        binding.imagePictureError.errorPlaceholderTitle.setText(R.string.error_product_image_not_in_catalog)

        // The barcode is created once the image view has been measured
        with(binding) {
            imageBarcode.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so later layout passes do
                    // not request another barcode.
                    imageBarcode.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    viewModel.createBarcode(imageBarcode.width, imageBarcode.height)
                }
            })
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // The menu inflated in onCreateMenu is shared, so its visitCode item is hidden on this
        // screen.
        menu.findItem(R.id.visitCode).isVisible = false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                uiRouter.navigateBack()
            }
        }
        // Returns true for every item, including ones not matched above, so all selections count
        // as consumed here.
        return true
    }
}
