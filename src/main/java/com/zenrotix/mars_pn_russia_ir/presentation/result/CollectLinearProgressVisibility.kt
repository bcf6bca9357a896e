/*
 * Collects the socket view model's progress-visibility flow and passes each Boolean to a collector
 * that shows or hides the photo upload progress card; it suspends while collecting.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel

suspend fun collectLinearProgressVisibility(
    subscribeToSocketsViewModel: SubscribeToSocketsViewModel,
    resultFragment: ResultFragment
) {
    val isPhotoUploadingVisible = subscribeToSocketsViewModel.linearProgressVisibility
    isPhotoUploadingVisible.collect(PhotoUploadVisibilityCollector(resultFragment))
}
