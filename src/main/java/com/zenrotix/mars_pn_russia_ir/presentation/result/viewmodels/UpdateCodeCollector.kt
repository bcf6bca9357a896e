/*
 * Forwards every emitted code to updateCodeTextLiveData with postValue, so emitting off the main
 * thread works.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels

import kotlinx.coroutines.flow.FlowCollector

private class UpdateCodeCollector(
    private val viewModel: ResultViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(newCode: Int) {
        viewModel.updateCodeTextLiveData.postValue(newCode)
    }
}
