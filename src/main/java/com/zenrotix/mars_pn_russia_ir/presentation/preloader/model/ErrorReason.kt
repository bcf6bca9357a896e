package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

/**
 * Why the app returns to MT from the start screen (see PreLoaderViewModel.onBackClicked).
 */
enum class ErrorReason {
    TOKEN,
    USER,
    ERROR_SEQUENCE,
    UNKNOWN,
}
