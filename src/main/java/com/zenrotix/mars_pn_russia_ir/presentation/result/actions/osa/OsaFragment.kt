/*
 * Shows the OSA result for one visit as three collapsible sections (missing products, target list
 * and not-target list), each backed by its own RecyclerView adapter. Navigation arguments supply
 * the action, visit id, OSA objects, assortment type and state. These are handed to OsaViewModel,
 * whose LiveData lists the observers push into the adapters and header texts. Observers are
 * registered before setOsaObjects is called, so the first emissions reach a fully built screen.
 * Section open/closed flags are kept in the view model and reapplied when the view is recreated,
 * and a socket signal offers a snackbar that leads back to refresh results.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.EanAndMissingReasonProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentOsaAccordionBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.adapters.ResultOsaMissingAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.adapters.ResultOsaNotTargetAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.adapters.ResultOsaTargetAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.viewmodels.OsaViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.navArgs
import kotlin.properties.Delegates

class OsaFragment : AppBaseFragment(R.layout.fragment_osa_accordion) {

    private var assortType: String? = null

    private var action: Action? = null

    /**
     * Delegates.notNull throws if read before the assignment from the navigation arguments in
     * onViewCreated.
     */
    private var state: Int by Delegates.notNull()

    private lateinit var osaObjects: OsaObject

    private var nightMode: Boolean = false

    private var sharedPrefNight: SharedPreferenceNightMode? = null

    /**
     * Passed unchanged to the missing-products adapter with every setItems call.
     */
    private var ifIsaOsaExist = false

    private var userId: String? = null

    private var userIdMT: String? = null

    private val osaViewModel: OsaViewModel by viewModels()

    private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel by activityViewModels()

    private lateinit var resultOsaMissingAdapter: ResultOsaMissingAdapter

    private lateinit var resultOsaTargetAdapter: ResultOsaTargetAdapter

    private lateinit var resultOsaNotTargetAdapter: ResultOsaNotTargetAdapter

    private var _osaBinding: FragmentOsaAccordionBinding? = null

    lateinit var visitId: String

    /**
     * Non-null view of the binding; it throws if touched between onDestroyView and the next
     * onCreateView.
     */
    private val osaBinding: FragmentOsaAccordionBinding
        get() = _osaBinding!!

    /**
     * Remembers which EANs already had a missing reason sent in this fragment instance, so repeat
     * selections are not inserted twice; it starts empty whenever the fragment is recreated.
     */
    private val listEanAndMissingReasonProduct = mutableListOf<EanAndMissingReasonProduct>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _osaBinding = FragmentOsaAccordionBinding.inflate(inflater, container, false)
        return osaBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy;
        // any later osaBinding access fails.
        _osaBinding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.supportActionBar?.hide()
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.setHomeButtonEnabled(true)
        mainActivity.supportActionBar?.subtitle = ""
        // Registered with viewLifecycleOwner, so the provider is removed automatically when this
        // view is destroyed and does not pile up on re-entry.
        mainActivity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        uiRouter.navigateBack()
                    }
                }
                // Returning false even after handling home lets other menu handlers still see the
                // item.
                return false
            }

            override fun onMenuClosed(menu: Menu) {
            }

            override fun onPrepareMenu(menu: Menu) {
            }
        }, viewLifecycleOwner)

        // The navArgs delegate reads the arguments bundle lazily on first access.
        val args: OsaFragmentArgs by navArgs()
        action = args.action
        visitId = args.visitId
        osaObjects = args.osaObjects
        assortType = args.assortType
        userId = args.userId
        ifIsaOsaExist = args.ifIsaOsaExist

        if (userId != null) {
            userId = args.userId
        } else {
            userIdMT = args.userIdMT
        }

        (activity as MainActivity).supportActionBar?.run {
            // The title joins the label, a space and the rate with a percent sign, e.g. rate 85
            // gives "<label> 85%"; action!! throws if the argument was null.
            title = getString(R.string.action_name_display_osa_total) + " " + action!!.rate + "%"
        }
        // All three sections start collapsed; saved visibility from the view model may reopen some
        // of them below.
        osaBinding.constraintMissingOsa.visibility = View.GONE
        osaBinding.constrainInsideOsaAccordionTargetList.visibility = View.GONE
        osaBinding.constrainInsideOsaAccordionNoTargetList.visibility = View.GONE
        Log.d("osaObjects", "osaObjects $osaObjects")

        state = args.state
        Log.d("osaObjects", "state $state")
        // The non-null assertion throws if the fragment is not attached to a context at this
        // point.
        val mContext = context?.applicationContext!!
        sharedPrefNight = SharedPreferenceNightMode(mContext)
        // Comparing with true turns any non-true result into false.
        nightMode = sharedPrefNight!!.loadNightModeState() == true

        osaBinding.constraintLayoutRefreshGetResultOsa.visibility = View.GONE

        // Observers may be registered before the adapters are created because LiveData delivers
        // values only once the lifecycle is at least STARTED, which comes after onViewCreated
        // finishes.
        setOSAObservers()

        setSubscribeToSocketsObservers()

        initOsaNoTargetRecycler()
        initOsaTargetRecycler()
        initOsaMissingRecycler()

        // Each entry maps a view id to whether it was open, as recorded by the card click
        // listeners, so a returning user sees the same sections expanded.
        val visibleElements = osaViewModel.returnVisibleElements()
        if (visibleElements.isNotEmpty()) {
            Log.d("OsaFragment", "visible elemenets $visibleElements")
            osaBinding.apply {
                for (mutableMap in visibleElements) {
                    view.findViewById<View>(mutableMap.key).visibility =
                        if (mutableMap.value) View.VISIBLE else View.GONE
                }
            }
        }
        setListeners()

        osaViewModel.returnVisitCode(visitId)
        // Called last so every observer above is already in place when the view model starts
        // publishing lists.
        osaViewModel.setOsaObjects(osaObjects, visitId, state)
    }

    // Assortments other than ISA always use state 2
    private fun checkAssortType(text: String): Int {
        return if (text == getString(R.string.assortType_ISA)) {
            state
        } else {
            2
        }
    }

    private fun initOsaMissingRecycler() {
        osaBinding.osaRecyclerAccordion.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        resultOsaMissingAdapter = ResultOsaMissingAdapter(object : ResultOsaMissingAdapter.OnItemClickListener {
            override fun onProductClick(eanName: String?) {
                eanName?.let { checkAvailableProductForOpenProductDetail(it) }
            }
            override fun onCheckBoxClick(productItem: Product) {
                Log.d("isChecked", "isChecked ${productItem.isChecked}")
                // The item's current isChecked value is forwarded as-is together with the visit
                // id.
                val isChecked = productItem.isChecked
                osaViewModel.updateIsCheck(productItem, isChecked, visitId)
            }

            // The first reason picked for an EAN wins; later picks for the same EAN return early
            // and are neither stored nor sent.
            override fun onMenuReasonMissingClick(productItem: Product, position: Int, textReason: String) {
                for (i in listEanAndMissingReasonProduct) {
                    if (i.ean == productItem.ean) {
                        return
                    }
                }
                val ean = productItem.ean
                // Persisted through the view model and also tracked locally for the duplicate
                // check above.
                osaViewModel.insertEanAndMissingReasonProduct(ean, textReason, visitId)
                listEanAndMissingReasonProduct.add(
                    EanAndMissingReasonProduct(ean, textReason, visitId)
                )
            }

        })
        osaBinding.osaRecyclerAccordion.adapter = resultOsaMissingAdapter
    }


    private fun initOsaTargetRecycler() {
        osaBinding.osaRecyclerAccordionTargetCount.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        resultOsaTargetAdapter = ResultOsaTargetAdapter(object : ResultOsaTargetAdapter.OnItemClickListener {
            override fun onProductClick(eanName: String?) {
                eanName?.let { checkAvailableProductForOpenProductDetail(it) }
            }
        })
        osaBinding.osaRecyclerAccordionTargetCount.adapter = resultOsaTargetAdapter
    }

    private fun initOsaNoTargetRecycler() {
        osaBinding.osaRecyclerAccordionNoTargetCount.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        resultOsaNotTargetAdapter = ResultOsaNotTargetAdapter(object : ResultOsaNotTargetAdapter.OnItemClickListener {
            override fun onProductClick(eanName: String?) {
                eanName?.let { checkAvailableProductForOpenProductDetail(it) }
            }
        })
        osaBinding.osaRecyclerAccordionNoTargetCount.adapter = resultOsaNotTargetAdapter
    }

    /**
     * runBlocking waits on the calling thread until the suspend lookup by name finishes; a null
     * result means no product detail is opened.
     */
    private fun checkAvailableProductForOpenProductDetail(name: String) {
        runBlocking {
            osaViewModel.productClickWithOnlyName(name)
        }?.let { availableProduct ->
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

    private fun openProductDetailFragment(product: Product, visitId: String) {
        val direction = OsaFragmentDirections.actionOsaFragmentToProductDetailsFragment(product, visitId)
        uiRouter.navigateById(direction.actionId, direction.arguments)
    }


    /**
     * Each card toggles its section, stores the new visibility in the view model and turns its
     * arrow to 180 degrees when open or 0 when closed.
     */
    private fun setListeners() {
        with(osaBinding) {
            cardOsaAccordionMissingList.setOnClickListener {
                constraintMissingOsa.visibility =
                    if (constraintMissingOsa.isVisible) View.GONE else View.VISIBLE
                // Read after the toggle, so the stored flag is the new state that onViewCreated
                // reapplies later.
                osaViewModel.addVisibleElements(constraintMissingOsa.id, constraintMissingOsa.isVisible)
                upDownExpandMissingOsa.rotation = if (constraintMissingOsa.isVisible) 180f else 0f
            }
            cardOsaAccordionTargetList.setOnClickListener {
                constrainInsideOsaAccordionTargetList.visibility =
                    if (constrainInsideOsaAccordionTargetList.isVisible) View.GONE else View.VISIBLE
                osaViewModel.addVisibleElements(constrainInsideOsaAccordionTargetList.id,
                    constrainInsideOsaAccordionTargetList.isVisible)
                upDownExpandTargetOsa.rotation =
                    if (constrainInsideOsaAccordionTargetList.isVisible) 180f else 0f
            }

            cardOsaAccordionNoTargetList.setOnClickListener {
                constrainInsideOsaAccordionNoTargetList.visibility =
                    if (constrainInsideOsaAccordionNoTargetList.isVisible) View.GONE else View.VISIBLE
                osaViewModel.addVisibleElements(constrainInsideOsaAccordionNoTargetList.id,
                    constrainInsideOsaAccordionNoTargetList.isVisible)
                upDownExpandNoTargetOsa.rotation =
                    if (constrainInsideOsaAccordionNoTargetList.isVisible) 180f else 0f
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setOSAObservers() {
        // Every non-null emission is fed back into setOsaObjects with the current visit id and
        // state.
        osaViewModel.osaObjects.observe(viewLifecycleOwner) {
            it?.let { osaObject ->
                osaViewModel.setOsaObjects(osaObject, visitId, state)
            }
        }
        osaViewModel.listMissingProductWithCheckBoxes.observe(viewLifecycleOwner) {
            Log.d("it products ", it.toString())
            // Null or empty lists are ignored and leave the adapter showing its previous items;
            // this path passes the raw state rather than checkAssortType.
            if (!it.isNullOrEmpty()) {
                osaBinding.osaNameAccordion.visibility = View.VISIBLE
                resultOsaMissingAdapter.setItems(it, state, nightMode, ifIsaOsaExist)
            }
        }
        osaViewModel.missingActionObject.observe(viewLifecycleOwner) {
            // An empty list is treated as not loaded yet: the header is hidden and a loading text
            // is shown.
            if (it.isEmpty()) {
                osaBinding.osaNameAccordion.visibility = View.GONE
                osaBinding.textOsaAccordionMissingList.text = getString(R.string.storage_name) + "\n"+
                        getString(R.string.loading)
            } else {
                osaBinding.osaNameAccordion.visibility = View.VISIBLE
                // osa_text gets target minus fact and the target, e.g. target 10 and fact 7 give
                // "3" and "10".
                osaBinding.textOsaAccordionMissingList.text = getString(R.string.storage_name) +
                        getString(
                            R.string.osa_text, (action!!.target.toInt() -
                                    action!!.fact.toInt()).toString(), action!!.target.toInt().toString()
                        )

                // Saved reasons are read synchronously so the items can be enriched before they
                // reach the adapter.
                val reasonList = runBlocking {
                    osaViewModel.selectEanAndMissing(visitId)
                }

                // Reasons are copied onto the list items in place by EAN; if several saved rows
                // share an EAN, the last one matched wins.
                for (i in it) {
                    for (j in reasonList) {
                        if (i.ean == j.ean) {
                            i.reason = j.reason
                        }
                    }
                }
                // assortType!! throws if no assortment type was passed.
                resultOsaMissingAdapter.setItems(it, checkAssortType(assortType!!), nightMode, ifIsaOsaExist)
            }
        }
        osaViewModel.targetActionObject.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                osaBinding.osaNameAccordionTargetList.text =
                    getString(R.string.loading)
                osaBinding.osaCountAccordionTargetList.visibility = View.GONE
                osaBinding.textOsaAccordionTargetList.text = getString(R.string.storage_name_target) + "\n" +
                        getString(R.string.loading)
            } else {
                osaBinding.osaNameAccordionTargetList.text =
                    getString(R.string.text_target)
                osaBinding.osaCountAccordionTargetList.visibility = View.VISIBLE
                // The count shown is simply the number of items in the emitted target list.
                osaBinding.textOsaAccordionTargetList.text = getString(R.string.storage_name_target) +
                        getString(R.string.osa_text2, it.size.toString())
                resultOsaTargetAdapter.setItems(it, nightMode)
            }
        }

        osaViewModel.notTargetActionObject.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                osaBinding.osaCountAccordionNoTargetList.visibility = View.GONE
                osaBinding.osaNameAccordionNoTargetList.text =
                    getString(R.string.loading)
                osaBinding.textOsaAccordionNoTargetList.text = getString(R.string.storage_name_not_target) +
                        "\n" + getString(R.string.loading)
            } else {
                osaBinding.osaCountAccordionNoTargetList.visibility = View.VISIBLE
                osaBinding.osaNameAccordionNoTargetList.text =
                    getString(R.string.text_target)
                // Same layout as the target section, with the count taken from this list's size.
                osaBinding.textOsaAccordionNoTargetList.text = getString(R.string.storage_name_not_target) +
                        getString(R.string.osa_text2, it.size.toString())
                resultOsaNotTargetAdapter.setItems(it, nightMode)
            }
        }
        osaViewModel.vCode.observe(viewLifecycleOwner) {
            osaBinding.visitCode.text = it
        }
    }

    private fun setSubscribeToSocketsObservers() {
        // LiveData hands its latest value to a new observer, so a true value left over would show
        // the snackbar again after view recreation; the action below resets it.
        subscribeToSocketsViewModel.actionsReady.observe(viewLifecycleOwner) {
            if (it) createAlertDialog()
        }
    }

    private fun createAlertDialog() {
        // LENGTH_INDEFINITE keeps the message on screen until the action is tapped or it is
        // dismissed.
        val snackBar =
            Snackbar.make(requireView(), getString(R.string.ready_actions), Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(Color.parseColor("#0000a0"))
                .setTextColor(Color.WHITE)
                .setActionTextColor(Color.WHITE).setAction("Получить") {
                    // The flag reset and the result flag update run before navigation, which is
                    // posted to the view so it happens after this click callback returns; if the
                    // view is already gone, navigation is skipped.
                    subscribeToSocketsViewModel.setActionReadyToDefault()
                    osaViewModel.updateFlagGetResult(visitId)
                    view?.post {
                        uiRouter.navigateBack()
                    }
                }
        val snackBarView = snackBar.view
        // The default snackbar text view is looked up to allow up to four lines, so a long message
        // is not cut off.
        val textView = snackBarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        // A polite live region lets accessibility services announce the message without
        // interrupting current speech.
        ViewCompat.setAccessibilityLiveRegion(snackBarView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)
        textView.maxLines = 4
        snackBar.show()
    }
}
