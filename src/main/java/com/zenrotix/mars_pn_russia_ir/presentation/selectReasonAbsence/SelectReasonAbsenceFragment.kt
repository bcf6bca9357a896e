/*
 * Shows a screen where the user picks a reason from a fixed string list. A spinner whose first
 * entry is a hint sends the chosen reason to the view model. View model streams fill in the
 * product name and image, reselect a reason the view model already reports, and open a details
 * dialog. onViewCreated sets up the toolbar, spinner, observers and click listener in that order,
 * so the spinner already has its adapter when the reselect observer looks the reason up in it.
 * Navigation arguments supply the toolbar title and the visit code.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentSelectReasonAbsenceBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMPUiModel
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.DmpDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.DmpDialogBuildData
import com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels.SelectReasonAbsenceViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.SpinnerHintAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@AndroidEntryPoint
class SelectReasonAbsenceFragment :
    Hilt_SelectReasonAbsenceFragment<FragmentSelectReasonAbsenceBinding>(
        R.layout.fragment_select_reason_absence
    ), MenuProvider {

    private val args by navArgs<SelectReasonAbsenceFragmentArgs>()

    /**
     * Lazy, so the argument is read on first use, which is when the menu is built.
     */
    private val visitCode: String by lazy { args.visitCode }

    private val viewModel: SelectReasonAbsenceViewModel by viewModels()

    private fun initSpinner() {
        // The array's first entry acts as the hint. The adapter gets firstItemEnabled = false, and
        // the listener below ignores position 0.
        val listReasons = resources.getStringArray(R.array.select_reason_absence_reasons).toList()
        binding.spinner.apply {
            adapter = SpinnerHintAdapter(
                context = context,
                textViewResourceId = R.layout.result_after_dropdown_menu_list_item,
                items = listReasons,
                firstItemEnabled = false
            )
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Spinners report position 0 once the adapter is set. This guard and the next
                    // keep the hint text from being sent as a reason.
                    parent ?: return
                    if (position == 0) return
                    // A null selected item stops here, so the view model only receives a real
                    // reason string.
                    val selectedReason = parent.selectedItem?.toString() ?: return
                    Log.d("Selected reason:", "selectedReason  $selectedReason")
                    viewModel.sendReasonAbsence(selectedReason)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun setListeners() {
        binding.chooseReasonInformationIcon.setOnClickListener {
            viewModel.showDMPInformation()
        }
    }

    private fun setObservers() {
        viewModel.eventExistSendReason.observe(viewLifecycleOwner) { reason ->
            (binding.spinner.adapter as? SpinnerHintAdapter)?.let { adapter ->
                val position = adapter.getPosition(reason)
                binding.spinner.setSelection(position)
            }
        }

        viewModel.initUI.observe(viewLifecycleOwner) { initUIModel ->
            binding.dmpName.text = initUIModel.dmpName
            // A null or empty preview falls through to the local placeholder drawable.
            val photoPreview = initUIModel.photoPreview
            if (!photoPreview.isNullOrEmpty()) {
                val cornerRadius = requireContext().resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)
                Glide.with(binding.dmpImage.context)
                    .load(photoPreview)
                    .placeholder(R.drawable.ic_image_24dp)
                    .error(R.drawable.ic_round_error_outline_24)
                    .transform(RoundedCorners(cornerRadius))
                    .fitCenter()
                    .into(binding.dmpImage)
            } else {
                // The same corner radius and fitCenter are used here, so the fallback image is
                // framed like a loaded photo.
                val cornerRadius = requireContext().resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)
                val drawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.no_image_available
                )
                Glide.with(binding.dmpImage.context)
                    .load(drawable)
                    .transform(RoundedCorners(cornerRadius))
                    .fitCenter()
                    .into(binding.dmpImage)
            }
        }

        viewModel.eventCreateDmpDialog.observe(viewLifecycleOwner, ::observeCreateDmpDialog)
    }

    private fun observeCreateDmpDialog(productDMPUI: ProductDMPUiModel) {
        // Turns the boolean into the localized yes or no text for the dialog.
        val isRetail = getString(if (productDMPUI.isRetail) R.string.yes else R.string.no)
        // Puts the start and finish values into one formatted period string.
        val placementPeriod = getString(
            R.string.dmp_dialog_placement_period_value,
            productDMPUI.start, productDMPUI.finish
        )
        val dialogFragment = DmpDialogFragment().apply {
            setDialogData(
                data = DmpDialogBuildData(
                    title = productDMPUI.displayName,
                    content = productDMPUI.imageUrl,
                    availabilityEquipment = isRetail,
                    placementPeriod = placementPeriod
                )
            )
        }
        // The dialog is shown against the hosting activity.
        dialogFragment.showCustomDialog(requireActivity())
    }

    private fun setupToolbar() {
        (activity as? MainActivity)?.run {
            // Makes this fragment's toolbar the action bar before the menu provider is added, so
            // the menu is inflated into it.
            setSupportActionBar(binding.toolbar)
            // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
            activity?.addMenuProvider(this@SelectReasonAbsenceFragment, viewLifecycleOwner)
            // Inflated without a parent and then added to the toolbar, so the toolbar supplies its
            // layout params.
            val customTitleView = LayoutInflater.from(context).inflate(R.layout.toolbar_title, null)
            binding.toolbar.also {
                it.addView(customTitleView)
            }
            customTitleView.findViewById<TextView>(R.id.toolbarTitle).text = args.titleName
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
        // Prefixes the visit code, e.g. visit code 17 is shown as "№ 17".
        menu.findItem(R.id.visitCode).title = "№ $visitCode"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Navigates back on the home button. It still returns false, so the event is not marked as
        // consumed.
        if (menuItem.itemId == android.R.id.home) {
            uiRouter.navigateBack()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initSpinner()
        setObservers()
        setListeners()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectReasonAbsenceBinding {
        // Passes false for attaching because the fragment returns the root view itself.
        return FragmentSelectReasonAbsenceBinding.inflate(inflater, container, false)
    }
}
