/*
 * Shows a dedicated-section action screen. In onViewCreated it reads a visit code and an Action
 * from the navigation arguments, installs the toolbar with a menu whose item shows the visit code,
 * and builds one info card per dedicated-section object of the action. The cards go directly after
 * the treatBrand view, in list order. Each card shows a title, a rate percentage with a progress
 * bar, and three panels for fact, amount to add and target, each with a rounded number. visitCode
 * is assigned before the menu provider is added, so onPrepareMenu can use it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection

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
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects.NewActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentDedicatedSectionBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class DedicatedSectionFragment :
    Hilt_DedicatedSectionFragment<FragmentDedicatedSectionBinding>(R.layout.fragment_dedicated_section),
    MenuProvider {

    @Inject
    lateinit var viewStyleManager: ViewStyleManager
    /**
     * Assigned from the navigation arguments in onViewCreated and read by onPrepareMenu for the
     * menu title.
     */
    private var visitCode: String? = null
    private var action: Action? = null


    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The up arrow navigates back; every item, handled or not, returns true, which marks
            // the event as consumed.
            android.R.id.home -> uiRouter.navigateBack()
            else -> return true
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        val visitMenuItem = menu.findItem(R.id.visitCode)
        // The title is rebuilt whenever the menu is prepared, e.g. a visit code of 1234 shows "№
        // 1234".
        visitMenuItem.title = "№ $visitCode"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: DedicatedSectionFragmentArgs by navArgs()
        visitCode = args.visitCode
        action = args.action

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so
        // re-creating the view does not add a second menu.
        activity?.addMenuProvider(this@DedicatedSectionFragment, viewLifecycleOwner)

        // With no action, no cards are added and the layout stays as inflated.
        action?.let { initAction(it) }
    }

    private fun initAction(action: Action) {
        val container = binding.container
        // Cards go right after treatBrand: if treatBrand is child 2, cards land at 3, 4, 5. If
        // treatBrand is not a child, indexOfChild gives -1 and the cards start at index 0.
        val insertPosition = container.indexOfChild(binding.treatBrand)+1
        val ownContainer = container
        val interpolation = getString(R.string.planogram_facing_parameter)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_16dp)
        val padding = resources.getDimensionPixelSize(R.dimen.padding_12dp)

        // One LayoutParams instance is shared by every card: the 12dp dimension sets the top and
        // bottom margins and the 16dp dimension sets the left and right margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = padding
            bottomMargin = padding
            leftMargin = margin
            rightMargin = margin
        }

        // A null list adds nothing; each element is cast to NewActionObject, and an element of
        // another type throws ClassCastException.
        action.dedicatedSectionObjects?.let { objects ->
            objects.forEachIndexed { index, actionobject ->
                actionobject as NewActionObject
                // Inflated without attaching, so the params can be set and the card inserted at a
                // chosen index instead of appended.
                val mergeView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.merge_action_info_card, ownContainer, false)

                mergeView.findViewById<TextView>(R.id.title)
                    .text = actionobject.value?.uppercase()

                // The text shows the raw rate, and a null rate shows "0.0%". The bar gets the rate
                // truncated by toInt, e.g. 72.9 gives 72 while the text reads 72.9%.
                mergeView.findViewById<TextView>(R.id.progress)
                    .text = "${actionobject.rate ?: 0f}%"

                mergeView.findViewById<TextView>(R.id.progressInfo)
                    .text = getString(R.string.representation_complited)

                viewStyleManager.setLinearIndicatorProgress(
                    actionobject.rate?.toInt() ?: 0,
                    mergeView.findViewById<LinearProgressIndicator>(R.id.linearIndicator)
                )

                mergeView.findViewById<TextView>(R.id.parameterDescription)
                    .visibility = View.GONE

                // The three panels share child ids, so each title and count lookup is scoped to
                // its own panel and does not find the card's own title.
                val factLayout =
                    mergeView.findViewById<LinearLayout>(R.id.fact)
                val toAddLayout =
                    mergeView.findViewById<LinearLayout>(R.id.toAdd)
                val targetLayout =
                    mergeView.findViewById<LinearLayout>(R.id.target)

                factLayout.findViewById<TextView>(R.id.title)
                    .text = getString(R.string.information_merge_action_card_fact)
                toAddLayout.findViewById<TextView>(R.id.title)
                    .text = getString(R.string.information_merge_action_card_add)
                targetLayout.findViewById<TextView>(R.id.title)
                    .text = getString(R.string.information_merge_action_card_recommendation)

                // Missing fact, toAdd or target values are passed to roundToInt as 0.0f, not left
                // blank.
                factLayout.findViewById<TextView>(R.id.countMain)
                    .text = (actionobject.fact ?: 0.0f).roundToInt().toString()
                // roundToInt rounds ties upward, e.g. toAdd 2.5 shows 3 and 2.4 shows 2.
                toAddLayout.findViewById<TextView>(R.id.countMain)
                    .text = (actionobject.toAdd ?: 0.0f).roundToInt().toString()
                targetLayout.findViewById<TextView>(R.id.countMain)
                    .text = (actionobject.target ?: 0.0f).roundToInt().toString()

                // All three panels show the same facing unit label.
                factLayout.findViewById<TextView>(R.id.parameterMain).text = interpolation
                toAddLayout.findViewById<TextView>(R.id.parameterMain).text = interpolation
                targetLayout.findViewById<TextView>(R.id.parameterMain).text = interpolation

                viewStyleManager.applyStyleCard(
                    factLayout,
                    R.drawable.bg_rounded_white,
                    R.color.text_color_gray
                )
                // The to-add panel uses the blue background and the primary colour, while fact and
                // target use white and gray.
                viewStyleManager.applyStyleCard(
                    toAddLayout,
                    R.drawable.bg_rounded_blue_r12,
                    R.color.mars_theme_primary
                )
                viewStyleManager.applyStyleCard(
                    targetLayout,
                    R.drawable.bg_rounded_white,
                    R.color.text_color_gray
                )
                // Each panel hides its secondary count and parameter, leaving a single number and
                // unit.
                viewStyleManager.setTextViewVisibility(
                    factLayout,
                    View.GONE,
                    R.id.countSecond,
                    R.id.parameterSecond
                )
                viewStyleManager.setTextViewVisibility(
                    toAddLayout,
                    View.GONE,
                    R.id.countSecond,
                    R.id.parameterSecond
                )
                viewStyleManager.setTextViewVisibility(
                    targetLayout,
                    View.GONE,
                    R.id.countSecond,
                    R.id.parameterSecond
                )

                mergeView.layoutParams = layoutParams

                // Inserting at insertPosition + index keeps list order and pushes the views after
                // treatBrand further down.
                container.addView(mergeView, insertPosition + index)
            }
        }
    }

    /**
     * Inflates this screen's binding without attaching it to the container, leaving attachment to
     * the caller.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDedicatedSectionBinding =
        FragmentDedicatedSectionBinding.inflate(inflater, container, false)
}
