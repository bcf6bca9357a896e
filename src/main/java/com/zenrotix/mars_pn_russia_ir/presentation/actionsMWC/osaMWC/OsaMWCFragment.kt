/*
 * Shows the result of an OSA check for one visit in three collapsible sections: missing products,
 * target products and products outside the target, each with its own RecyclerView and adapter.
 * onViewCreated sets up the toolbar and menu, applies the labels for the assort type, subscribes
 * to the view model's LiveData, creates the adapters, restores which sections were open, wires the
 * card clicks and then passes the action object from the navigation args to the view model.
 * Adapter callbacks forward check changes, missing reasons and product clicks to the view model
 * together with visitId. Product clicks come back as eventOpenProductFragment, which opens the
 * product detail screen. Open or closed state per section is kept in the view model, keyed by view
 * id, so it outlives this view.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.PopupUtils
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.common.util.toggleVisibility
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentOsaMwcBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCItem
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.adapters.ResultOsaMWCMissingAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.adapters.ResultOsaMWCNotTargetAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.adapters.ResultOsaMWCTargetAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels.OsaMWCViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class OsaMWCFragment :
    Hilt_OsaMWCFragment<FragmentOsaMwcBinding>(R.layout.fragment_osa_mwc), MenuProvider {

    /**
     * Navigation arguments supply visitId, visitCode, assortType, state and the action whose
     * target, fact and osaMWCObject drive this screen.
     */
    private val args: OsaMWCFragmentArgs by navArgs()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOsaMwcBinding = FragmentOsaMwcBinding.inflate(
        inflater, container, false
    )

    private val viewModel: OsaMWCViewModel by viewModels()

    private lateinit var resultOsaMWCMissingAdapter: ResultOsaMWCMissingAdapter
    private lateinit var resultOsaMWCTargetAdapter: ResultOsaMWCTargetAdapter
    private lateinit var resultOsaMWCNotTargetAdapter: ResultOsaMWCNotTargetAdapter

    /**
     * Lazy because requireContext() needs an attached fragment. The tint is first read after
     * attachment.
     */
    private val tintColorExpand: ColorStateList by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.mars_theme_primary))
    }

    private val tintColorExpandDefault: ColorStateList by lazy {
        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.default_expand))
    }

    /**
     * True only when assortType is exactly "MR". Any other value, including another letter case,
     * takes the multi-assort path for labels, annotations and the missing adapter's last setItems
     * argument.
     */
    private fun checkAssortType(): Boolean {
        return args.assortType == "MR"
    }

    /**
     * Each init method builds a vertical list and keeps its adapter in a field so the observers
     * can push items into it later.
     */
    private fun initOsaMissingRecycler() = with(binding.missingRecyclerAccordion) {
        layoutManager = LinearLayoutManager(
            this@OsaMWCFragment.context, RecyclerView.VERTICAL, false
        )
        resultOsaMWCMissingAdapter = ResultOsaMWCMissingAdapter(
            object : ResultOsaMWCMissingAdapter.OnItemClickListener {
                override fun onCheckBoxClick(productItem: OsaMWCItem) {
                    Log.d("isChecked", "isChecked ${productItem.isChecked}")
                    // Sends whatever isChecked value the item holds at the moment the adapter
                    // calls back, so the adapter must update the item before calling.
                    viewModel.updateIsCheck(productItem, productItem.isChecked, args.visitId)
                }

                // The id parameter is not used. Only the product base code and the reason text
                // reach the view model.
                override fun onMenuReasonMissingClick(productItem: OsaMWCItem, id: Int, textReason:String) {
                    viewModel.insertEanAndMissingReasonProduct(
                        productItem.productBaseCode,
                        textReason,
                        args.visitId
                    )
                }

                override fun onProductClick(ean: Long) {
                    viewModel.onProductClick(ean, args.visitId)
                }

            }
        )
        adapter = resultOsaMWCMissingAdapter
    }

    private fun initOsaNoTargetRecycler() = with(binding.noTargetRecyclerAccordion) {
        layoutManager = LinearLayoutManager(
            this@OsaMWCFragment.context, RecyclerView.VERTICAL, false
        )
        resultOsaMWCNotTargetAdapter = ResultOsaMWCNotTargetAdapter(
            object : ResultOsaMWCNotTargetAdapter.OnItemClickListener {
                override fun onProductClick(ean: Long) {
                    viewModel.onProductClick(ean, args.visitId)
                }

            })
        adapter = resultOsaMWCNotTargetAdapter
    }

    private fun initOsaTargetRecycler() = with(binding.targetRecyclerAccordion) {
        layoutManager = LinearLayoutManager(
            this@OsaMWCFragment.context, RecyclerView.VERTICAL, false
        )
        resultOsaMWCTargetAdapter = ResultOsaMWCTargetAdapter(
            object : ResultOsaMWCTargetAdapter.OnItemClickListener {
                override fun onProductClick(ean: Long) {
                    viewModel.onProductClick(ean, args.visitId)
                }
            }
        )
        adapter = resultOsaMWCTargetAdapter
    }

    private fun observeViewModel() {
        with(viewModel) {
            missingActionObject.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    binding.titleAnnotationMissing.hide()
                    binding.titleDescriptionMissing.text = getString(R.string.no_products)
                    binding.imageAlertMissing.setImageResource(R.drawable.ic_baseline_done_24)
                    binding.imageAlertTarget.setImageResource(R.drawable.ic_baseline_done_24)
                } else {
                    // The count shown comes from the action's target and fact, not from the list
                    // size. It is floored at zero and truncated. Target 10 and fact 7.6 give 2.4,
                    // shown as 2. Fact 12 gives -2, shown as 0.
                    val missingCount =
                        max(args.action.target - args.action.fact, 0.0F).toInt()
                    binding.titleDescriptionMissing.text =
                        getString(
                            R.string.result_osa_missing_list_count,
                            missingCount.toString(),
                            args.action.target.toInt().toString()
                        )
                    binding.titleAnnotationMissing.show()
                    binding.imageAlertMissing.setImageResource(R.drawable.priority_high)

                    binding.imageAlertTarget.setImageResource(R.drawable.priority_high)
                    // The third argument is true for every assort type except "MR".
                    resultOsaMWCMissingAdapter.setItems(it, args.state, !checkAssortType())
                }
            }

            targetActionObject.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    binding.titleDescriptionTarget.text = getString(R.string.no_products)
                } else {
                    // Here the shown count is simply the number of items delivered.
                    binding.titleDescriptionTarget.text =
                        getString(R.string.result_osa_founds_products, it.size.toString())
                    resultOsaMWCTargetAdapter.setItems(it)
                }
            }

            notTargetActionObject.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    binding.titleDescriptionNoTarget.text = getString(R.string.no_products)
                    binding.titleAnnotationNoTarget.hide()
                    binding.imageAlertNoTarget.setImageResource(R.drawable.ic_baseline_done_24)
                } else {
                    binding.titleDescriptionNoTarget.text =
                        getString(R.string.result_osa_founds_products, it.size.toString())
                    // For non-MR types the annotation is shown with a warning icon. For "MR" the
                    // annotation is hidden and the priority icon is used.
                    if (!checkAssortType()) {
                        binding.titleAnnotationNoTarget.show()
                        binding.imageAlertNoTarget.setImageResource(R.drawable.ic_baseline_warning_24)
                    } else {
                        binding.titleAnnotationNoTarget.hide()
                        binding.imageAlertNoTarget.setImageResource(R.drawable.priority_high)
                    }
                    resultOsaMWCNotTargetAdapter.setItems(it)
                }
            }
            eventOpenProductFragment.observe(viewLifecycleOwner) {
                Log.d("Ivan.Petrov", "event $it")
                // Null events are ignored. Each event carries the ean, visit id and grd used to
                // build the detail arguments.
                it?.let { event -> openProductDetailFragment(event.ean, event.visitId, event.grd) }
            }
            visitCode.observe(viewLifecycleOwner){
                // The menu item is only known once the menu has been prepared
                if (::visitCodeMenuItem.isInitialized) {
                    visitCodeMenuItem.title = "№ $it"
                }
            }
        }
    }

    private lateinit var visitCodeMenuItem:MenuItem

    /**
     * Returns true for every item, including ids not handled here, so every selection counts as
     * consumed.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                uiRouter.navigateBack()
            }
             R.id.settings -> {
                 val anchorView = binding.toolbar.rootView
                // Anchors the popup to the toolbar's settings view when it can be found, and to
                // the toolbar's root view otherwise.
                PopupUtils.showThemePopup(
                    requireContext(),
                    binding.toolbar.findViewById<View>(R.id.settings) ?: binding.toolbar.rootView,
                    SharedPreferenceNightMode(requireContext()),
                     "3.9.6"
                )
            }
        }
        return true
    }

    /**
     * Uses the Safe Args direction only to get its action id and argument bundle, then hands both
     * to uiRouter to navigate.
     */
    private fun openProductDetailFragment(ean: String?, visitId: String, grd: String?) {
        val actionToProductDetail =
            OsaMWCFragmentDirections.actionOsaMWCFragmentToProductDetailsFragment(
                EventOpenProductDetail(grd, ean, visitId)
            )
        uiRouter.navigateById(actionToProductDetail.actionId, actionToProductDetail.arguments)
    }

    private fun setListeners() {
        binding.cardMissing.setOnClickListener {
            setUp(binding.constraintAccordionMissing, binding.upDownExpandMissing)
        }

        binding.cardTarget.setOnClickListener {
            setUp(binding.constraintAccordionTarget, binding.upDownExpandTarget)
        }
        binding.cardNoTarget.setOnClickListener {
            setUp(binding.constraintAccordionNoTarget, binding.upDownExpandNoTarget)
        }
    }

    /**
     * isGone is read before the toggle, so a hidden section gets the expanded icon just as it
     * opens. The new visibility is then saved under the view's id. Example: section gone → icon
     * turned to 180° with primary tint → section visible → true stored.
     */
    private fun setUp(
        constraintLayout: View,
        downExpand: ImageView
    ) {
        updateExpandIcon(
            downExpand,
            constraintLayout.isGone
        )
        constraintLayout.toggleVisibility()
        viewModel.updateExpandedState(constraintLayout.id, constraintLayout.isVisible)
    }

    private fun updateExpandIcon(downExpand: ImageView, isExpand: Boolean) {
        // 180° marks an open section and 0° a closed one, animated over 200 ms.
        downExpand.animate().rotation(if (isExpand) 180f else 0f).setDuration(200)

        downExpand.imageTintList = if (isExpand) tintColorExpand else tintColorExpandDefault
    }

    /**
     * Single-assort ("MR") screens get fixed C2A titles and a stock-check prompt. Others show the
     * assort type in the title, show the not-target annotation and ask for missing reasons.
     */
    private fun setUpViewByAssortType(isOneAssort: Boolean) {

        if (isOneAssort) {
            binding.toolbarTitle.text = getString(R.string.mwc_c2a_title_MR)
            binding.titleTarget.text = getString(R.string.mwc_c2a_target_title)
            binding.titleAnnotationMissing.text = getString(R.string.osa_check_stock)
        } else {
            binding.toolbarTitle.text = getString(R.string.osa_title_with_assort, args.assortType)
            binding.titleAnnotationNoTarget.visibility = View.VISIBLE
            binding.titleAnnotationNoTarget.text = getString(R.string.mwc_c2a_not_target_annotation)
            binding.titleAnnotationMissing.text =
                getString(R.string.enter_reason_missing_products)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_osa_mw, menu)
        // This first title comes from the args. The visitCode observer overwrites it once the menu
        // item has been captured in onPrepareMenu.
        menu.findItem(R.id.visitCode).title = "№ ${args.visitCode}"
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // Keeps the item so that later visitCode values can update its title without a menu
        // rebuild.
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // The provider is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again when the view is recreated.
        activity?.addMenuProvider(this, viewLifecycleOwner)


        // Night mode is read once here and handed to the view model with the action object.
        val isNightModeEnabled = SharedPreferenceNightMode(requireContext()).loadNightModeState()

        // Deferred to the next frame after the view is attached. bindingOrNull skips the work if
        // the view has already been torn down. Enabling CHANGING animates each accordion's height
        // when its content shows or hides.
        binding.nestedScrollView.post {
            bindingOrNull?.let { bindingNotNull ->
                bindingNotNull.constraintAccordionMissing.layoutTransition.enableTransitionType(
                    LayoutTransition.CHANGING
                )
                bindingNotNull.constraintAccordionTarget.layoutTransition.enableTransitionType(
                    LayoutTransition.CHANGING
                )
                bindingNotNull.constraintAccordionNoTarget.layoutTransition.enableTransitionType(
                    LayoutTransition.CHANGING
                )
            }
        }

        setUpViewByAssortType(checkAssortType())

        // Observers are registered before the adapters are created. LiveData delivers only to an
        // active (STARTED) owner, so no value arrives before the init calls below assign the
        // lateinit adapters.
        observeViewModel()

        initOsaNoTargetRecycler()
        initOsaTargetRecycler()
        initOsaMissingRecycler()

        // Key - view id, Value - isExpanded
        viewModel.expandedStates.forEach { (key, value) ->
            binding.root.findViewById<View>(key).apply {
                visibility = if (value) View.VISIBLE else View.GONE
            }
            when (key) {
                binding.constraintAccordionMissing.id -> binding.upDownExpandMissing
                binding.constraintAccordionTarget.id -> binding.upDownExpandTarget
                binding.constraintAccordionNoTarget.id -> binding.upDownExpandNoTarget
                else -> null
            }?.let { updateExpandIcon(it, value) }
        }

        setListeners()

        // The view model is fed only when the action has an osaMWCObject. Without one, none of the
        // lists receive data.
        args.action.osaMWCObject?.let { osaMWCObject ->
            with(viewModel) {
                setOsaObjects(
                    osaMWCObjectsDto = osaMWCObject,
                    nightMode = isNightModeEnabled,
                    state = args.state,
                    visitId = args.visitId
                )
            }
        }
    }
}
