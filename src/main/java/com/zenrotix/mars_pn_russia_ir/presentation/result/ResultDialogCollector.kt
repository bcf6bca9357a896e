/*
 * Passes each dialog value from a flow to the result fragment, forwarding null unchanged to
 * renderDialog.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.presentation.result.model.ResultDialog
import kotlinx.coroutines.flow.FlowCollector

internal class ResultDialogCollector(
    private val fragment: ResultFragment,
) : FlowCollector<ResultDialog?> {
    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: ResultDialog?) {
        fragment.renderDialog(dialog = value)
    }
}
