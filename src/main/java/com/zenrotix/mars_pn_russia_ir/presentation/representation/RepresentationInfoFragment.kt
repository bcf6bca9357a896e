/*
 * Shows one of two help images, chosen by the navigation argument helpImage, on a screen whose
 * toolbar is installed as the activity's action bar. When the view is created, the fragment
 * registers itself as a menu provider tied to the view's lifecycle. It then switches image
 * visibility according to the argument. The home (up) item sends navigation back through uiRouter.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.representation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentRepresentationInfoBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RepresentationInfoFragment :
    Hilt_RepresentationInfoFragment<FragmentRepresentationInfoBinding>(R.layout.fragment_representation_info),
    MenuProvider {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRepresentationInfoBinding.inflate(inflater, container, false)

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            uiRouter.navigateBack()
        }
        // True is returned for every item, so items inflated from menu_visit_code are reported as
        // handled even though only home triggers an action.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: RepresentationInfoFragmentArgs by navArgs()

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so returning
        // to this screen does not stack duplicate menu entries.
        activity?.addMenuProvider(this, viewLifecycleOwner)

        // Any value other than the two constants leaves both images at their layout-defined
        // visibility.
        if (args.helpImage == MARS_NAME) {
            binding.helpImageRepresentation.visibility = View.VISIBLE
            binding.helpImageVirtualBalances.visibility = View.GONE
            Log.d("binding", "binding")
        } else if (args.helpImage == VIRTUAL_BALANCES) {
            binding.helpImageRepresentation.visibility = View.GONE
            binding.helpImageVirtualBalances.visibility = View.VISIBLE
            Log.d("binding", "virtual Balances binding")
        }
    }

    companion object {
        /**
         * Callers must pass exactly these strings as helpImage; for example, "vstock" shows only
         * the virtual-balances image.
         */
        const val MARS_NAME = "mars"
        const val VIRTUAL_BALANCES = "vstock"
    }

}
