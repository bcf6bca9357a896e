/*
 * Displays the result of one representation action received as a navigation argument.
 * onViewCreated sets up the activity's action bar and back handling, reads the visit id and action
 * from the arguments, builds the recycler, and then writes the action's figures into the layout.
 * The title, subtitle and unit labels depend on whether the action is linear (centimetres) or not
 * (metres), and the action's average widths go to the adapter. The help icon opens an info screen
 * with a fixed client code, and the visit code from the view model is shown through an observer.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentRepresentation2024Binding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024.adapters.RepresentationAdapter2024
import com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel

class RepresentationFragment2024 :
    AppBaseFragment<FragmentRepresentation2024Binding>(R.layout.fragment_representation_2024) {

    /**
     * Set only between onCreateView and onDestroyView; the representationBinding getter throws
     * outside that window.
     */
    private var _representationBinding: FragmentRepresentation2024Binding? = null
    private val representationBinding get() = _representationBinding!!
    private val representationViewModel: RepresentationViewModel by viewModels()
    private val args: RepresentationFragment2024Args by navArgs()
    private lateinit var representationAdapter: RepresentationAdapter2024
    private var action: Action? = null
    private lateinit var visitId: String

    @SuppressLint("SetTextI18n")
    private fun initParameters(action: Action) {
        // Only an explicit true takes the linear branch, so a null linear flag is shown as
        // non-linear.
        if (action.linear == true) {
            // The first argument is the remaining gap, truncated by toInt, so a target of 12.5 and
            // a fact of 10 show as 2; targetFaces and factFaces must both be non-null or this
            // throws.
            representationBinding.representationTitle.text = getString(
                R.string.representation_2024_title,
                (action.target - action.fact).toInt().toString(),
                (action.targetFaces!! - action.factFaces!!).toString()
            )
            representationBinding.representationSubtitle.text =
                getString(R.string.linear_representation_2024_subtitle)
            representationBinding.categoryOfRepresentation.text =
                getString(R.string.linear_representation_2024)
            representationBinding.categoryFact.text = "${action.fact} см"
            representationBinding.categoryTarget.text = "${action.target} см"
        } else {
            // Same gap calculation as the linear branch, with different title and label strings
            // and metres as the unit.
            representationBinding.representationTitle.text = getString(
                R.string.representation_without_linear_2024_title,
                (action.target - action.fact).toInt().toString(),
                (action.targetFaces!! - action.factFaces!!).toString()
            )
            representationBinding.representationSubtitle.text =
                getString(R.string.without_linear_representation_2024_subtitle)
            representationBinding.categoryOfRepresentation.text =
                getString(R.string.without_linear_representation_2024)
            representationBinding.categoryFact.text = "${action.fact} м"
            representationBinding.categoryTarget.text = "${action.target} м"
        }
        Log.d("Representation2024", "average ${action.averageWidth}")
        val averageRepresentationList = action.averageWidth
        // The adapter gets items only when the list is non-null and non-empty; otherwise it keeps
        // the empty list it was created with.
        if (!averageRepresentationList.isNullOrEmpty()) {
            representationAdapter.setItems(averageRepresentationList)

        }
    }

    private fun initResultRepresentationRecycler() {
        representationBinding.representationRecycler.apply {
            layoutManager = LinearLayoutManager(
                this@RepresentationFragment2024.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Assigns the lateinit adapter that initParameters writes to, so this method must run
            // first.
            representationAdapter = RepresentationAdapter2024()
            adapter = representationAdapter
        }
    }

    private fun openRepresentationInfoFragment() {
        // Every navigation from here passes this same fixed client code.
        val clientCode = "mars_24"
        val actionRepresentationFragment2024ToRepresentationInfoFragment =
            RepresentationFragment2024Directions.actionRepresentationFragment2024ToRepresentationInfoFragment(
                clientCode
            )
        uiRouter.navigateById(
            actionRepresentationFragment2024ToRepresentationInfoFragment.actionId,
            actionRepresentationFragment2024ToRepresentationInfoFragment.arguments
        )
    }

    private fun setListeners() {
        with(representationBinding) {
            representationHelpInfo.setOnClickListener {
                openRepresentationInfoFragment()
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRepresentation2024Binding.inflate(inflater, container, false)

    /**
     * Inflates the binding this class reads through representationBinding, without the base
     * class's getBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _representationBinding = FragmentRepresentation2024Binding.inflate(
            inflater,
            container,
            false,
        )
        return representationBinding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before clearing the binding stops the RecyclerView from keeping a
        // reference to it after the view is gone.
        representationBinding.representationRecycler.adapter = null
        _representationBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).apply {
            supportActionBar?.show()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setTitle("")

            // Registered with viewLifecycleOwner, so the provider is removed when the view is
            // destroyed and is not added twice on re-entry.
            addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == android.R.id.home) {
                        this@RepresentationFragment2024.uiRouter.navigateBack()
                    }
                    // Returning false reports the item as not consumed, even after navigating back
                    // for the home item.
                    return false
                }

            }, viewLifecycleOwner)
        }
        // The arguments must be read before initParameters and returnVisitCode use them.
        visitId = args.visitId
        action = args.action

        (activity as MainActivity).supportActionBar?.setSubtitle(
            getString(
                R.string.representation_2024
            )
        )

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument fromHtml
        // overload.
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "<small>${getString(R.string.representation_2024)}</small>",
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml("<small>${getString(R.string.representation_2024)}</small>")
        }
        (activity as MainActivity).supportActionBar?.setSubtitle(
            text
        )

        // Must run before initParameters, which calls setItems on the adapter created here.
        initResultRepresentationRecycler()

        action?.let { initParameters(it) }
        setListeners()

        // The observer is attached before returnVisitCode is called, so the visit code it produces
        // reaches visitCode.
        representationViewModel.vCode.observe(viewLifecycleOwner) {
            representationBinding.visitCode.text = it
        }
        representationViewModel.returnVisitCode(visitId)
    }

}
