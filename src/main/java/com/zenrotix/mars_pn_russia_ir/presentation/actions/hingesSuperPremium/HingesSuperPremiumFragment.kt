/*
 * Builds a screen of progress cards for an action passed in through navigation arguments and shows
 * the visit's code as the title of a toolbar menu item. onViewCreated installs the toolbar and
 * this menu provider, observes the view model's code and asks the view model for the code of the
 * given visit. It then calls initAction, which inflates one card per rate object and inserts the
 * cards in order below the brand view. The observer and onPrepareMenu share the menu item field,
 * so the title is set whichever of the two runs first.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects.RateObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentHingesSuperPremiumBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class HingesSuperPremiumFragment :
    Hilt_HingesSuperPremiumFragment<FragmentHingesSuperPremiumBinding>(R.layout.fragment_hinges_super_premium),
    MenuProvider {

    @Inject
    lateinit var viewStyleManager: ViewStyleManager

    private val viewModel: HingesSuperPremiumViewModel by viewModels()
    /**
     * Kept so the code observer can retitle the item later; stays null until onPrepareMenu has
     * run, and the observer skips the update while it is null.
     */
    private var visitCodeMenuItem: MenuItem? = null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHingesSuperPremiumBinding {
        return FragmentHingesSuperPremiumBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navArgs delegate reads the arguments lazily, on first access at the visitId line.
        val args: HingesSuperPremiumFragmentArgs by navArgs()
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Bound to viewLifecycleOwner, so the provider is removed together with the fragment's
        // view.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        val visitId = args.visitId
        val action = args.action
        viewModel.apply {

            // visitCodeMenuItem is null until onPrepareMenu runs, which sets a code that arrives
            // earlier.
            vCode.observe(viewLifecycleOwner) { visitCodeText ->
                visitCodeMenuItem?.title = "№ $visitCodeText"
            }

            returnVisitCode(visitId)
        }.also {
            // Runs after the apply block, so the cards are built once the observer is registered
            // and the code has been requested.
            initAction(action)
        }

    }

    private fun initAction(action: Action) {

        val container = binding.container
        // Cards go directly below mainProductBrand; for example, if it sits at index 2, the first
        // card goes to 3 and the next to 4.
        var indexViewIt = container.indexOfChild(binding.mainProductBrand) + 1

        // A null list adds no cards.
        action.superPremiumHangingsObjects?.forEach { rate: RateObject ->
            val target = rate.target ?: 0
            val fact = rate.fact ?: 0
            // A null rate shows as 0; otherwise the rate is rounded to the nearest whole number,
            // e.g. 66.5f becomes 67.
            val percent = (rate.rate ?: 0f).roundToInt()
            // Not attached here, so addView below can place the card at a chosen index.
            val mergeView = LayoutInflater.from(requireContext())
                .inflate(R.layout.merge_action_info_card, container, false)


            mergeView.findViewById<TextView>(R.id.title).text =
                rate.value?.uppercase()
            mergeView.findViewById<TextView>(R.id.progress).text = "$percent %"
            mergeView.findViewById<TextView>(R.id.progressInfo).text =
                getString(R.string.representation_complited)

            mergeView.findViewById<LinearProgressIndicator>(
                R.id.linearIndicator
            ).apply {
                viewStyleManager.setLinearIndicatorProgress(
                    percent, this@apply
                )
            }
            // The description view is hidden on every card.
            mergeView.findViewById<View>(R.id.parameterDescription)
                .hide()
            val factMergeCardId = mergeView.findViewById<LinearLayout>(R.id.fact)
            val addMergeCardId = mergeView.findViewById<LinearLayout>(R.id.toAdd)
            val recommendMergeCardId = mergeView.findViewById<LinearLayout>(R.id.target)
            factMergeCardId
                .findViewById<TextView>(R.id.title).text =
                getString(R.string.information_merge_action_card_fact)

            addMergeCardId
                .findViewById<TextView>(R.id.title).text =
                getString(R.string.information_merge_action_card_add)
            recommendMergeCardId
                .findViewById<TextView>(R.id.title).text =
                getString(R.string.information_merge_action_card_recommendation)
            factMergeCardId
                .findViewById<TextView>(R.id.countMain).text =
                fact.toString()
            addMergeCardId
                .findViewById<TextView>(R.id.countMain).text =
                if ((target - fact) < 0) 0.toString() else (target - fact).toString()

            recommendMergeCardId
                .findViewById<TextView>(R.id.countMain).text =
                target.toString()
            // The same fixed unit label is written on all three sub-cards.
            factMergeCardId
                .findViewById<TextView>(R.id.parameterMain)
                .text = "навески(ок)"


            addMergeCardId
                .findViewById<TextView>(R.id.parameterMain)
                .text = "навески(ок)"


            recommendMergeCardId
                .findViewById<TextView>(R.id.parameterMain)
                .text = "навески(ок)"

            // Styles
            with(viewStyleManager) {
                applyStyleCard(
                    factMergeCardId, R.drawable.bg_rounded_white,
                    R.color.text_color_gray
                )
                // Only the to-add sub-card gets the blue background and primary colour; fact and
                // target share the white/gray style.
                applyStyleCard(
                    addMergeCardId, R.drawable.bg_rounded_blue_r12,
                    R.color.mars_theme_primary
                )
                applyStyleCard(
                    recommendMergeCardId, R.drawable.bg_rounded_white,
                    R.color.text_color_gray
                )
                // The secondary count and parameter views are hidden on all three sub-cards.
                setTextViewVisibility(
                    factMergeCardId, View.GONE, R.id.countSecond,
                    R.id.parameterSecond
                )
                setTextViewVisibility(
                    addMergeCardId, View.GONE, R.id.countSecond,
                    R.id.parameterSecond
                )
                setTextViewVisibility(
                    recommendMergeCardId, View.GONE, R.id.countSecond,
                    R.id.parameterSecond
                )
            }
            container.addView(mergeView, indexViewIt)
            // Advancing the index keeps the cards in the same order as the list.
            indexViewIt++
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Add menu items here
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // Covers a code that arrived before the menu existed, because the observer could not set
        // the title while the item was still null.
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        viewModel.vCode.value?.let { visitCodeMenuItem?.title = "№ $it" }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The home button navigates back through uiRouter. false is returned in every case, so
            // the selection is never reported as consumed.
            android.R.id.home -> uiRouter.navigateBack()
        }
        // Validate and handle the selected menu item
        return false
    }

    override fun onMenuClosed(menu: Menu) {
        // The MenuProvider qualifier makes this call MenuProvider's own default implementation.
        super<MenuProvider>.onMenuClosed(menu)
    }
}
