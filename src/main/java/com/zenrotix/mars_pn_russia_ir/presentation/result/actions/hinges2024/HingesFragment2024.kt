/*
 * Shows one hinges action as a table: a row per entry of the action's object list with its name,
 * fact and target, then a totals row, and a title built from the first three target-minus-fact
 * gaps. onCreateView creates the binding that every later view access reads, and onDestroyView
 * clears it. onViewCreated sets up the action bar and an Up-button menu provider, reads the visit
 * id and action from the navigation arguments, and builds the table. It then shows the visit code
 * that the view model publishes for that id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.hinges2024

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentHinges2024Binding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel

class HingesFragment2024 : AppBaseFragment<FragmentHinges2024Binding>(R.layout.fragment_hinges_2024) {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no views between a
     * view's destruction and the next onCreateView.
     */
    private var _hingesBinding: FragmentHinges2024Binding? = null
    /**
     * Throws NullPointerException if read outside the onCreateView to onDestroyView window.
     */
    private val hingesBinding get() = _hingesBinding!!


    private val hingesViewModel: HingesViewModel by viewModels()

    /**
     * Assigned from the navigation arguments in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var visitId: String
    private var action: Action? = null

    /**
     * A null action changes nothing. A null or empty actionObject shows the not-received title and
     * hides the subtitle, table and help info. Otherwise it appends rows to tableLayout, so
     * calling it twice on the same view would duplicate them.
     */
    private fun initAction(action: Action?) {
        if (action != null) {
            if (!action.actionObject.isNullOrEmpty()) {
                // One string per row, in row order, holding target minus fact; only the first
                // three reach the title.
                val plannedValues = mutableListOf<String>()
                Log.i("Hinges", "action object ${action.actionObject}")
                if (!action.actionObject.isNullOrEmpty()) {
                    // Running totals for the summary row; they start at zero, so a list whose rows
                    // are all zero shows 0 and 0.
                    var actualValueSumma = 0
                    var planValueSumma = 0
                    for (aValue in action.actionObject!!) {
                        val layout =
                            LayoutInflater.from(context).inflate(R.layout.item_hanging_2024, null) as TableRow
                        val productNameTextView = layout.findViewById<TextView>(R.id.product_name)
                        val actualValueTextView = layout.findViewById<TextView>(R.id.actual_value)
                        val planValueTextView = layout.findViewById<TextView>(R.id.plan_value)

                        productNameTextView.text = aValue.value
                        actualValueTextView.text = aValue.fact.toString()
                        planValueTextView.text = aValue.target.toString()

                        actualValueSumma += aValue.fact
                        planValueSumma += aValue.target
                        // With target 10 and fact 7 this adds "3"; a fact above target gives a
                        // negative string such as "-2".
                        plannedValues.add((aValue.target - aValue.fact).toString())
                        hingesBinding.tableLayout.addView(layout)
                    }
                    // The title format takes three values, so with fewer than three rows the title
                    // keeps whatever text the layout gives it.
                    if (plannedValues.size >= 3) {
                        hingesBinding.hangingsTitle.text = getString(
                            R.string.hanging_title,
                            plannedValues[0],
                            plannedValues[1],
                            plannedValues[2]
                        )
                    }
                    // Summary row with the totals of all rows
                    val layout =
                        LayoutInflater.from(context).inflate(R.layout.item_hanging_2024, null) as TableRow
                    val productNameTextView = layout.findViewById<TextView>(R.id.product_name)
                    val actualValueTextView = layout.findViewById<TextView>(R.id.actual_value)
                    val planValueTextView = layout.findViewById<TextView>(R.id.plan_value)
                    productNameTextView.text = "Итог"
                    // With rows fact 7 / target 10 and fact 4 / target 4, this row shows 11 and
                    // 14.
                    actualValueTextView.text = actualValueSumma.toString()
                    planValueTextView.text = planValueSumma.toString()
                    hingesBinding.tableLayout.addView(layout)
                }
            } else {

                // Reached only when the action exists but has no entries; the view-model visit
                // code is still bound afterwards.
                hingesBinding.hangingsTitle.text = getString(R.string.data_not_received)
                hingesBinding.hangingsSubtitle.visibility = View.GONE
                hingesBinding.tableLayout.visibility = View.GONE
                hingesBinding.representationHelpInfo.visibility = View.GONE
            }
        }

    }

    /**
     * Supplies a binding to AppBaseFragment; the views this fragment fills come from the binding
     * made in onCreateView below.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHinges2024Binding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This binding is the one hingesBinding returns for initAction and the visit-code
        // observer.
        _hingesBinding = FragmentHinges2024Binding.inflate(inflater, container, false)
        return hingesBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _hingesBinding = null
    }

    /**
     * The menu provider and the visit-code observer are tied to viewLifecycleOwner, so both stop
     * when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).supportActionBar?.hide()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.title = ""

        (activity as MainActivity).addMenuProvider(object : MenuProvider {
            // Adds no items; the provider exists only to react to the Up button.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // Returns false even after navigating back, so the item is not reported as consumed.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    uiRouter.navigateBack()
                }
                return false
            }
        }, viewLifecycleOwner)

        // Fails with IllegalArgumentException if visitId or action is missing or null in the
        // fragment's arguments.
        val safeArgs: HingesFragment2024Args by navArgs()
        visitId = safeArgs.visitId
        action = safeArgs.action
        (activity as MainActivity).supportActionBar?.subtitle = getString(R.string.hangingsActionName)
        // action is non-null in the arguments type; the let only unwraps the nullable field.
        action?.let { initAction(it) }

        // Shows the code produced by returnVisitCode below.
        hingesViewModel.vCode.observe(viewLifecycleOwner) {
            hingesBinding.visitCode.text = it
        }
        hingesViewModel.returnVisitCode(visitId)
    }
}
