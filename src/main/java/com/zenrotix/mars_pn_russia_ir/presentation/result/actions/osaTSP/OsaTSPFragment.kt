package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentOsaTspBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.adapters.OsaTSPMissingAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels.OsaTSPViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Fragment that lists the products missing for one action of a visit. It takes its state, action
 * and visit id from navigation arguments, shows the products in a vertical list, and keeps that
 * list in step with two view model streams.
 */
class OsaTSPFragment:
    Hilt_OsaTSPFragment<FragmentOsaTspBinding>(R.layout.fragment_osa_tsp),
    MenuProvider {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onViewCreated assigns
     * it from the navigation args.
     */
    private var state: Int by Delegates.notNull()

    private lateinit var visitId: String

    private var action: Action? = null

    private val osaViewModel: OsaTSPViewModel by viewModels()

    private var sharedPrefNight: SharedPreferenceNightMode? = null

    private var nightMode: Boolean = false

    private lateinit var resultOsaMissingAdapter: OsaTSPMissingAdapter

    private val args by navArgs<OsaTSPFragmentArgs>()

    /**
     * The view model lookup is a suspend call, so it runs in the view lifecycle scope and is
     * cancelled when the view is destroyed. If no product is found, nothing happens. The adapter's
     * product click passes its string here as the name.
     */
    private fun checkAvailableProductForOpenProductDetail(productName: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val product = osaViewModel.productClickWithOnlyName(productName)

            product?.let {
                openProductDetailFragment(
                    Product(
                        visitId = visitId,
                        ean = it.ean,
                        displayName = it.displayName,
                        missing = product.missing,
                        imageUrl = product.imageUrl,
                        reason = it.reason
                    ),
                    visitId = visitId
                )
            }
        }
    }

    private fun initOsaMissingRecycler() {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        binding.osaRecycler.setLayoutManager(
            LinearLayoutManager(getContext(), 1, false)
        )
        resultOsaMissingAdapter = OsaTSPMissingAdapter(
            object : OsaTSPMissingAdapter.OnItemClickListener {
                override fun onProductClick(ean: String) {
                    ean?.let {
                        checkAvailableProductForOpenProductDetail(ean)
                    }
                }

                // The adapter has already set isChecked on the item, so that current value goes to
                // the view model together with the visit id.
                override fun onCheckBoxClick(productItem: Product) {
                    Log.d("isChecked", "isChecked ${productItem.isChecked}")
                    osaViewModel.updateIsCheck(
                        productItem,
                        productItem.isChecked,
                        visitId
                    )
                }

                // Only the product's ean, the chosen reason text and the visit id reach the view
                // model. The position is not forwarded.
                override fun onMenuReasonMissingClick(
                    productItem: Product,
                    position: Int,
                    textReason: String
                ) {
                    osaViewModel.insertEanAndMissingReasonProduct(
                        ean = productItem.ean,
                        reason = textReason,
                        visitId = visitId
                    )
                }
            }
        )
        binding.osaRecycler.setAdapter(resultOsaMissingAdapter)
    }

    /**
     * Only the ean, as a string, and the visit id go into the detail event. The rest of the
     * Product is not used by the destination.
     */
    private fun openProductDetailFragment(product: Product, visitId: String) {
        val direction = OsaTSPFragmentDirections.actionOsaTSPFragmentToProductDetailsFragment(
            EventOpenProductDetail(
                ean = product.ean.toString(),
                visitId = visitId
            )
        )
        uiRouter.navigateById(
            direction.actionId,
            direction.arguments
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setObservers() {

        // Null or empty emissions are ignored, so the adapter keeps whatever items it last showed
        // instead of being cleared.
        osaViewModel.listMissingProductWithCheckBoxes.observe(viewLifecycleOwner) { it ->
            Log.d("it products ", it.toString())
            if (!it.isNullOrEmpty()) {
                binding.osaInformation.visibility = View.VISIBLE
                resultOsaMissingAdapter.setItems(ArrayList(it), state, nightMode)
            }
        }

        osaViewModel.missingActionObject.observe(viewLifecycleOwner) {
            // runBlocking blocks the main thread until the visit state is returned. This local
            // state shadows the field, and it is the value the adapter receives from this
            // observer.
            val state = runBlocking { osaViewModel.returnStateVisit(visitId) }

            // The text is still set while the view is hidden, so it is already correct if the view
            // is shown again.
            if (it.isEmpty()) {
                binding.osaInformation.visibility = View.GONE

                binding.osaInformation.text =
                    getString(R.string.text_card_osa_missing) + "\n" + getString(R.string.no_products)
            } else {
                binding.osaInformation.visibility = View.VISIBLE

                // Missing count is target minus fact. For example, target 10 and fact 7 give the
                // formatted values "3" and "10". action!! throws if no action argument was
                // supplied.
                binding.osaInformation.text =
                    getString(R.string.text_card_osa_missing) + getString(
                        R.string.result_osa_missing_list_count,
                        (action!!.target.toInt() - action!!.fact.toInt()).toString(),
                        action!!.target.toInt().toString()
                    )
                resultOsaMissingAdapter.setItems(ArrayList(it), state, nightMode)
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOsaTspBinding {
        return FragmentOsaTspBinding.inflate(inflater, container, false)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    /**
     * Every selection is reported as consumed by returning true, but only the home item does
     * anything, which is navigating back.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> uiRouter.navigateBack()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args must be read first, because the recycler callbacks and observers set up below
        // use state and visitId.
        state = args.state
        action = args.action
        visitId = args.visitId
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Passing viewLifecycleOwner removes the menu provider automatically when the view is
        // destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // context!! throws if the fragment is detached at this point.
        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        nightMode = sharedPrefNight!!.loadNightModeState()

        // The adapter must exist before setObservers runs, because both observers call setItems on
        // this lateinit field.
        initOsaMissingRecycler()
        setObservers()

        Log.d("OsaTSP", "action $action")
        Log.d("OsaTSP", "action object ${action!!.osaObject}")

        // The view model receives the osa object, the visit id and the state only when the action
        // carries an osa object.
        if (action?.osaObject != null) {
            osaViewModel.setOsaObjects(action?.osaObject!!, visitId, state)
        }
    }



}
