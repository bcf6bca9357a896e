/*
 * Shows a shelf list for one visit's action, with summed out and in facing totals, and opens a
 * product's detail screen when a row is tapped. onViewCreated reads the visit id and action from
 * the navigation arguments, installs the toolbar and menu, loads the night-mode flag, builds the
 * recycler and registers observers, and only then passes the action to the view model. This order
 * means the adapter and the night flag exist before any list arrives. A tap goes from the adapter
 * listener, through a view-model lookup by product name, into a Product built with the stored
 * visit id, and then into navigation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentGoldShelfBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.adapters.GoldenShelfAdapters
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels.GoldenShelfViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoldenShelfFragment :
    Hilt_GoldenShelfFragment<FragmentGoldShelfBinding>(R.layout.fragment_gold_shelf),
    MenuProvider {

    private val viewModel: GoldenShelfViewModel by viewModels()
    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    /**
     * Read once in onViewCreated and passed to the adapter with every item list, so a preference
     * change while the view exists is not picked up.
     */
    private var nightMode = false

    private lateinit var goldenShelfAdapters: GoldenShelfAdapters

    /**
     * Assigned in onViewCreated; the tap path reads it, so a tap before that assignment would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var visitId: String

    /**
     * When this is null, setGoldenItems is never called.
     */
    private var action: Action? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoldShelfBinding {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        return FragmentGoldShelfBinding.inflate(inflater, container, false)
    }

    private fun initProductAvailabilityRecycler() = with(binding) {
        goldenShelfRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        goldenShelfAdapters = GoldenShelfAdapters(object : GoldenShelfAdapters.OnItemClickListener{
            override fun onProductClick(productName: String?) {
                // A null name is ignored, so no lookup or navigation happens.
                productName?.let { name ->
                    checkAvailableProductForOpenProductDetail(name)
                }
            }
        })
        goldenShelfRecycler.adapter = goldenShelfAdapters
    }

    private fun checkAvailableProductForOpenProductDetail(productName: String) {
        // Runs in the view's lifecycle scope, so the lookup is cancelled if the view is destroyed
        // before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val availableProduct: AvailableProduct? = viewModel.getProductByName(productName)
            // If no product matches the name, the tap does nothing.
            availableProduct?.let {
                val product = Product(
                    visitId = visitId,
                    ean = it.ean,
                    displayName = it.displayName,
                    missing = it.missing,
                    reason = it.reason,
                    imageUrl = it.imageUrl
                )
                openProductDetailFragment(product, visitId)
            }
        }
    }

    private fun openProductDetailFragment(product: Product, visitId: String) {
        // Only the ean, as text, and the visit id reach the detail screen; the other Product
        // fields are not passed on.
        val directions = GoldenShelfFragmentDirections
            .actionGoldenShelfToProductDetailsFragment(
                EventOpenProductDetail(ean = product.ean.toString(), visitId = visitId)
            )
        uiRouter.navigateById(
            directions.actionId,
            directions.arguments
        )
    }

    private fun setObservers() {
        viewModel.goldenShelf.observe(viewLifecycleOwner) { shelves ->
            if (!shelves.isNullOrEmpty()) {
                // The list is copied into a new ArrayList before it is handed to the adapter.
                goldenShelfAdapters.setItems(ArrayList(shelves), nightMode)
            }
        }
        viewModel.facingOutGoldenShelf.observe(viewLifecycleOwner) {
            binding.sumOutText.text = getString(R.string.gold_shelf_sum_out,it)
        }
        viewModel.facingInGoldenShelf.observe(viewLifecycleOwner) {
            binding.sumInText.text = getString(R.string.gold_shelf_sum_in,it)
        }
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
        // as handled.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: GoldenShelfFragmentArgs by navArgs()
        visitId = args.visitId
        action = args.action
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Binding the provider to viewLifecycleOwner removes the menu when the view is destroyed,
        // so returning from the back stack does not add it twice.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // The non-null assertion throws if the fragment has no context at this point.
        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        nightMode = sharedPrefNight.loadNightModeState()

        initProductAvailabilityRecycler()
        setObservers()
        action?.let { viewModel.setGoldenItems(it) }
    }
}
