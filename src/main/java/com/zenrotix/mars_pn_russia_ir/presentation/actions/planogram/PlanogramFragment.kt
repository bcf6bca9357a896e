package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentPlanogramBinding
import com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Planogram result: wet and dry planogram cards of the action and the dry average widths table.
 */
@AndroidEntryPoint
class PlanogramFragment : Hilt_PlanogramFragment<FragmentPlanogramBinding>(R.layout.fragment_planogram) {
    override fun isEdgeToEdgeScreen(): Boolean = true

    @Inject
    lateinit var viewStyleManager: ViewStyleManager

    private val planogramViewModel: PlanogramViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPlanogramBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args by navArgs<PlanogramFragmentArgs>()
        val planograms = args.action.planogramObjects.orEmpty()
        binding.root.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarsTheme {
                    val vCode by planogramViewModel.vCode.collectAsStateWithLifecycle()
                    PlanogramScreen(
                        state = PlanogramContentState(
                            vCode = vCode,
                            wetPlanograms = planograms.filter { it.type == Planogram.Type.WET },
                            dryPlanograms = planograms.filter { it.type == Planogram.Type.DRY },
                            averageWidthDry = args.action.averageWidthDry.orEmpty(),
                            isLar = planograms.any { it.isLar() },
                        ),
                        onBack = { if (isAdded) findNavController().popBackStack() },
                    )
                }
            }
        }
    }
}
