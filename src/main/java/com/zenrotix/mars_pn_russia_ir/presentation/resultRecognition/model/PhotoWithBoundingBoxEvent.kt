/*
 * A sealed set of events whose only case carries an error message as a string resource id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model

import androidx.annotation.StringRes

sealed interface PhotoWithBoundingBoxEvent {
    data class ShowError(@StringRes val messageRes: Int) : PhotoWithBoundingBoxEvent
}
