/*
 * Shows a vertical list of product availability items from the view model and passes product taps
 * back to it. The view model then emits an event that opens a product detail screen. onViewCreated
 * reads the navigation arguments, installs the toolbar and menu provider, and builds the recycler
 * and adapter. Observers are subscribed last, because the item observer writes into that adapter.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentProductAvailabilityBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.model.EventOpenProductDetails
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.adapters.ProductAvailabilityAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.model.ProductAvailabilityItem
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels.ProductAvailabilityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class ProductAvailabilityFragment :
    Hilt_ProductAvailabilityFragment<FragmentProductAvailabilityBinding>(R.layout.fragment_product_availability),
    MenuProvider {

    private val viewModel: ProductAvailabilityViewModel by viewModels()
    private var osaObjects: OsaObject? = null
    private var visitId: String? = null
    /**
     * Delegates.notNull makes any read before onViewCreated assigns it throw
     * IllegalStateException.
     */
    private var state by Delegates.notNull<Int>()
    /**
     * Assigned in initProductAvailabilityRecycler; setObservers reads it, so that init must run
     * first.
     */
    private lateinit var productAvailabilityAdapter: ProductAvailabilityAdapter

    private fun initProductAvailabilityRecycler() {
        binding.productsFoundRecycler.apply {
            layoutManager =
                LinearLayoutManager(this@ProductAvailabilityFragment.context, LinearLayoutManager.VERTICAL, false)
            // apply returns the RecyclerView, so the trailing run attaches this adapter only after
            // the field has been assigned.
            productAvailabilityAdapter = ProductAvailabilityAdapter(object :
                ProductAvailabilityAdapter.OnItemClickListener {
                override fun onProductClick(productItem: ProductAvailabilityItem) {
                    // The tap does not navigate here; the view model decides and reports through
                    // eventOpenProductDetails.
                    viewModel.selectProduct(productItem)
                }
            })
        }.run { adapter = productAvailabilityAdapter }
    }


    private fun openProductDetailFragment(details: EventOpenProductDetails) {
        // Only the EAN and visit id from the event are carried to the detail screen.
        val navArgument = EventOpenProductDetail(ean = details.productEan, visitId = details.visitId)
        val navDirections =
            ProductAvailabilityFragmentDirections.actionProductAvailabilityToProductDetailsFragment(
                productDetailArgs = navArgument)
        // The generated directions object is split into its action id and argument bundle, because
        // uiRouter navigates by id.
        val navigationIdRes = navDirections.actionId
        val navigationArgs = navDirections.arguments
        uiRouter.navigateById(navigationIdRes, navigationArgs)
    }

    private fun setObservers() {
        // Tying observers to viewLifecycleOwner drops them when the view is destroyed, so they
        // never touch a stale binding or adapter.
        viewModel.productItems.observe(viewLifecycleOwner) {
            productAvailabilityAdapter.setItems(it)
        }
        viewModel.eventOpenProductDetails.observe(viewLifecycleOwner) {
            openProductDetailFragment(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navArgs reads the fragment's argument bundle lazily, so missing required arguments fail
        // on the first access below.
        val args: ProductAvailabilityFragmentArgs by navArgs()
        osaObjects = args.osaObjects
        visitId = args.visitId
        state = args.state
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        (activity)?.addMenuProvider(this, viewLifecycleOwner)
        initProductAvailabilityRecycler()
        setObservers()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the toolbar home button has behaviour; other items from menu_visit_code do nothing.
        if (menuItem.itemId == android.R.id.home) {
            uiRouter.navigateBack()
        }
        // Returning true for every item marks each selection as consumed.
        return true
    }

    override fun onMenuClosed(menu: Menu) = super<MenuProvider>.onMenuClosed(menu)

    override fun onPrepareMenu(menu: Menu) {
        super<MenuProvider>.onPrepareMenu(menu)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentProductAvailabilityBinding {
        // attachToParent is false so the fragment framework can add the view itself.
        return FragmentProductAvailabilityBinding.inflate(inflater, parent, false)
    }
}
