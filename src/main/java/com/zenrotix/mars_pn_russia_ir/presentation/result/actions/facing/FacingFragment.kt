/*
 * Shows the facing results of one visit action as a vertical list, and opens a product detail
 * screen when a tapped product name matches a product the view model finds. onViewCreated reads
 * the visit id and action from navigation arguments and builds the recycler and adapter. It then
 * fills each action object with an image URL from the view model, and finally observes and
 * requests the visit code. Adapter clicks go through checkAvailableProductForOpenProductDetail,
 * which builds a Product from the lookup and navigates with the visit id. The view model lookups
 * run inside runBlocking, so the calling code waits for each one to finish.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing

import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentFacingBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing.adapters.ResultFacingAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing.viewmodels.FacingViewModel
import kotlinx.coroutines.runBlocking

class FacingFragment : AppBaseFragment(R.layout.fragment_facing) {

    private var _facingBinding: FragmentFacingBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView assigns the binding.
     */
    private val facingBinding get() = checkNotNull(_facingBinding)

    /**
     * Assigned from the arguments in onViewCreated; the click path reads it only after that.
     */
    private lateinit var visitId: String
    private lateinit var resultFacingAdapter: ResultFacingAdapter
    private val facingViewModel: FacingViewModel by viewModels()

    private var action: Action? = null
    private val args: FacingFragmentArgs by navArgs()

    /**
     * The product is looked up by display name alone, and nothing happens when no product matches.
     * Otherwise its ean, name, missing flag, reason and image URL are copied into a new Product
     * tied to the current visitId.
     */
    private fun checkAvailableProductForOpenProductDetail(productName: String) {
        Log.d("Facing", "productName $productName")
        val availableProduct = runBlocking { facingViewModel.productClickWithOnlyName(productName) }
        Log.d("Facing", "availableProduct $availableProduct")
        if (availableProduct != null) {
            val product = Product(
                visitId,
                availableProduct.ean,
                availableProduct.displayName,
                availableProduct.missing,
                availableProduct.reason,
                availableProduct.imageUrl
            )
            openProductDetailFragment(product, visitId)
        }
    }

    /**
     * Image URLs are filled in from each object's value before the list reaches the adapter, so
     * the adapter receives complete items; a null actionObject leaves the adapter unchanged.
     */
    private fun initAction(action: Action) {
        action.actionObject?.forEach {
            it.imageUrl = runBlocking { facingViewModel.setImageUrl(it.value) }
        }
        action.actionObject?.let { resultFacingAdapter.setItems(it) }
    }

    /**
     * Must run before initAction, because initAction calls setItems on the lateinit
     * resultFacingAdapter.
     */
    private fun initFacingRecycler() {
        facingBinding.facingRecyclerAccordionTargetCount.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        resultFacingAdapter = ResultFacingAdapter(object : ResultFacingAdapter.OnItemClickListener {
            override fun onProductClick(productName: String?) {
                // Clicks that carry a null name are ignored.
                if (productName != null) {
                    checkAvailableProductForOpenProductDetail(productName)
                }
            }
        })
        facingBinding.facingRecyclerAccordionTargetCount.adapter = resultFacingAdapter
    }

    private fun openProductDetailFragment(product: Product, visitId: String) {
        // The generated direction is used only for its action id and argument bundle, which are
        // handed to uiRouter.
        FacingFragmentDirections.actionFacingFragmentToProductDetailsFragment(product, visitId).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the returned root is attached by the
        // fragment manager.
        _facingBinding = FragmentFacingBinding.inflate(inflater, container, false)
        return facingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.hide()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.title = ""

        (activity as MainActivity).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        uiRouter.navigateBack()
                    }
                }
                // Returns false even after handling home, so the item is not reported as consumed.
                return false
            }
        }, viewLifecycleOwner)
        // The subtitle below appends the action's rate and a percent sign, so a rate of 75 shows
        // the rate_result text followed by " 75%".
        visitId = args.visitId
        action = args.action
        (activity as MainActivity).supportActionBar?.subtitle =
            getString(R.string.rate_result) + " " + "${action!!.rate}%"

        initFacingRecycler()
        action?.let { initAction(it) }

        // Each emitted code is written into the visitCode field, and only while the view lifecycle
        // is active.
        facingViewModel.vCode.observe(viewLifecycleOwner) {
            facingBinding.visitCode.setText(it)
        }

        // Requests the code for this visit; the result arrives through the vCode observer above.
        facingViewModel.returnVisitCode(visitId)
    }
}
