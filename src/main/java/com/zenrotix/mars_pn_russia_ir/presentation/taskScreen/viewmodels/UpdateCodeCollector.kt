/*
 * Forwards each Int emitted by a flow into the view model's updateCodeTextLiveData using
 * postValue.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCodeCollector(private val viewModel: TaskScreenViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.updateCodeTextLiveData.postValue(value)
    }
}
