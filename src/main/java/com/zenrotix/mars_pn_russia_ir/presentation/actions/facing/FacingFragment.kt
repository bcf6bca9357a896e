/*
 * On view creation the fragment reads its navigation args, makes the toolbar the action bar,
 * registers itself as menu provider tied to the view lifecycle, shows the action's rate and
 * connects the list adapter to FacingViewModel. Product taps go to the view model, whose
 * open-product event leads to product details through uiRouter. The visit code reaches one cached
 * menu item two ways: from the LiveData observer and from onPrepareMenu. So the title is set
 * whichever of the two runs first.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing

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
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentFacingBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.adapters.ResultFacingAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels.FacingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Facing (top-12) result: the SKUs of the action with fact and target; a tap opens the product.
 */
@AndroidEntryPoint
class FacingFragment : Hilt_FacingFragment<FragmentFacingBinding>(R.layout.fragment_facing),
    MenuProvider {

    /**
     * Inflates without attaching to the container, leaving attachment to the fragment machinery.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFacingBinding.inflate(inflater, container, false)

    private val facingViewModel: FacingViewModel by viewModels()
    /**
     * Null until onPrepareMenu runs; the observer's safe call skips earlier codes, and
     * onPrepareMenu applies the current value later.
     */
    private var visitCodeMenuItem: MenuItem? = null
    /**
     * lateinit: assigned in onViewCreated before the productItems observer can use it.
     */
    private lateinit var resultFacingAdapter: ResultFacingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navArgs delegate is lazy, so the Bundle is read only when args is first used.
        val args by navArgs<FacingFragmentArgs>()
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // re-created view does not add a second visit-code menu.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        binding.toolbarTitle.text = getString(R.string.top_twelve_title)
        // Example: action.rate 85 gives the rate_result string, a space and "85%".
        binding.facingInformation.text = getString(R.string.rate_result) + " " + "${args.action.rate}%"

        binding.facingRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter passes back the tapped value as a String, which goes straight to the view
        // model.
        resultFacingAdapter = ResultFacingAdapter(object : ResultFacingAdapter.OnItemClickListener {
            override fun onProductClick(value: String) {
                facingViewModel.onProductClick(value)
            }
        })
        binding.facingRecycler.adapter = resultFacingAdapter

        // Each emission replaces the adapter's items with the new list.
        facingViewModel.productItems.observe(viewLifecycleOwner) { resultFacingAdapter.setItems(it) }
        facingViewModel.visitCode.observe(viewLifecycleOwner) { code ->
            visitCodeMenuItem?.title = "№ $code"
        }
        // Builds the product-details direction from the event's EAN and visit id and sends it to
        // uiRouter.
        facingViewModel.eventOpenProductFragment.observe(viewLifecycleOwner) { event ->
            FacingFragmentDirections.actionFacingFragmentToProductDetailsFragment(
                EventOpenProductDetail(ean = event.productEan, visitId = event.visitId)
            ).also { uiRouter.navigateByDirection(it) }
        }
    }

    /**
     * Inflating the visit-code menu here allows onPrepareMenu to find the item by R.id.visitCode.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        // Applies a code that arrived before the menu existed; without this the title stays empty
        // until the next emission.
        facingViewModel.visitCode.value?.let { visitCodeMenuItem?.title = "№ $it" }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The toolbar's up arrow navigates back through uiRouter.
            android.R.id.home -> {
                uiRouter.navigateBack()
                false
            }
            else -> false
        }
    }
}
