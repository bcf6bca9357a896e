/*
 * Shows the ISA/OSA product list for one visit and lets the user pick a missing reason for each
 * product. onViewCreated reads the visit id, action objects, state and assort type from navigation
 * arguments, registers LiveData observers, then asks the view model for the visit code and the
 * products. The observers render the visit code and feed the list into the adapter. Adapter
 * callbacks either look up a product by name and open its detail screen, or save the chosen reason
 * through the view model.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa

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
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentIsaOsaBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.adapter.IsaOsaMissingAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.viewmodels.IsaOsaViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.runBlocking

class IsaOsaFragment : AppBaseFragment(R.layout.fragment_isa_osa) {
    private var _isaOsaBinding: FragmentIsaOsaBinding? = null
    /**
     * The non-null getter throws if it is used after onDestroyView has cleared the binding or
     * before onCreateView has set it.
     */
    private val isaOsaBinding
        get() = _isaOsaBinding!!

    private val isaOsaViewModel: IsaOsaViewModel by viewModels()
    private val listEanAndMissingReasonProduct = mutableListOf<EanAndMissingReasonProduct>()

    private lateinit var visitId: String
    private lateinit var actionObjects: ArrayActionObject
    private var assortType: String? = null
    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    private lateinit var isaOsaMissingAdapter: IsaOsaMissingAdapter
    private var action: Action? = null
    private var userId: String? = null
    private var userIdMT: String? = null

    private var nightMode = false
    private var state by Delegates.notNull<Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _isaOsaBinding = FragmentIsaOsaBinding.inflate(inflater, container, false)
        return isaOsaBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive, for example on the back stack.
        _isaOsaBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityMain = activity as MainActivity

        activityMain.supportActionBar?.B()
        activityMain.supportActionBar?.u(true)
        activityMain.supportActionBar?.v(true)
        activityMain.supportActionBar?.y("")

        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // re-created view does not stack duplicate handlers.
        activityMain.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(
                menu: Menu,
                menuInflater: MenuInflater
            ) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    uiRouter.navigateBack()
                }
                // Returning false even for home leaves the event unconsumed, so other menu
                // handlers still receive it.
                return false
            }
        }, viewLifecycleOwner)

        val args: IsaOsaFragmentArgs by navArgs()
        visitId = args.visitId
        actionObjects = args.actionObjects
        state = args.state
        assortType = args.assortType


        activityMain.supportActionBar?.z(getString(R.string.isa_osa_title))

        setObservers()

        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        // Comparing with true leaves nightMode false unless the stored state is exactly true.
        nightMode = sharedPrefNight.loadNightModeState() == true

        isaOsaViewModel.returnVisitCode(visitId)

        initRecyclerISAOSA()
        with(isaOsaViewModel) {
            setProducts(actionObjects, visitId)
        }
    }

    /**
     * For example, an assort type equal to the wd string with state 1 gives 1. Any other assort
     * type gives 2, whatever the state.
     */
    private fun checkAssortType(assortType: String) = when (assortType) {
        getString(R.string.wd) -> state
        else -> 2
    }

    private fun checkAvailableProductForOpenProductDetail(name: String) {
        // Blocks the calling thread until the suspend lookup returns. If no product matches the
        // name, nothing is opened.
        runBlocking {
            val product = isaOsaViewModel.productClickWithOnlyName(name)
            if (product != null) {
                // The visit id from the arguments fills the first field, and the remaining fields
                // come from the looked-up product.
                val productForOpen = Product(
                    visitId, product.ean, product.displayName, product.missing,
                    product.reason, product.imageUrl
                )
                openProductDetailFragment(productForOpen, visitId)
            }
        }
    }

    private fun initRecyclerISAOSA() {
        isaOsaBinding.isaOsaRecyclerAccordion.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        isaOsaMissingAdapter =
            IsaOsaMissingAdapter(object : IsaOsaMissingAdapter.OnItemClickListener {
                override fun onProductClick(name: String?) {
                    name?.let { checkAvailableProductForOpenProductDetail(it) }
                }

                override fun onMenuReasonMissingClick(
                    productItem: Product,
                    position: Int,
                    textReason: String
                ) {
                    // Every pick is saved, so a later pick for the same EAN replaces the
                    // first; the EAN is listed once per fragment instance. The list is in
                    // memory only, so a new instance starts empty.
                    val itemExists = listEanAndMissingReasonProduct.any { selectedObject ->
                        productItem.ean == selectedObject.ean
                    }
                    isaOsaViewModel.updateIsaOsaReason(
                        productItem.ean,
                        textReason,
                        visitId
                    )
                    if (itemExists) return
                    listEanAndMissingReasonProduct.add(
                        EanAndMissingReasonProduct(productItem.ean, "", visitId, textReason)
                    )
                }
            })
        isaOsaBinding.isaOsaRecyclerAccordion.adapter = isaOsaMissingAdapter
    }

    private fun openProductDetailFragment(product: Product, ean: String) {
        IsaOsaFragmentDirections.actionIsaOsaFragmentToProductDetailsFragment(
            product = product,
            eanProduct = ean
        ).apply {
            // The generated directions object supplies both the destination action id and the
            // argument bundle for the product and EAN.
            uiRouter.navigateById(actionId, arguments)
        }
    }

    private fun setObservers() {
        with(isaOsaViewModel) {
            // Each emitted value is written straight into the visit code text view.
            vCode.observe(viewLifecycleOwner) { ean ->
                isaOsaBinding.visitCode.text = ean
            }

            isaOSAActionObject.observe(viewLifecycleOwner) {
                // A null or empty list hides the title info block and leaves the adapter
                // unchanged. A non-empty list replaces the adapter items using the mapped assort
                // type and the current night mode.
                if (!it.isNullOrEmpty()) {
                    isaOsaMissingAdapter.setItems(
                        items = it,
                        assortType = checkAssortType(assortType!!),
                        nightMode = nightMode
                    )
                } else {
                    isaOsaBinding.constraintIsaTitleInfo.visibility = View.GONE
                }
            }
        }
    }
}
