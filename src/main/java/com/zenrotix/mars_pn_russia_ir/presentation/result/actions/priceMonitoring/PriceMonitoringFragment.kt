/*
 * Shows the products of one visit's price-monitoring action in a list, lets the user save a price
 * for each row, and opens product details when a product name is tapped. onViewCreated reads the
 * navigation arguments, loads the night-mode setting, registers the observer, builds the adapter
 * and then passes the action's items to the view model. The view model's missingProductObjects
 * LiveData then drives both the title count and the adapter rows. Taps flow back from the
 * adapter's listener to the view model, either to store a Price or to look a product up by name.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring

import android.annotation.SuppressLint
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
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentPriceMonitoringBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.adapters.PriceMonitoringAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.runBlocking

class PriceMonitoringFragment : AppBaseFragment(R.layout.fragment_price_monitoring) {

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val priceMonitoringBinding: FragmentPriceMonitoringBinding get() = _priceMonitoringBinding!!
    private var _priceMonitoringBinding: FragmentPriceMonitoringBinding? = null
    private val priceMonitoringViewModel: PriceMonitoringViewModel by viewModels()
    /**
     * Assigned from the navigation arguments in onViewCreated; reading it earlier, for example in
     * lockPrice, throws.
     */
    private var state by Delegates.notNull<Int>()
    private lateinit var visitId: String
    private lateinit var priceMonitoringAdapter: PriceMonitoringAdapter
    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    private var nightMode: Boolean = false
    private var action: Action? = null
    private var visitIsFinish = false

    /**
     * Blocks the calling thread until the view model returns a product for the name. A null result
     * opens nothing; otherwise the fields are copied into a new Product tied to the current
     * visitId.
     */
    private fun checkAvailableProductForOpenProductDetail(s: String) {
        runBlocking {
            priceMonitoringViewModel.productClickWithOnlyName(s)
        }?.let { product ->
            val availableProduct = Product(
                visitId,
                product.ean,
                product.displayName,
                product.missing,
                product.reason,
                product.imageUrl
            )

            openProductDetailFragment(availableProduct, visitId)
        }
    }

    private fun initPriceMonitoringRecycler() {
        priceMonitoringBinding.priceMonitoringRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        priceMonitoringAdapter =
            PriceMonitoringAdapter(object : PriceMonitoringAdapter.OnItemClickListener {
                override fun lockPrice(productItem: Product) {
                    // A Price is built only when virtualStockReason is set; otherwise null is
                    // passed on to insertPrice. reason is parsed loosely ("12.5" gives 12.5f,
                    // "abc" gives null). countProducts is parsed strictly: only "true" or "false"
                    // give a value, so "TRUE" gives null.
                    val insertedPrice = if (productItem.virtualStockReason != null) {
                        Price(
                            productItem.ean,
                            productItem.reason?.toFloatOrNull(),
                            productItem.virtualStockReason,
                            productItem.countProducts?.toBooleanStrictOrNull(),
                            visitId,
                            state
                        )
                    } else {
                        null
                    }

                    priceMonitoringViewModel.insertPrice(insertedPrice)
                }

                // Rows without a name are ignored.
                override fun onProductClick(productName: String?) {
                    if (productName != null) {
                        checkAvailableProductForOpenProductDetail(productName)
                    }
                }
            })
        priceMonitoringBinding.priceMonitoringRecycler.adapter = priceMonitoringAdapter
    }

    private fun openProductDetailFragment(product: Product, visitId: String) {
        val action = PriceMonitoringFragmentDirections.actionPriceMonitoringFragmentToProductDetailsFragment(
            product,
            visitId,
        )

        // Navigates through uiRouter using the generated action's id and argument bundle rather
        // than the NavController directly.
        uiRouter.navigateById(action.actionId, action.arguments)
    }

    private fun setObservers() {
        // Each emission sets the title to the list size, for example 3 items fills the string with
        // "3", and replaces every adapter row, passing the current night mode and finished flag.
        priceMonitoringViewModel.missingProductObjects.observe(viewLifecycleOwner) {

            priceMonitoringBinding.priceMonitoringTitle.text =
                getString(R.string.price_monitoring, it.size.toString())

            Log.d("PriceMonitoring", "price monitoring list $it")

            priceMonitoringAdapter.setItems(it, nightMode, visitIsFinish)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Released again in onDestroyView so the fragment does not hold views after they are gone.
        _priceMonitoringBinding =
            FragmentPriceMonitoringBinding.inflate(inflater, container, false)
        return priceMonitoringBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _priceMonitoringBinding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.show()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.title = ""

        (activity as MainActivity).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // Only Home is handled, and false is returned for every item, so other menu providers
            // still receive it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        // This is called when the Home (Up) button is set using
                        // getSupportActionBar().setDisplayHomeAsUpEnabled()
                        uiRouter.navigateBack()
                    }
                }
                return false
            }
        }, viewLifecycleOwner)

        val args by navArgs<PriceMonitoringFragmentArgs>()
        (activity as MainActivity).supportActionBar?.subtitle = getString(R.string.price_monitoring_title)
        visitId = args.visitId
        state = args.state
        action = args.action
        visitIsFinish = args.visitIsFinish

        Log.d("PriceMonitoring", "state $state")

        // Requires the fragment to be attached; a null context throws here.
        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)

        // Comparing with true makes any result other than true mean day mode.
        nightMode = sharedPrefNight.loadNightModeState() == true

        setObservers()
        // Must run before the observer's first delivery, since that callback uses the lateinit
        // adapter.
        initPriceMonitoringRecycler()
        // If the action or its list is null, the view model is not fed. distinctBy keeps the first
        // item per EAN, so items A(ean 1), B(ean 1) and C(ean 2) become A and C.
        action?.priceMonitoring
            ?.let {
                priceMonitoringViewModel.setPriceMonitoringRecyclerElements(
                    ArrayList(it.distinctBy { it.ean }),
                    state,
                    visitId
                )
            }
    }
}
