/*
 * Builds the display model for the three OSA result cards: missing products, target products and
 * products outside the list. Two composable templates give the base look, an empty-result style
 * and a flagged style. Each public function picks one by whether its list is empty, then sets
 * title, subtitle and annotation through copy. All text and icons come from resources, so these
 * functions can only run inside composition.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaItemVisuals
import com.zenrotix.mars_pn_russia_ir.presentation.theme.Error40
import com.zenrotix.mars_pn_russia_ir.presentation.theme.OsaOrange
import com.zenrotix.mars_pn_russia_ir.presentation.theme.Tertiary30
import com.zenrotix.mars_pn_russia_ir.presentation.theme.osaPriorityHigh

/**
 * Base for an empty result: check icon, "no products" subtitle, disabled, with a blank title that
 * callers fill in.
 */
@Composable
private fun getCommonItem(): OsaItemVisuals {
    return OsaItemVisuals(
        title = "",
        subtitle = stringResource(R.string.no_products),
        icon = painterResource(R.drawable.rounded_check),
        iconColor = Tertiary30,
        annotation = null,
        ellipseColor = Error40,
        isItemEnabled = false,
        false,
    )
}

/**
 * Base for a non-empty result: theme-tinted priority icon, blank texts, no annotation, disabled
 * unless a caller overrides it.
 */
@Composable
private fun getNoteItem(): OsaItemVisuals {
    return OsaItemVisuals(
        title = "",
        subtitle = "",
        icon = painterResource(R.drawable.rounded_priority_high),
        iconColor = MaterialTheme.colorScheme.osaPriorityHigh,
        annotation = null,
        ellipseColor = Error40,
        isItemEnabled = false,
    )
}

@Composable
fun getOsaItemVisuals(
    planned: Int,
    done: Int,
    missingItems: List<ProductUi>,
): OsaItemVisuals {
    // An empty missing list gives the disabled check-mark card, and planned and done are not
    // shown.
    return if (missingItems.isEmpty()) {
        getCommonItem().copy(
            title = stringResource(R.string.text_card_osa_missing),
        )
    } else {
        // The card is clickable only if at least one product is editable, meaning it is not
        // read-only and is still in MARS_BEFORE. For example, one read-only product plus one
        // editable MARS_BEFORE product gives true, while all read-only products give false.
        val hasEditableItems = missingItems.any {
            !it.readOnly && it.visitState == VisitState.MARS_BEFORE
        }
        getNoteItem().copy(
            title = stringResource(R.string.text_card_osa_missing),
            subtitle = stringResource(R.string.result_osa_missing_list_count, planned, done),
            annotation = if (missingItems.isNotEmpty()) stringResource(R.string.osa_check_stock) else null,
            isItemEnabled = hasEditableItems,
        )
    }
}

@Composable
fun getOsaItemVisuals(
    assortType: AssortTypes,
    targetActionObjects: List<ActionObjectUi>,
): OsaItemVisuals {
    // With no target objects, the card always uses the contract-matrix title, whatever assortType
    // is.
    return if (targetActionObjects.isEmpty()) {
        getCommonItem().copy(
            title = stringResource(R.string.osa_products_from_contract_matrix),
        )
    } else {
        // Only CONTRACT_MATRIX and TARGETED_RANGE get the flagged card with a found count, and
        // they differ only in title.
        if (assortType == AssortTypes.CONTRACT_MATRIX) {
            getNoteItem().copy(
                title = stringResource(R.string.osa_products_from_contract_matrix),
                subtitle = stringResource(
                    R.string.result_osa_founds_products,
                    targetActionObjects.size
                ),
            )
        } else if (assortType == AssortTypes.TARGETED_RANGE) {
            getNoteItem().copy(
                title = stringResource(R.string.osa_products_from_tr),
                subtitle = stringResource(
                    R.string.result_osa_founds_products,
                    targetActionObjects.size
                ),
            )
        } else {
            // Any other assort type falls back to the empty-result card even when the list is not
            // empty.
            getCommonItem().copy(
                title = stringResource(R.string.osa_products_from_contract_matrix),
            )
        }
    }
}

@Composable
fun getOsaNotTargetItemVisuals(
    assortType: AssortTypes,
    notTargetActionObjects: List<ActionObjectUi>,
): OsaItemVisuals {
    return if (notTargetActionObjects.isEmpty()) {
        getCommonItem().copy(
            title = stringResource(R.string.osa_product_not_from_list),
        )
    } else {
        // A non-empty list swaps the priority style for an orange warning card, and its annotation
        // depends on whether the assortment is TARGETED_RANGE.
        getNoteItem().copy(
            title = stringResource(R.string.osa_product_not_from_list),
            subtitle = stringResource(
                R.string.result_osa_founds_products,
                notTargetActionObjects.size
            ),
            annotation = if (notTargetActionObjects.isNotEmpty()) {
                if (assortType == AssortTypes.TARGETED_RANGE)
                    stringResource(R.string.osa_check_not_target_annotation_tr,)
                else stringResource(R.string.osa_check_not_target_annotation,)
            } else null,
            icon = painterResource(R.drawable.rounded_warning),
            iconColor = Color.Unspecified,
            ellipseColor = OsaOrange,
        )
    }
}
