/*
 * Shows one action's representation figures for a visit: fact, recommended-target and to-add
 * cards, a percentage with a linear indicator, and a table of average package widths.
 * onViewCreated reads the visit id and action from navigation arguments, styles both card
 * includes, then fills them either from the action's sptLinear list or from its first
 * representation object, and finally builds the table. The visit code arrives through the view
 * model's vCode LiveData and is shown as a menu item title. Because the menu can be prepared
 * before or after that value arrives, both the observer and onPrepareMenu write the title.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation.SPTLinear
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.RepresentationObjectsDto
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentRepresentationBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class RepresentationFragment : Hilt_RepresentationFragment<FragmentRepresentationBinding>(
    R.layout.fragment_representation
), MenuProvider {

    /**
     * Scoped to this fragment, so the vCode value survives configuration changes while the
     * fragment stays alive.
     */
    private val representationViewModel: RepresentationViewModel by viewModels()

    @Inject
    lateinit var viewStyleManager: ViewStyleManager

    /**
     * Assigned only in onPrepareMenu; any code that runs before the menu is prepared has to check
     * isInitialized first.
     */
    private lateinit var visitCodeMenuItem: MenuItem

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRepresentationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: RepresentationFragmentArgs by navArgs()

        val visitId = args.visitId

        val action = args.action

        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice after the view is recreated.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Card content is filled before the table; initParameters itself depends on the order of
        // its own steps.
        initParameters(action)
        initRecommendationTable(action)
        setListeners()

        // LiveData can emit before onPrepareMenu has run; in that case the title is set later by
        // onPrepareMenu from vCode.value.
        representationViewModel.vCode.observe(viewLifecycleOwner) { vCode ->
            if (::visitCodeMenuItem.isInitialized) {
                visitCodeMenuItem.title = "№ $vCode"
            }
        }

        // Only starts the lookup; the result reaches the menu through the vCode observer above.
        representationViewModel.returnVisitCode(visitId)

    }

    /**
     * Picks one of three layouts. If linearAverageWidth is non-empty, it adds a header with two
     * facing columns and one row per SPTLinear. Otherwise, if averageWidth is non-empty, it adds a
     * header with one facing column and one row per entry. Otherwise nothing is added and the
     * table stays empty. For example, two averageWidth entries give the table three rows: the
     * header plus two.
     */
    private fun initRecommendationTable(action: Action) {
        setTableRounded()
        // This is the header row. It is inflated without a parent and only gets its table layout
        // once addView attaches it.
        val row =
            (LayoutInflater.from(context).inflate(
                R.layout.average_table_item,
                null
            ) as TableRow)
        row.findViewById<TextView>(R.id.packageName)
            .text = getString(R.string.representation_average_package_size)
        row.findViewById<TextView>(R.id.packageCount)
            .text = getString(R.string.representation_size_sm)
        val sptLinears = action.linearAverageWidth

        if (sptLinears.isNullOrEmpty()) {
            val averageWidth = action.averageWidth
            if (averageWidth.isNullOrEmpty()) {
                // Never added to the table in this branch, so the table has no rows at all.
                row.hide()
            } else {
                row.findViewById<TextView>(R.id.packageFacingFirst)
                    .text = getString(R.string.representation_example_count_facing)
                binding.recommendationTable.addView(row)
                averageWidth.forEach { avWidth ->
                    val newRow =
                        (LayoutInflater.from(context)
                            .inflate(
                                R.layout.average_table_item,
                                null
                            ) as TableRow)
                    newRow.findViewById<TextView>(R.id.packageName)
                        .text = avWidth.name
                    newRow.findViewById<TextView>(R.id.packageCount)
                        .text = avWidth.width.toString()
                    newRow.findViewById<TextView>(R.id.packageFacingFirst)
                        .text = avWidth.count.toString()
                    binding.recommendationTable.addView(newRow)
                }
            }
        } else {
            row.findViewById<TextView>(R.id.packageFacingFirst)
                .text = getString(R.string.representation_example_count_facing_spt_cat)
            row.findViewById<TextView>(R.id.packageFacingSecond)
                .apply {
                    text = getString(R.string.representation_example_count_facing_spt_dog)
                    visibility = View.VISIBLE
                }
            binding.recommendationTable.addView(row)
            sptLinears.forEach { sptLinear ->
                val newRow =
                    (LayoutInflater.from(context)
                        .inflate(
                            R.layout.average_table_item,
                            null
                        ) as TableRow)
                newRow.findViewById<TextView>(R.id.packageName)
                    .text = sptLinear.name
                newRow.findViewById<TextView>(R.id.packageCount)
                    .text = sptLinear.width.toString()
                newRow.findViewById<TextView>(R.id.packageFacingFirst)
                    .text = sptLinear.catFaces.toString()
                newRow.findViewById<TextView>(R.id.packageFacingSecond)
                    .apply {
                        text = sptLinear.dogFaces.toString()
                        show()
                    }
                binding.recommendationTable.addView(newRow)
            }
        }
    }

    /**
     * The order matters. setupRepresentationObjects labels representationInclude first, and
     * setupSptLinear may then overwrite those labels through setupCatSptItem. Only the first
     * representation object is used; first() throws on an empty list, so a non-null list has to
     * hold at least one element.
     */
    private fun initParameters(action: Action) {
        changeIncludeTheme(action)
        action.representationObjects?.let {
            setupRepresentationObjects(it.first())
        }
        setupSptLinear(action)
    }

    /**
     * Exactly one data source fills the cards. A non-empty sptLinear list shows the SPT include
     * and hides the help link and description. Otherwise the SPT include is hidden and the first
     * representation object fills representationInclude. If that list is null too, the counts and
     * progress keep their layout defaults.
     */
    private fun setupSptLinear(action: Action) {
        if (!action.sptLinear.isNullOrEmpty()) {
            setupNonEmptySptLinear(action.sptLinear!!)
            binding.representationHelpInfo.visibility = View.GONE
            binding.representationDescription.visibility = View.GONE
        } else {
            binding.representationSPTInclude.root.visibility = View.GONE
            action.representationObjects?.let {
                setupEmptySptLinear(it.first())
            }
        }
    }

    /**
     * Entries are routed by value: only the exact string "cat" goes to representationInclude, and
     * every other value, null included, goes to the SPT include. If several entries take the same
     * route, the last one wins, because each call overwrites the same views.
     */
    private fun setupNonEmptySptLinear(sptLinears: List<SPTLinear>) {
        binding.representationSPTInclude.apply {
            root.visibility = View.VISIBLE
            title.text = getString(R.string.representation_title_linear)
            fact.parameterSecond.text = getString(R.string.representation_sm)
            target.parameterSecond.text = getString(R.string.representation_sm)
            toAdd.parameterSecond.text = getString(R.string.representation_sm)
            subTitle.visibility = View.VISIBLE
            progressInfo.text = getString(R.string.representation_complited)
            fact.title.text = getString(R.string.information_merge_action_card_fact)
            toAdd.title.text = getString(R.string.information_merge_action_card_add)
            target.title.text = getString(R.string.information_merge_action_card_recommendation)
            fact.parameterMain.text = getString(R.string.representation_facings)
            target.parameterMain.text = getString(R.string.representation_facings)
            toAdd.parameterMain.text = getString(R.string.representation_facings)

            for (sptLinear in sptLinears) {
                if (sptLinear.value == "cat")
                    setupCatSptItem(sptLinear)
                else
                    setupDogSptItem(sptLinear)
            }
        }
    }

    /**
     * Fills the second card (representationSPTInclude). A null rate counts as 0, and every face
     * count is shown as-is.
     */
    private fun setupDogSptItem(sptLinear: SPTLinear) {
        binding.representationSPTInclude.apply {
            subTitle.text = getString(R.string.representation_spt_dog)
            // The text keeps one decimal and uses the default locale, while the indicator gets the
            // rate truncated. For example, rate 45.67 gives the text "45.7%" (with a decimal comma
            // in some locales) and an indicator value of 45.
            progress.text = "${String.format("%.1f", sptLinear.rate ?: 0f)}%"
            viewStyleManager.setLinearIndicatorProgress(
                sptLinear.rate?.toInt() ?: 0, linearIndicator
            )
            fact.countMain.text = sptLinear.factFaces.toString()
            target.countMain.text = sptLinear.targetFaces.toString()
            toAdd.countMain.text = sptLinear.facesToAdd.toString()
            fact.parameterMain.text = getString(R.string.representation_facings)
            target.parameterMain.text = getString(R.string.representation_facings)
            toAdd.parameterMain.text = getString(R.string.representation_facings)


            // Null measurements count as 0 and the rest are rounded half up, so 12.5 shows as "13"
            // and 12.4 as "12".
            fact.countSecond.text = (sptLinear.fact ?: 0f).roundToInt().toString()
            target.countSecond.text = (sptLinear.target ?: 0f).roundToInt().toString()
            toAdd.countSecond.text = (sptLinear.toAdd ?: 0f).roundToInt().toString()
            fact.parameterSecond.text = getString(R.string.representation_sm)
            target.parameterSecond.text = getString(R.string.representation_sm)
            toAdd.parameterSecond.text = getString(R.string.representation_sm)
        }
    }

    /**
     * Writes into representationInclude, the same card setupRepresentationObjects labels. Because
     * it runs later, its linear title and representation_sm units replace any pogon labels set
     * there.
     */
    private fun setupCatSptItem(sptLinear: SPTLinear) {
        binding.representationInclude.apply {

            title.text = getString(R.string.representation_title_linear)
            fact.parameterSecond.text = getString(R.string.representation_sm)
            target.parameterSecond.text = getString(R.string.representation_sm)
            toAdd.parameterSecond.text = getString(R.string.representation_sm)

            fact.title.text = getString(R.string.information_merge_action_card_fact)
            toAdd.title.text = getString(R.string.information_merge_action_card_add)
            target.title.text = getString(R.string.information_merge_action_card_recommendation)

            subTitle.text = getString(R.string.representation_spt_cat)
            subTitle.show()

            // Formatted like the dog card: one decimal from rate, with the indicator getting the
            // truncated integer.
            progress.text = "${String.format("%.1f", sptLinear.rate ?: 0f)}%"
            progressInfo.text = getString(R.string.representation_complited)
            viewStyleManager.setLinearIndicatorProgress(
                sptLinear.rate?.toInt() ?: 0,
                linearIndicator
            )
            fact.countMain.text = sptLinear.factFaces.toString()
            target.countMain.text = sptLinear.targetFaces.toString()
            toAdd.countMain.text = sptLinear.facesToAdd.toString()
            fact.parameterMain.text = getString(R.string.representation_facings)
            target.parameterMain.text = getString(R.string.representation_facings)
            toAdd.parameterMain.text = getString(R.string.representation_facings)


            fact.countSecond.text = (sptLinear.fact ?: 0f).roundToInt().toString()
            target.countSecond.text = (sptLinear.target ?: 0f).roundToInt().toString()
            toAdd.countSecond.text = (sptLinear.toAdd ?: 0f).roundToInt().toString()
            fact.parameterSecond.text = getString(R.string.representation_sm)
            target.parameterSecond.text = getString(R.string.representation_sm)
            toAdd.parameterSecond.text = getString(R.string.representation_sm)
        }
    }

    /**
     * Sets only labels, no numbers. When linear is true it uses the linear title and
     * representation_sm units; otherwise it uses the pogon title and representation_m units. The
     * numbers come later from setupEmptySptLinear or setupCatSptItem.
     */
    private fun setupRepresentationObjects(representationObjectsDto: RepresentationObjectsDto) {
        binding.representationInclude.apply {
            if (representationObjectsDto.linear) {
                title.text = getString(R.string.representation_title_linear)
                fact.parameterSecond.text = getString(R.string.representation_sm)
                target.parameterSecond.text = getString(R.string.representation_sm)
                toAdd.parameterSecond.text = getString(R.string.representation_sm)
            } else {
                title.text = getString(R.string.representation_title_pogon)
                fact.parameterSecond.text = getString(R.string.representation_m)
                target.parameterSecond.text = getString(R.string.representation_m)
                toAdd.parameterSecond.text = getString(R.string.representation_m)
            }

            fact.title.text = getString(R.string.information_merge_action_card_fact)
            toAdd.title.text = getString(R.string.information_merge_action_card_add)
            target.title.text = getString(R.string.information_merge_action_card_recommendation)

            fact.parameterMain.text = getString(R.string.representation_facings)
            toAdd.parameterMain.text = getString(R.string.representation_facings)
            target.parameterMain.text = getString(R.string.representation_facings)
        }
    }

    private fun setupEmptySptLinear(representationObjectsDto: RepresentationObjectsDto) {
        // The bar is driven by fact against target, while the text beside it shows the DTO's rate,
        // so the two can differ. For example, target 200 and fact 150 give 75 for the bar whatever
        // rate says.
        val percent = calculatePercentProgress(representationObjectsDto.target.toFloat(), representationObjectsDto.fact.toFloat())
        binding.representationInclude.apply {
            progressInfo.text = getString(R.string.representation_complited)
            progress.text = "${String.format("%.1f", representationObjectsDto.rate)}%"
            viewStyleManager.setLinearIndicatorProgress(percent.toInt(), linearIndicator)
            fact.countMain.text = representationObjectsDto.factFaces.toString()
            toAdd.countMain.text = representationObjectsDto.facesToAdd.toString()
            target.countMain.text = representationObjectsDto.targetFaces.toString()
            // Linear values are shown as integers, non-linear ones with two decimals (1.234 shows
            // as "1.23"). Fact and target are truncated (12.9 becomes "12"), but toAdd is rounded
            // (12.5 becomes "13").
            fact.countSecond.text = if (representationObjectsDto.linear) {
                representationObjectsDto.fact.toInt().toString()
            } else {
                String.format("%.2f", representationObjectsDto.fact)
            }
            toAdd.countSecond.text = if (representationObjectsDto.linear) {
                representationObjectsDto.toAdd.roundToInt().toString()
            } else {
                String.format("%.2f", representationObjectsDto.toAdd)
            }
            target.countSecond.text = if (representationObjectsDto.linear) {
                representationObjectsDto.target.toInt().toString()
            } else {
                String.format("%.2f", representationObjectsDto.target)
            }
        }
    }


    /**
     * Both includes get the same scheme: the fact and target cards are white with gray text, and
     * the to-add card is blue with the primary color.
     */
    private fun changeIncludeTheme(action: Action) {
        viewStyleManager.apply {

            applyStyleCard(
                binding.representationInclude.fact.root , R.drawable.bg_rounded_white, R.color.text_color_gray
            )
            applyStyleCard(
                binding.representationInclude.toAdd.root, R.drawable.bg_rounded_blue_r12, R.color.mars_theme_primary
            )
            applyStyleCard(
                binding.representationInclude.target.root , R.drawable.bg_rounded_white, R.color.text_color_gray
            )
            applyStyleCard(
                binding.representationSPTInclude.fact.root, R.drawable.bg_rounded_white, R.color.text_color_gray
            )
            applyStyleCard(
                binding.representationSPTInclude.toAdd.root, R.drawable.bg_rounded_blue_r12, R.color.mars_theme_primary
            )
            applyStyleCard(
                binding.representationSPTInclude.target.root, R.drawable.bg_rounded_white, R.color.text_color_gray
            )
        }
    }

    private fun setListeners() {
        binding.apply {
            representationHelpInfo.setOnClickListener {
                openRepresentationInfoFragment()
            }
        }
    }

    private fun openRepresentationInfoFragment() {
        // Navigation goes through uiRouter using the generated action's id and argument bundle;
        // the fixed "mars" string is passed as the destination's argument.
        val directions = RepresentationFragmentDirections.actionRepresentationFragmentToRepresentationInfoFragment("mars")
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun setTableRounded() {
        binding.recommendationTable.apply {
            // getOutline reads the view's current width and height each time it is called, so the
            // rounded shape follows the table as rows are added. A 12dp radius becomes pixels
            // through density: at density 2.0 it is 24 px.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0, 0, view.width, view.height,
                        12.0f * this@RepresentationFragment.resources.displayMetrics.density
                    )
                }
            }
            // Without this, the outline would only shape the shadow and the rows would not be
            // clipped to the rounded corners.
            clipToOutline = true
        }
    }

    /**
     * Nothing guards against a zero target. With target 0, Float division gives Infinity (or NaN
     * when fact is also 0), and the caller's toInt() turns these into Int.MAX_VALUE and 0
     * respectively.
     */
    private fun calculatePercentProgress(target: Float, fact: Float): Float = 100 * fact / target

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // Keeps the item for the vCode observer and applies any value that arrived before the menu
        // existed.
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        representationViewModel.vCode.value?.let { vCode ->
            visitCodeMenuItem.title = "№ $vCode"
        }
    }

    /**
     * Returns false even after handling home, so the event is not reported as consumed and other
     * menu handlers can still receive it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            uiRouter.navigateBack()
        }
        return false
    }
}
