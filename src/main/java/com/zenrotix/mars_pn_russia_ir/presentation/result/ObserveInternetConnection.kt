/*
 * Collects the result view model's network information flow into the collector that renders
 * connection quality on the result screen.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

suspend fun observeInternetConnection(resultFragment: ResultFragment) {
    val internetConnectionFlow =
        resultFragment.resultViewModel.internetConnectionInformation
    internetConnectionFlow.collect(InternetConnectionCollector(resultFragment))
}
