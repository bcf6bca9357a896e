package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentIsaOsaBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaScreen
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Delta ISA/OSA result: the missing products of the step with their reasons (Compose screen).
 */
@AndroidEntryPoint
class IsaOsaFragment : Hilt_IsaOsaFragment<FragmentIsaOsaBinding>(R.layout.fragment_isa_osa) {
    override fun isEdgeToEdgeScreen(): Boolean = true

    private val isaOsaViewModel: IsaOsaViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentIsaOsaBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarsTheme {
                    IsaOsaScreen(
                        onProductOpen = { ean, visitId -> openProductDetailFragment(ean, visitId) },
                        onBack = { if (isAdded) findNavController().popBackStack() },
                        viewModel = isaOsaViewModel,
                    )
                }
            }
        }
    }

    private fun openProductDetailFragment(ean: String, visitId: String) {
        IsaOsaFragmentDirections.actionIsaOsaFragmentToProductDetailsFragment(
            EventOpenProductDetail(ean = ean, visitId = visitId)
        ).also { uiRouter.navigateByDirection(it) }
    }
}
