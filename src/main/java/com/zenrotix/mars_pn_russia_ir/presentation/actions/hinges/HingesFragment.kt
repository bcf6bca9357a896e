/*
 * Shows one action's objects as progress cards inside the fragment layout, and shows a visit code
 * as a toolbar menu title. onViewCreated reads the navigation arguments, sets up the toolbar and
 * menu, stores visitId and action, and builds the cards through initAction. It then observes the
 * view model's vCode and asks it for the code for visitId. The title reaches the menu by two
 * paths: onPrepareMenu reads the current value, and the observer updates the item once it has been
 * found. Together they cover the code arriving before or after the menu is prepared.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges

import android.annotation.SuppressLint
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
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects.NewActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentHingesBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The base class gets the binding type and the layout resource, and getBinding supplies the
 * inflation.
 */
@AndroidEntryPoint
class HingesFragment : Hilt_HingesFragment<FragmentHingesBinding>(R.layout.fragment_hinges),
    MenuProvider {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentHingesBinding.inflate(inflater, container, false)

    /**
     * The view model is scoped to this fragment.
     */
    private val hingesViewModel: HingesViewModel by viewModels()
    /**
     * This is assigned only in onPrepareMenu, so the vCode observer checks that it is initialized
     * before using it.
     */
    private lateinit var visitCodeMenuItem: MenuItem

    /**
     * This comes from the navigation arguments and must be set before returnVisitCode is called.
     */
    private lateinit var visitId: String

    /**
     * The lint check is suppressed because the percent text is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    private fun initAction(action: Action) {
        with(binding) {
            // Cards are inserted right after the treat brand view, in list order
            var viewPositionIndex = container.indexOfChild(treatBrand) + 1
            // Only a list with exactly one entry replaces the help text. A null list or any other
            // size keeps the layout's text.
            if (action.hangingsObject?.size == 1) {
                representationHelpInfo.text =
                    getString(R.string.hangings_super_premium_help_information_dreamies)
            }
            // A null list adds no cards.
            action.hangingsObject?.forEach { obj: NewActionObject ->
                val customView =
                    LayoutInflater.from(requireContext())
                        .inflate(
                            R.layout.merge_action_info_card,
                            container,
                            false
                        )
                customView.findViewById<TextView>(R.id.title).text =
                    obj.value?.uppercase()
                // A null rate shows as "0.0%", and 45.67 shows as "45.7%". The format uses the
                // default locale, so the decimal separator can differ.
                customView.findViewById<TextView>(R.id.progress)
                    .text = "${String.format("%.1f", obj.rate ?: 0f)}%"
                customView.findViewById<TextView>(R.id.progressInfo).apply {
                    text =
                        getString(R.string.representation_complited)
                }
                val linearIndicator =
                    customView.findViewById<LinearProgressIndicator>(R.id.linearIndicator)
                // The bar gets the rate truncated to an int, so 45.67 fills to 45 while the text
                // shows 45.7.
                viewStyleManager.setLinearIndicatorProgress(
                    obj.rate?.toInt() ?: 0,
                    linearIndicator
                )
                customView.findViewById<TextView>(R.id.parameterDescription).apply {
                    visibility = View.GONE
                }

                // The three blocks reuse the same child ids, so each lookup is scoped to its own
                // block.
                val factView = customView.findViewById<LinearLayout>(R.id.fact)
                val toAddView = customView.findViewById<LinearLayout>(R.id.toAdd)
                val targetView = customView.findViewById<LinearLayout>(R.id.target)

                factView.findViewById<TextView>(R.id.title).text =
                    getString(R.string.information_merge_action_card_fact)
                toAddView.findViewById<TextView>(R.id.title).text =
                    getString(R.string.information_merge_action_card_add)
                targetView.findViewById<TextView>(R.id.title).text =
                    getString(R.string.information_merge_action_card_recommendation)

                // Each count is rounded for display. For example, 2.5 becomes 3, 2.4 becomes 2,
                // and null becomes 0.
                factView.findViewById<TextView>(R.id.countMain).text =
                    (obj.fact ?: 0f).roundToInt().toString()
                toAddView.findViewById<TextView>(R.id.countMain).text =
                    (obj.toAdd ?: 0f).roundToInt().toString()
                targetView.findViewById<TextView>(R.id.countMain).text =
                    (obj.target ?: 0f).roundToInt().toString()
                // All three blocks show the same fixed unit label.
                factView.findViewById<TextView>(R.id.parameterMain).text =
                    "навески(ок)"
                toAddView.findViewById<TextView>(R.id.parameterMain).text =
                    "навески(ок)"
                targetView.findViewById<TextView>(R.id.parameterMain).text =
                    "навески(ок)"
                // Only the toAdd block gets the blue background and the primary text color, while
                // fact and target stay white and gray.
                viewStyleManager.applyStyleCard(
                    factView, R.drawable.bg_rounded_white, R.color.text_color_gray
                )
                viewStyleManager.applyStyleCard(
                    toAddView, R.drawable.bg_rounded_blue_r12, R.color.mars_theme_primary
                )
                viewStyleManager.applyStyleCard(
                    targetView, R.drawable.bg_rounded_white, R.color.text_color_gray
                )
                // The secondary count and parameter views are hidden in every block.
                viewStyleManager.setTextViewVisibility(
                    factView,
                    View.GONE,
                    R.id.countSecond,
                    R.id.parameterSecond
                )
                viewStyleManager.setTextViewVisibility(
                    toAddView,
                    View.GONE,
                    R.id.countSecond,
                    R.id.parameterSecond
                )
                viewStyleManager.setTextViewVisibility(
                    targetView,
                    View.GONE,
                    R.id.countSecond,
                    R.id.parameterSecond
                )
                container.addView(customView, viewPositionIndex++)
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    /**
     * Home navigates back through uiRouter. Both branches return false.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                uiRouter.navigateBack()
                false
            }
            else -> false
        }
    }

    /**
     * This caches the visit code item and shows the current code, if one is already loaded.
     */
    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        hingesViewModel.vCode.value?.let { code ->
            visitCodeMenuItem.title = "№ $code"
        }
    }

    /**
     * initAction uses this field, and initAction runs from onViewCreated, after Hilt has injected
     * the fragment.
     */
    @Inject
    lateinit var viewStyleManager: ViewStyleManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args by navArgs<HingesFragmentArgs>()
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // The provider is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        activity?.addMenuProvider(this@HingesFragment, viewLifecycleOwner)
        visitId = args.visitId
        action = args.action
        action?.let {
            initAction(it)
        }
        // The title is updated only once onPrepareMenu has found the item. An earlier value is
        // picked up by onPrepareMenu instead.
        hingesViewModel.vCode.observe(viewLifecycleOwner) { code ->
            if (::visitCodeMenuItem.isInitialized) {
                visitCodeMenuItem.title = "№ $code"
            }
        }
        // This is requested after the observer is registered.
        hingesViewModel.returnVisitCode(visitId)
    }

    /**
     * When this is null, no cards are built.
     */
    private var action: Action? = null
}
