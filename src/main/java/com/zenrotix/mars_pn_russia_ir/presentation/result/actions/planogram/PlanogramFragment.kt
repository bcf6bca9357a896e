/*
 * Shows one visit action's planogram as three tables: wet product targets, dry product targets,
 * and dry average widths that compare Whiskas and Perfect Fit counts. onViewCreated reads visitId
 * and action from the navigation arguments and fills the tables once from the action. It then
 * observes the view model's vCode for the visit code before asking for it with returnVisitCode.
 * The table builders need the binding that onCreateView creates.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram

import android.annotation.SuppressLint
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentPlanogramBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram.viewmodel.PlanogramViewModel

class PlanogramFragment : AppBaseFragment(R.layout.fragment_planogram) {

    private val planogramViewModel: PlanogramViewModel by viewModels()

    private var _planogramBinding: FragmentPlanogramBinding? = null
    /**
     * Non-null accessor for the binding; it is only usable after onCreateView has set the backing
     * field.
     */
    private val planogramBinding get() = _planogramBinding!!

    private var action: Action? = null
    /**
     * Assigned in onViewCreated before returnVisitCode reads it.
     */
    private lateinit var visitId: String

    /**
     * Splits planogram objects by exact, case-sensitive type string, so objects of any other type
     * appear in neither table. A null planogramObjects gives null lists, and the builders skip
     * those.
     */
    private fun initParameters(action: Action) {
        val averageWidthDry = action.averageWidthDry
        val dryProducts = action.planogramObjects?.filter { it.type == DRY }
        val wetProducts = action.planogramObjects?.filter { it.type == WET }
        setWetTable(wetProducts)
        setDryTable(dryProducts)
        Log.d(TAG, " dryAverageList $averageWidthDry")
        setDryAverageTable(averageWidthDry)
    }

    @SuppressLint("SetTextI18n")
    private fun setDryAverageTable(averageWidthDry: List<AverageWidthDry>?) {
        // A null or empty list returns early and leaves the table as it is.
        if (averageWidthDry.isNullOrEmpty()) return
        val table = planogramBinding.planogramDryAverageTable
        val perfectFit = averageWidthDry.filter { it.type == PERFECT_FIT }
        val whiskas = averageWidthDry.filter { it.type == WHISKAS }
        // One row per Whiskas item, paired with the Perfect Fit item of the same name
        whiskas.forEach {
            val view = layoutInflater.inflate(R.layout.item_planogram_dry_average, null)

            val tvProductName = view.findViewById<TextView>(R.id.tvProductName)
            val tvAverageWidth = view.findViewById<TextView>(R.id.tvAverageWidth)
            val tvWhiskas = view.findViewById<TextView>(R.id.tvWhiskas)
            val tvPerfectFit = view.findViewById<TextView>(R.id.tvPerfectFit)

            // Takes the first Perfect Fit item with the same name. Rows come only from Whiskas
            // items, so with Whiskas [A] and Perfect Fit [A, B] only A gets a row and B is not
            // shown.
            val perfectFitValue = perfectFit.find { p -> p.name == it.name }?.count

            tvProductName.text = it.name
            // Width is shown followed by the unit "см".
            tvAverageWidth.text = "${it.width} см"
            tvWhiskas.text = it.count.toString()
            tvPerfectFit.text = perfectFitValue.toString()

            table.addView(view)
        }
    }

    private fun setDryTable(planogramObjects: List<Planogram>?) {
        // Each Planogram becomes one row appended after the table's existing children; nothing
        // removes earlier rows.
        if (planogramObjects.isNullOrEmpty()) return

        val table = planogramBinding.planogramDryTable
        planogramObjects.forEach {
            // The row is inflated without a parent and only gets attached by addView below.
            val view = layoutInflater.inflate(R.layout.item_planogram, null)

            val tvProductName = view.findViewById<TextView>(R.id.tvProductName)
            val tvProductTarget = view.findViewById<TextView>(R.id.tvProductTarget)

            tvProductName.text = it.name
            tvProductTarget.text = it.target.toString()
            table.addView(view)
        }
    }

    /**
     * Same row building as setDryTable, but it fills the wet table with the list it is given.
     */
    private fun setWetTable(dryProducts: List<Planogram>?) {
        if (dryProducts.isNullOrEmpty()) return

        val table = planogramBinding.planogramWetTable
        dryProducts.forEach {
            val view = layoutInflater.inflate(R.layout.item_planogram, null)

            val tvProductName = view.findViewById<TextView>(R.id.tvProductName)
            val tvProductTarget = view.findViewById<TextView>(R.id.tvProductTarget)

            tvProductName.text = it.name
            tvProductTarget.text = it.target.toString()
            table.addView(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _planogramBinding = FragmentPlanogramBinding.inflate(inflater, container, false)
        return planogramBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).supportActionBar?.apply {
            B()
            u(true)
            v(true)
            y("")
        }

        (activity as MainActivity).addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    android.R.id.home -> uiRouter.navigateBack()
                }
                // Returning false leaves the item unconsumed, even after navigating back on home.
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

        }, viewLifecycleOwner)

        // get arguments
        val args: PlanogramFragmentArgs by navArgs()
        visitId = args.visitId
        // action may be null, in which case no table is filled.
        action = args.action
        (activity as MainActivity).supportActionBar?.z(getString(R.string.planogram))
        action?.let { initParameters(it) }

        // The observer is tied to the view lifecycle, so the code is written into the binding only
        // while the view exists.
        planogramViewModel.vCode.observe(viewLifecycleOwner) { code ->
            planogramBinding.visitCode.text = code
        }

        // Starts the lookup for this visit; the result reaches the screen through the vCode
        // observer above.
        planogramViewModel.returnVisitCode(visitId)
    }

    companion object {
        const val TAG = "PlanogramFragment"
        const val WHISKAS = "Whiskas"
        const val PERFECT_FIT = "Perfect Fit"
        /**
         * DRY and WET are compared exactly against each planogram object's type.
         */
        const val DRY = "dry"
        const val WET = "wet"
    }
}
