/*
 * Collects the reconnecting flag and passes each value to a collector that toggles the refresh
 * button while in socket-error mode.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel

suspend fun collectReconnecting(
    subscribeToSocketsViewModel: SubscribeToSocketsViewModel,
    resultFragment: ResultFragment
) {
    subscribeToSocketsViewModel.isReconnecting.collect(ReconnectingCollector(resultFragment))
}
