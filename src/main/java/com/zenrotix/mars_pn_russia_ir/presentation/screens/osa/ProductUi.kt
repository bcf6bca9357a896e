/*
 * Holds one product row's display data and derives, at construction, which controls the row shows.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState

data class ProductUi(
    val displayName: String,
    val imageUrl: String,
    val productColor: String,
    val productCount: String,
    val reason: String,
    val visitState: VisitState,
    val productEan: Long,
    val onMatching: Boolean,
    val ifIsaOsaExist: Boolean,
    val readOnly: Boolean,
    val isChecked: Boolean
) {
    /**
     * Only in MARS_AFTER state, when editable and ifIsaOsaExist is false.
     */
    val isSpinnerVisible: Boolean = !readOnly && !ifIsaOsaExist && (visitState == VisitState.MARS_AFTER)

    val isCheckboxVisible: Boolean = !readOnly && visitState == VisitState.MARS_BEFORE

    /**
     * A non-blank reason shows the marker only while the spinner is hidden, for example on
     * read-only rows.
     */
    val isOnMatchingVisible: Boolean = onMatching || (reason.isNotBlank() && !isSpinnerVisible)
}
