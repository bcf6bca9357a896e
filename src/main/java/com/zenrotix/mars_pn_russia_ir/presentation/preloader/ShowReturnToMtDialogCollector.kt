package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each emitted string as a dialog message with no title.
 */
internal class ShowReturnToMtDialogCollector(
    private val model: PreLoaderViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // No title; the last argument keeps its default
        model.showReturnToMtDialog(null, value)
    }
}
