/*
 * Shows one action's adjoined-section progress as a column of inflated cards, and keeps a toolbar
 * menu item titled with the visit code held by the view model. onViewCreated sets the toolbar as
 * the action bar and registers this fragment as a menu provider tied to the view lifecycle. It
 * then observes the code, asks the view model for it by visit id, and builds the cards from the
 * action navigation argument. The title is set by the observer when the menu item already exists,
 * or by onPrepareMenu when the code arrived first.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection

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
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects.RateObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentAdjoinedSectionBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels.AdjoinedSectionViewModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class AdjoinedSectionFragment : Hilt_AdjoinedSectionFragment<FragmentAdjoinedSectionBinding>(R.layout.fragment_adjoined_section), MenuProvider {

    private val viewModel: AdjoinedSectionViewModel by viewModels()

    /**
     * Assigned only in onPrepareMenu, so any read before the menu is prepared must check
     * isInitialized, as the observer does.
     */
    private lateinit var visitCodeMenuItem: MenuItem

    @Inject lateinit var viewStyleManager: ViewStyleManager

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdjoinedSectionBinding
        = FragmentAdjoinedSectionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: AdjoinedSectionFragmentArgs by navArgs()

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        activity?.addMenuProvider(this, viewLifecycleOwner)

        val visitId = args.visitId
        val action = args.action

        // The code may arrive before the menu is prepared; then onPrepareMenu sets the title.
        viewModel.vCode.observe(viewLifecycleOwner) { code ->
            if (::visitCodeMenuItem.isInitialized) {
                visitCodeMenuItem.title = "№ $code"
            }
        }
        // Requested after the observer is registered, so the result reaches the observer once the
        // view model publishes it.
        viewModel.returnVisitCode(visitId)

        initAction(action)
    }

    private fun initAction(action: Action) {
        val container = binding.container
        // Cards start right after the main product brand view; if that view were not a child,
        // indexOfChild gives -1 and cards would start at position 0.
        val indexAfterToolbar = container.indexOfChild(binding.mainProductBrand) + 1
        var index = indexAfterToolbar

        // A null section list adds no cards. The index increases per card, so cards keep list
        // order, e.g. three sections land at k, k+1, k+2.
        action.adjoinedSectionObjects?.forEach { section ->
            val card = LayoutInflater.from(requireContext()).inflate(
                R.layout.merge_action_info_card,
                container,
                false
            )

            // Missing target, fact or rate count as zero, so a section without data shows 0% and
            // zero counts.
            val target = section.target ?: DEFAULT_ZERO_COUNT
            val fact = section.fact ?: DEFAULT_ZERO_COUNT
            // Rounds to the nearest whole percent, e.g. 66.5 becomes 67, and that integer drives
            // both the label and the progress bar.
            val rate = (section.rate ?: DEFAULT_ZERO_COUNT.toFloat()).roundToInt()

            card.findViewById<TextView>(R.id.title).text = section.value?.uppercase(Locale.ROOT)
            card.findViewById<TextView>(R.id.progress).text = "${rate}%"
            card.findViewById<TextView>(R.id.progressInfo).text = "${getString(R.string.representation_complited)}"
            val linearIndicator = card.findViewById<LinearProgressIndicator>(R.id.linearIndicator)

            viewStyleManager.setLinearIndicatorProgress(rate, linearIndicator)

            card.findViewById<View>(R.id.parameterDescription).hide()

            val factCard = card.findViewById<LinearLayout>(R.id.fact)
            val toAddCard = card.findViewById<LinearLayout>(R.id.toAdd)
            val targetCard = card.findViewById<LinearLayout>(R.id.target)

            factCard.findViewById<TextView>(R.id.title).text = getString(R.string.information_merge_action_card_fact)
            toAddCard.findViewById<TextView>(R.id.title).text = getString(R.string.information_merge_action_card_add)
            targetCard.findViewById<TextView>(R.id.title).text = getString(R.string.information_merge_action_card_recommendation)

            factCard.findViewById<TextView>(R.id.countMain).text = fact.toString()
            targetCard.findViewById<TextView>(R.id.countMain).text = target.toString()

            // The amount to add is the target minus the fact, clamped at zero. For example, target
            // 10 and fact 4 shows 6, while fact 12 shows 0 rather than -2.
            val addValue = target - fact
            toAddCard.findViewById<TextView>(R.id.countMain).text = if (addValue < 0) {
                DEFAULT_ZERO_COUNT.toString()
            } else {
                addValue.toString()
            }


            factCard.findViewById<TextView>(R.id.parameterMain).text = "линии(ю)"
            toAddCard.findViewById<TextView>(R.id.parameterMain).text = "линии(ю)"
            targetCard.findViewById<TextView>(R.id.parameterMain).text = "линии(ю)"

            // Применяем стили к карточкам
            viewStyleManager.applyStyleCard(factCard, R.drawable.bg_rounded_white, R.color.text_color_gray)
            viewStyleManager.applyStyleCard(toAddCard, R.drawable.bg_rounded_blue_r12, R.color.mars_theme_primary)
            viewStyleManager.applyStyleCard(targetCard, R.drawable.bg_rounded_white, R.color.text_color_gray)

            // Hides the second count and unit on all three sub-cards, so each one shows only its
            // main count.
            viewStyleManager.setTextViewVisibility(factCard, View.GONE, R.id.countSecond, R.id.parameterSecond)
            viewStyleManager.setTextViewVisibility(toAddCard, View.GONE, R.id.countSecond, R.id.parameterSecond)
            viewStyleManager.setTextViewVisibility(targetCard, View.GONE, R.id.countSecond, R.id.parameterSecond)

            // Post-increment inserts at the current position, then moves the next card one slot
            // further down.
            container.addView(card, index++)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    /**
     * Runs each time the menu is prepared. It looks the item up again and reapplies the latest
     * code if one is already present.
     */
    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)

        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        viewModel.vCode.value?.let { code ->
            visitCodeMenuItem.title = "№ $code"
        }
    }

    /**
     * The Up button navigates back, but false is returned for every item id, so no selection is
     * reported as consumed.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> uiRouter.navigateBack()
        }
        return false
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    companion object {
        /**
         * Fallback for missing target, fact and rate, and the floor shown when the fact exceeds
         * the target.
         */
        private const val DEFAULT_ZERO_COUNT = 0
    }
}
