/*
 * Collects the nullable socket error code into a collector that switches the result screen between
 * its normal and socket-error states.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel

suspend fun collectSocketError(
    subscribeToSocketsViewModel: SubscribeToSocketsViewModel,
    resultFragment: ResultFragment
) {
    val data = subscribeToSocketsViewModel.error
    data.collect(SocketErrorCollector(resultFragment))
}
