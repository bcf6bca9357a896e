/*
 * Sealed set of screen states, so an exhaustive when must handle each case: loading, error, a
 * success snapshot of visit and photo counts, sending progress and send completion.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate

sealed interface DbStateUiState {
    data object Loading : DbStateUiState

    object Error : DbStateUiState

    data class Success(
        val userId: String,
        val totalVisits: Int,
        val totalPhotos: Int,
        val originalPhotos: Int,
        val originalPhotosOnDevice: Int,
        val correctedPhotos: Int,
        val sentPhotos: Int,
        val unsentPhotos: Int,
        val visits: List<VisitInfo>,
        val logFileSizeMb: Long = 0L,
    ) : DbStateUiState

    /**
     * Sending progress as a count sent so far out of a total, e.g. sent 3 of total 10.
     */
    data class Sending(
        val sent: Int,
        val total: Int,
    ) : DbStateUiState

    object SendComplete : DbStateUiState
}
