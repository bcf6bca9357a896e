/*
 * Shows a yes/no dialog's negative button as loading only while the internet check state is
 * Checking.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class NegativeButtonLoadingCollector(
    private val dialogFragment: YesOrNoDialogFragment,
) : FlowCollector<ResultViewModel.IsaOsaInternetCheckState> {
    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: ResultViewModel.IsaOsaInternetCheckState) {
        // Every other state turns loading off, so each emission fully sets the button from the
        // latest state.
        dialogFragment.setNegativeButtonLoading(value == ResultViewModel.IsaOsaInternetCheckState.Checking)
    }
}
