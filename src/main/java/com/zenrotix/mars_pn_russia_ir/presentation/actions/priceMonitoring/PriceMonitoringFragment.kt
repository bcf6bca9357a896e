/*
 * The fragment shows the price-monitoring products of one visit. It reads the visit id, state,
 * action and finish flag from the navigation arguments, asks the view model for the visit code,
 * and passes it the action's price-monitoring entries with duplicate EANs removed. The view model
 * returns products and the visit code through LiveData, which fill the recycler adapter and the
 * toolbar menu title. Adapter callbacks go back the other way: a name click looks up the product
 * and opens its detail screen, and locking a price builds a Price for the view model to insert.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentPriceMonitoringBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.adapters.PriceMonitoringAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PriceMonitoringFragment : Hilt_PriceMonitoringFragment<FragmentPriceMonitoringBinding>(R.layout.fragment_price_monitoring) {

    private val priceMonitoringViewModel: PriceMonitoringViewModel by viewModels()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it from the arguments.
     */
    private var state by Delegates.notNull<Int>()
    private lateinit var priceMonitoringAdapter: PriceMonitoringAdapter
    private lateinit var visitId: String
    /**
     * Loaded from preferences once per view creation and passed to the adapter with each list.
     */
    private var nightMode = false

    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    private var visitIsFinish = false

    private var action: Action? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPriceMonitoringBinding = FragmentPriceMonitoringBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The vCode observer later sets the title of the R.id.visitCode item from this menu.
        binding.toolbar.inflateMenu(R.menu.menu_visit_code)

        binding.toolbar.setNavigationOnClickListener { uiRouter.navigateBack() }
        (activity as MainActivity).addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

                }

                // Returns false for every item, home included, so the event is never reported as
                // consumed.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        android.R.id.home -> {
                            uiRouter.navigateBack()
                        }
                    }
                    return false
                }
            },
            viewLifecycleOwner
        )

        // The navArgs delegate reads the arguments lazily, on first access of args.
        val args: PriceMonitoringFragmentArgs by navArgs()
        visitId = args.visitId
        state = args.state
        action = args.action
        visitIsFinish = args.visitIsFinish

        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        nightMode = sharedPrefNight.loadNightModeState()

        setObservers()
        initPriceMonitoringRecycler()
        priceMonitoringViewModel.returnVisitCode(visitId)

        // If the action or its priceMonitoring list is null, no elements are handed to the view
        // model.
        action?.priceMonitoring?.let { priceMonitoring ->
            // Keep only the first entry for each EAN
            val uniqueEans = HashSet<Long>()
            // HashSet.add returns false for an EAN already seen, so EANs [5, 7, 5] keep only the
            // first 5 and the 7.
            val distinctVisitEntityList = priceMonitoring.filter { element -> uniqueEans.add(element.ean) }

            priceMonitoringViewModel.setPriceMonitoringRecyclerElements(
                ArrayList(distinctVisitEntityList),
                state,
                visitId
            )
        }
    }

    private fun initPriceMonitoringRecycler() {
        binding.priceMonitoringRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        priceMonitoringAdapter =
            PriceMonitoringAdapter(
                listener = object : PriceMonitoringAdapter.OnItemClickListener {
                    override fun onProductClick(productName: String) {
                        productName?.let {
                            checkAvailableProductForOpenProductDetail(it)
                        }
                    }

                    // When virtualStockReason is null, insertPrice receives null instead of a
                    // Price.
                    override fun lockPrice(productItem: Product) {
                        priceMonitoringViewModel.insertPrice(
                            productItem.virtualStockReason?.let { virtualStockReason ->
                                Price(
                                    productItem.ean,
                                    productItem.reason?.toFloatOrNull(),
                                    virtualStockReason,
                                    productItem.countProducts?.toBooleanStrictOrNull(),
                                    visitId,
                                    state
                                )
                            }
                        )
                    }
                }
            )
        binding.priceMonitoringRecycler.adapter = priceMonitoringAdapter
    }

    private fun checkAvailableProductForOpenProductDetail(productName: String) {
        // The name lookup runs in the view lifecycle scope, so the UI thread is not held.
        viewLifecycleOwner.lifecycleScope.launch {
            // A suspend lookup by display name; the coroutine is cancelled when the view is
            // destroyed.
            val product: AvailableProduct? =
                priceMonitoringViewModel.productClickWithOnlyName(productName)

            // When no product matches the name, nothing opens.
            product?.let {
                openProductDetailFragment(
                    Product(
                        visitId,
                        it.ean,
                        it.displayName,
                        it.missing,
                        it.reason,
                        imageUrl = it.imageUrl
                    ),
                    visitId
                )
            }
        }
    }

    /**
     * Only the EAN, as a string, and the visit id reach the detail screen; the other Product
     * fields are not passed on.
     */
    private fun openProductDetailFragment(product: Product, visitId: String) {
        val direction = PriceMonitoringFragmentDirections.actionPriceMonitoringFragmentToProductDetailsFragment(
            EventOpenProductDetail(ean = product.ean.toString(), visitId = visitId)
        )
        uiRouter.navigateById(
            direction.actionId,
            direction.arguments
        )
    }

    /**
     * The observer uses priceMonitoringAdapter, which initPriceMonitoringRecycler assigns after
     * this call. LiveData delivers values only once the view lifecycle is started, which is after
     * onViewCreated returns.
     */
    private fun setObservers() = priceMonitoringViewModel.missingProductObjects.observe(viewLifecycleOwner) { list ->
        Log.d("PriceMonitoring", "price monitoring list $list")
        // list!! throws if the LiveData emits null.
        priceMonitoringAdapter.setItems(list!!, nightMode, visitIsFinish)
    }.also {
        // A code of 1234 gives the menu title "№ 1234".
        priceMonitoringViewModel.vCode.observe(viewLifecycleOwner) { vCode ->
            binding.toolbar.menu.findItem(R.id.visitCode).title = "№ $vCode"
        }
    }
}
