/*
 * Shows an action's DMP data as one or two priority cards under an information text. onViewCreated
 * makes the toolbar the action bar and registers the menu provider, then starts observing the view
 * model's uiState, then passes the action's dmpObjects to the view model if they exist. Each
 * emitted state inflates a first card with wet, dry and treats rows and, when priority one is
 * incomplete and priority-two wet data exists, a second card with wet rows only. Each card has a
 * completion header and three sections (fact, to add, target), styled through the injected
 * ViewStyleManager. The menu shows the visit code, and home navigates back.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.DMPObjects
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentDmpBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.model.DMPUiState
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels.DMPViewModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class DMPFragment : Hilt_DMPFragment<FragmentDmpBinding>(R.layout.fragment_dmp),
    MenuProvider {

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
     */
    private val viewModel: DMPViewModel by viewModels()
    private val args: DMPFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on first access, which happens in onCreateMenu.
     */
    private val visitCode: String by lazy { args.visitCode }
    private val action: Action by lazy { args.action }

    @Inject
    lateinit var viewStyleManager: ViewStyleManager

    private fun initUI() {
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Bound to the view lifecycle, so the provider is removed when the view is destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner)
    }

    private fun preparePriorityCards(state: DMPUiState) {
        val container = binding.container
        addPriorityCard(
            container,
            state.priority1Wet,
            state.priority1Dry,
            state.priority1Treats,
            state.isPriority1Complete,
            R.string.DMP_name_priority_one,
            container.indexOfChild(binding.dmpInformationText) + 1,
            container
        )
        // The second card goes at index text+2, right below the first card, which now sits at
        // text+1. It passes null for dry and treats, so only its wet rows appear.
        if (!state.isPriority1Complete && state.priority2Wet != null) {
            addPriorityCard(
                container,
                state.priority2Wet,
                null,
                null,
                state.isPriority2Complete,
                R.string.DMP_name_priority_two,
                container.indexOfChild(binding.dmpInformationText) + 2,
                container
            )
        }

    }

    private fun addPriorityCard(
        container: ViewGroup,
        priority1Wet: DMPObjects,
        priority1Dry: DMPObjects?,
        priority1Treats: DMPObjects?,
        isPriority1Complete: Boolean,
        priorityTitle: Int,
        containerIndex: Int,
        parent: LinearLayout
    ) {
        // The same dimension is used for both top and bottom margins, so adjacent cards are
        // separated by twice this value.
        val margin = container.resources.getDimensionPixelSize(R.dimen.margin_6dp)
        val cardView = createPriorityCard(
            priority1Wet, priority1Dry, priority1Treats,
            isPriority1Complete, priorityTitle, parent
        )
        val cardParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = margin
            bottomMargin = margin
        }
        cardView.layoutParams = cardParams
        // Inserting at an index shifts the views already at or after that index down by one.
        container.addView(cardView, containerIndex)
    }

    private fun createPriorityCard(
        priority1Wet: DMPObjects,
        priority1Dry: DMPObjects?,
        priority1Treats: DMPObjects?,
        isPriority1Complete: Boolean,
        priorityTitle: Int,
        container: LinearLayout,
    ): View {
        val inflater = LayoutInflater.from(requireContext())
        // Passing the parent with attach set to false lets the card's root take layout params from
        // the parent, while addView attaches it later.
        val card = inflater.inflate(R.layout.merge_dmp_action_info_card, container, false)
        val cardTitle = getString(priorityTitle).uppercase()
        setupCardHeader(card, cardTitle, isPriority1Complete)
        val idFact = card.findViewById<LinearLayout>(R.id.fact)
        setupCardSection(
            idFact,
            R.string.information_merge_action_card_fact,
            priority1Wet.fact,
            priority1Dry?.fact,
            priority1Treats?.fact
        )
        // Only this section passes true, which gives it the blue background and the primary text
        // colour.
        val idToAdd = card.findViewById<LinearLayout>(R.id.toAdd)
        setupCardSection(
            idToAdd,
            R.string.information_merge_action_card_add,
            priority1Wet.toAdd,
            priority1Dry?.toAdd,
            priority1Treats?.toAdd,
            true
        )
        val idTarget = card.findViewById<LinearLayout>(R.id.target)
        setupCardSection(
            idTarget,
            R.string.information_merge_action_card_recommendation,
            priority1Wet.target,
            priority1Dry?.target,
            priority1Treats?.target
        )
        return card
    }

    private fun setObservers() {
        // Every emission calls preparePriorityCards, which adds new card views to the container.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            preparePriorityCards(state)
        }
    }

    private fun setupCardHeader(
        card: View,
        cardTitle: String,
        isCompleted: Boolean
    ) {
        card.findViewById<TextView>(R.id.title).text = cardTitle
        card.findViewById<TextView>(R.id.progress).apply {
            text = getString(if (isCompleted) R.string.completed else R.string.not_completed)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isCompleted) R.color.mars_theme_primary else R.color.text_color_gray
                )
            )
        }
        // Both views are hidden for every DMP card, whatever its state.
        card.findViewById<View>(R.id.progressInfo).hide()
        card.findViewById<View>(R.id.parameterDescription).hide()
        // Progress is only ever 0 or 100, taken from the completion flag; there is no partial
        // value.
        val progress = if (isCompleted) 100 else 0
        val linearIndicator = card.findViewById<LinearProgressIndicator>(R.id.linearIndicator)
        viewStyleManager.setLinearIndicatorProgress(progress, linearIndicator)
    }

    private fun setupCardSection(
        parent: LinearLayout,
        titleRes: Int,
        wetValue: Float,
        dryValue: Float?,
        treatsValue: Float?,
        isAdditionalSection: Boolean = false
    ) {
        val title = getString(titleRes)
        // roundToInt rounds half up, so 2.5 gives "3" and 2.4 gives "2"; a NaN value would throw.
        val firstValue = wetValue.roundToInt().toString()
        val firstSubtitle = getString(R.string.DMP_name_wet_product_facings)
        val backgroundDrawable =
            if (isAdditionalSection) R.drawable.bg_rounded_blue_r12 else R.drawable.bg_rounded_white
        val textColor =
            if (isAdditionalSection) R.color.mars_theme_primary else R.color.text_color_gray
        // The second and third rows are hidden whenever their value is null. They are filled only
        // by the let blocks below.
        viewStyleManager.setupDmpCard(
            view = parent,
            titleText = title,
            countText = firstValue,
            parameterText = firstSubtitle,
            backgroundRes = backgroundDrawable,
            textColorRes = textColor,
            hideSecond = dryValue == null,
            hideThree = treatsValue == null
        )
        // Skipped when there is no dry value, which is always the case on the second priority
        // card.
        dryValue?.let {
            viewStyleManager.setupSecondRow(
                parent,
                it.roundToInt().toString(),
                getString(R.string.DMP_name_dry_product_facings)
            )
        }
        treatsValue?.let {
            viewStyleManager.setupThirdRow(
                parent,
                it.roundToInt().toString(),
                getString(R.string.dmp_name_treats_product_facing)
            )
        }
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentDmpBinding = FragmentDmpBinding.inflate(inflater, container, false)


    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
        // The title becomes the numero sign followed by the visit code.
        menu.findItem(R.id.visitCode).title = "\u2116 $visitCode"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // This returns false for every item, home included, so the selection is never reported as
        // consumed.
        when (menuItem.itemId) {
            android.R.id.home -> {
                uiRouter.navigateBack()
                return false
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setObservers()
        // The view model is not called when the action has no dmpObjects, so it has no data to
        // build cards from.
        action.dmpObjects?.let { viewModel.prepareDmpData(it) }
    }

    companion object {
        const val TAG = "DMPFragment"
    }
}
