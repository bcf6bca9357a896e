/*
 * Shows the products of a virtual-balances action in a RecyclerView and lets the user open a
 * product's details or attach a missing-stock reason to it. In onViewCreated the fragment reads
 * its navigation arguments, sets up the action bar and menu, creates the adapter and then builds
 * the product list. To build the list it blocks on view-model calls to look up each named product
 * and to copy any stored reasons onto it. Item clicks come back through the adapter's listener.
 * They either navigate to the product's details or save a reason through the view model, at most
 * once per EAN. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances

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
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentVirtualBalancesAccordionBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.adapters.ResultVirtualBalancesAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.viewmodels.VirtualBalancesViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.runBlocking

class VirtualBalancesFragment : AppBaseFragment(R.layout.fragment_virtual_balances_accordion) {
    /**
     * Set in onCreateView and cleared in onDestroyView; the accessor below throws
     * IllegalStateException if it is read outside that window.
     */
    private var _virtualBalancesBinding: FragmentVirtualBalancesAccordionBinding? = null
    private val virtualBalancesBinding
        get() = checkNotNull(_virtualBalancesBinding)

    private val virtualBalancesViewModel: VirtualBalancesViewModel by viewModels()
    /**
     * Holds the EANs whose reason was already saved by this fragment instance. It is not cleared
     * in onDestroyView, so it lasts as long as the fragment object does.
     */
    private val listEanAndMissingReasonProduct: MutableList<EanAndMissingReasonProduct> = ArrayList()
    private lateinit var actionObjects: ArrayActionObject
    private lateinit var visitId: String
    private lateinit var resultVirtualBalancesAdapter: ResultVirtualBalancesAdapter
    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    private lateinit var action: Action
    /**
     * Assigned from the navigation arguments in onViewCreated; the notNull delegate throws if it
     * is read before that.
     */
    private var state by Delegates.notNull<Int>()
    private var nightMode: Boolean = false

    /**
     * Looks up the product by display name while blocking the calling thread. If the lookup
     * returns null, the click does nothing; otherwise the result's fields are copied into a
     * Product for the current visit.
     */
    private fun checkAvailableProductForOpenProductDetail(productName: String) {
        val product = runBlocking {
            virtualBalancesViewModel.productClickWithOnlyName(productName)
        }
        if (product != null)
            openProductDetailFragment(
                product = Product(
                    visitId = visitId, ean = product.ean,
                    productName = product.displayName,
                    imageUrl = product.imageUrl,
                    missing = product.missing,
                    missingReason = product.reason
                ), visitID = visitId
            )
    }

    private fun initRecyclerVirtualBalances() {
        virtualBalancesBinding.virtualBalancesRecyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        resultVirtualBalancesAdapter =
            ResultVirtualBalancesAdapter(object :
                ResultVirtualBalancesAdapter.OnItemClickListener {
                override fun onProductClick(productName: String?) {
                    productName?.let { checkAvailableProductForOpenProductDetail(it) }
                }

                override fun onMenuReasonMissingClick(
                    productItem: Product,
                    quantityMissingProduct: Int,
                    textReason: String
                ) {
                    // Only the first reason chosen for an EAN is saved. For example, picking
                    // reason A and then reason B for the same EAN persists only A, because the
                    // second call returns here.
                    if (listEanAndMissingReasonProduct.any { it.ean == productItem.ean }) {
                        return
                    } else {
                        Log.d(TAG, "products reason added $textReason")
                        virtualBalancesViewModel.updateVirtualStockReason(
                            ean = productItem.ean,
                            virtualStockReason = textReason,
                            visitId = visitId
                        )
                        // The local record is added after the view-model update, so the next
                        // selection for this EAN is ignored.
                        listEanAndMissingReasonProduct.add(
                            EanAndMissingReasonProduct(
                                visitId = visitId,
                                ean = productItem.ean,
                                virtualStockReason = textReason,
                                onMatching = ""
                            )
                        )
                    }
                }
            })
        virtualBalancesBinding.virtualBalancesRecyclerview.adapter = resultVirtualBalancesAdapter
    }

    private fun openProductDetailFragment(product: Product, visitID: String) {
        val directions =
            VirtualBalancesFragmentDirections.actionVirtualBalancesFragmentToProductDetailsFragment(
                product,
                visitID
            )
        // Navigates using the action id and argument bundle from the generated directions.
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun openRepresentationInfoFragment() {
        (activity as MainActivity).supportActionBar?.setSubtitle("")
        val directions =
            VirtualBalancesFragmentDirections.actionVirtualBalancesFragmentToRepresentationInfoFragment(
                VIRTUAL_BALANCES
            )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun setListeners() {
        virtualBalancesBinding.virtualBalancesThirdInfo.setOnClickListener {
            openRepresentationInfoFragment()
        }
    }

    /**
     * Builds a Product for each action object whose name resolves to a product, and skips names
     * with no match. Color and remains come from the action object; the reason comes from the
     * visit's stored EAN/reason rows.
     */
    private fun setProducts(actionObjects: ArrayActionObject) {
        val list = arrayListOf<Product>()



        // Blocking read of the visit's current state, which is compared with the state passed in
        // the arguments.
        val visitState = runBlocking { virtualBalancesViewModel.returnStateVisit(visitId) }

        // The two branches differ only in that the else branch also fetches onMatching for each
        // product.
        if (visitState == 2){

            actionObjects.actionObjects?.forEach{
                val product = runBlocking {
                    virtualBalancesViewModel.productClickWithOnlyName(it.value)
                }
                if (product != null){
                    // The EAN/reason rows are fetched again for every product. If several rows
                    // share an EAN, the last one in the list sets the reason.
                    val allMissing = runBlocking { virtualBalancesViewModel.selectEanAndMissing(visitId) }


                    val proUpdate = Product(
                        visitId = visitId,
                        ean = product.ean,
                        productName = product.displayName,
                        missing= product.missing,
                        imageUrl = product.imageUrl,
                    )
                    allMissing.forEach {
                        if (proUpdate.ean == it.ean)
                            proUpdate.virtualStockReason = it.virtualStockReason
                    }
                    proUpdate.productColor = it.color
                    proUpdate.countProducts = it.remains
                    list.add(proUpdate)
                }
            }
        }else{
            actionObjects.actionObjects?.forEach{
                val product = runBlocking {
                    virtualBalancesViewModel.productClickWithOnlyName(it.value)
                }
                if (product != null){
                    val allMissing = runBlocking { virtualBalancesViewModel.selectEanAndMissing(visitId) }


                    val proUpdate = Product(
                        visitId = visitId,
                        ean = product.ean,
                        productName = product.displayName,
                        missing= product.missing,
                        imageUrl = product.imageUrl,
                    )
                    proUpdate.productColor = it.color
                    proUpdate.countProducts = it.remains
                    // onMatching is looked up by the action object's value and the visit id.
                    proUpdate.onMatching = runBlocking { virtualBalancesViewModel.selectProductOnMatching(it.value, visitId) }
                    allMissing.forEach {
                        if (proUpdate.ean == it.ean)
                            proUpdate.virtualStockReason = it.virtualStockReason
                    }
                    list.add(proUpdate)
                }
            }
        }
        Log.d("state", state.toString())
        Log.d("visitState", visitState.toString())

        // When the visit has moved past the passed state, reasons are copied onto every list item
        // from a fresh query. For example, state 1 with visitState 2 reapplies the reasons, and
        // the adapter receives 2.
        if (visitState > state) {
            val allMissing = runBlocking { virtualBalancesViewModel.selectEanAndMissing(visitId) }

            list.forEach { product ->
                allMissing.forEach {
                    if (product.ean == it.ean)
                        product.virtualStockReason = it.virtualStockReason
                }
            }
        }

        // The adapter gets the newer of the visit state and the saved state
        resultVirtualBalancesAdapter.setItems(list, if (visitState > state) visitState else state, nightMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies layout parameters.
        _virtualBalancesBinding = FragmentVirtualBalancesAccordionBinding.inflate(
            inflater,
            container,
            false
        )

        return virtualBalancesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.show()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.title =
            getString(R.string.action_virtual_balances)
        (activity as MainActivity).supportActionBar?.setSubtitle("")
        (activity as MainActivity).addMenuProvider(object : MenuProvider {
            // The provider adds no items of its own; it only reacts to the home button.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Home navigates back but returns false, so the event is reported as not
                    // consumed.
                    android.R.id.home -> {
                        uiRouter.navigateBack()
                        return false
                    }
                }
                return false
            }
        }, viewLifecycleOwner)
        // The navArgs delegate reads the fragment's arguments lazily on first access.
        val args: VirtualBalancesFragmentArgs by navArgs()
        action = args.action
        visitId = args.visitId
        actionObjects = args.actionObjects
        state = args.state
        // The !! throws a NullPointerException if the fragment has no context at this point.
        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        // Compared with true, so only a true result turns night mode on.
        nightMode = sharedPrefNight.loadNightModeState() == true
        // Starts loading the visit code; the observer below writes each emitted value into the
        // header text.
        virtualBalancesViewModel.returnVisitCode(visitId)
        virtualBalancesViewModel.vCode.observe(viewLifecycleOwner) {
            virtualBalancesBinding.visitCode.text = it
        }
        // The order matters: the adapter is lateinit and must exist before setProducts calls
        // setItems on it.
        initRecyclerVirtualBalances()
        setListeners()
        setProducts(actionObjects)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference avoids holding a destroyed view hierarchy while the fragment
        // itself lives on.
        _virtualBalancesBinding = null
    }

    companion object {
        const val TAG = "VirtualBalances"
        /**
         * Passed as the argument to the representation info screen opened from the third info
         * view.
         */
        const val VIRTUAL_BALANCES = "vstock"
    }
}
