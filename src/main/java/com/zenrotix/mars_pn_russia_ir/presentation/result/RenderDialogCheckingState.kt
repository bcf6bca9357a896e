/*
 * Forwards one check state to a collector and reports whether that state was Checking.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
private suspend fun collectCheckingState(
    collector: FlowCollector<ResultViewModel.IsaOsaInternetCheckState>,
    state: ResultViewModel.IsaOsaInternetCheckState,
): Boolean {
    collector.emit(state)
    // The state is emitted before this comparison, so the collector receives it whatever the
    // result.
    return state == ResultViewModel.IsaOsaInternetCheckState.Checking
}
