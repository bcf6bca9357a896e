/*
 * Builds a screen that either reports an error through a snackbar or shows a scrolling list of
 * three collapsible sections, all driven by an OsaUiState value. OsaScreen picks the branch: an
 * Error state starts a snackbar effect and draws no list, and every other state is passed to
 * ListView. ListView places a sticky header for each section and keeps a saveable expanded flag
 * for each one. A section's rows are emitted only while its flag is set and the state is Success.
 * Click, checkbox and text-field callbacks are passed down unchanged to the row composables.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaActionItem
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaActionImagePlaceholderItem
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaItem
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaItemVisuals
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaMissingItem
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * Lays out the three sections in a fixed order: missing products, then target action objects, then
 * not-target action objects. An image notice item sits before each of the last two headers.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ListView(
    state: OsaUiState,
    onProductClick: (String) -> Unit,
    onCheckboxClick: (Long, Boolean) -> Unit,
    onTextFieldClick: (Long, String) -> Unit,
) {
    // Each flag starts collapsed and survives configuration changes through rememberSaveable. The
    // flags do not depend on state, so a section opened during Loading shows its rows as soon as
    // Success arrives.
    var missingIsExpanded by rememberSaveable { mutableStateOf(false) }
    var targetIsExpanded by rememberSaveable { mutableStateOf(false) }
    var notTargetIsExpanded by rememberSaveable { mutableStateOf(false) }

    // The remember key is the array instance, so the option list is rebuilt only when a different
    // array comes back from resources.
    val reasons = stringArrayResource(id = R.array.osa_reasons)
    val dropdownMenuOptions = remember(reasons) { reasons.toList() }

    // Content padding has no top value, so the first sticky header sits flush against the top edge
    // of the list.
    LazyColumn(
        modifier = Modifier.graphicsLayer(clip = true),
        contentPadding = PaddingValues(
            start = MarsDimensions.Spacing.medium,
            end = MarsDimensions.Spacing.medium,
            bottom = MarsDimensions.Spacing.medium,
        ),
    ) {
        // The header stays pinned while the rows of its section scroll beneath it.
        stickyHeader {
            OsaItem(
                visuals = if (state is OsaUiState.Success) {
                    getOsaItemVisuals(
                        state.missingSection.missingRateNumber,
                        state.missingSection.missingTargetNumber,
                        state.missingSection.missingProducts,
                    )
                } else {
                    OsaItemVisuals.placeHolder
                },
                isExpanded = missingIsExpanded,
                isLoading = state == OsaUiState.Loading,
                onDrawerClick = { missingIsExpanded = !missingIsExpanded },
            )
        }
        // The rows are plain lazy items after the header. Collapsing the section removes them, and
        // animateItem animates their disappearance by key.
        if (missingIsExpanded && state is OsaUiState.Success) {
            val products = state.missingSection.missingProducts
            // Each productEan must be unique within the list, because lazy item keys must be
            // unique across the whole column. hasPadding is set only on the last row; with three
            // products, only idx 2 gets it.
            itemsIndexed(
                products,
                key = { _, item -> item.productEan },
            ) { idx, product ->
                OsaMissingItem(
                    productUi = product,
                    onProductClick = onProductClick,
                    onCheckboxClick = onCheckboxClick,
                    onTextFieldClick = onTextFieldClick,
                    dropdownMenuOptions = dropdownMenuOptions,
                    hasPadding = idx == products.lastIndex,
                    modifier = Modifier.animateItem(),
                )
            }
        }
        // This notice is emitted in every state, including Loading, which keeps the section layout
        // stable.
        item {
            OsaActionImagePlaceholderItem(
                icon = R.drawable.osa_placeholder_icon,
                text = stringResource(id = R.string.osa_target_loading_notice),
                modifier = Modifier.padding(
                    top = MarsDimensions.Spacing.small,
                    bottom = MarsDimensions.Spacing.small,
                    start = MarsDimensions.Spacing.medium,
                ),
            )
        }
        // The target header builds its visuals from the assortment type and the list of action
        // objects, unlike the missing header, which uses rates and products.
        stickyHeader {
            OsaItem(
                visuals = if (state is OsaUiState.Success) {
                    getOsaItemVisuals(
                        state.targetSection.assortType,
                        state.targetSection.targetActionObjects,
                    )
                } else {
                    OsaItemVisuals.placeHolder
                },
                isExpanded = targetIsExpanded,
                isLoading = state == OsaUiState.Loading,
                onDrawerClick = { targetIsExpanded = !targetIsExpanded },
            )
        }
        // highlighted is true only for the final object of the section.
        if (targetIsExpanded && state is OsaUiState.Success) {
            val actionObjects = state.targetSection.targetActionObjects
            // Keys combine a section prefix, the position and the value, so they stay unique across
            // the list even when a value repeats.
            itemsIndexed(actionObjects, key = { idx, item -> "target:$idx:${item.value}" }) { idx, obj ->
                OsaActionItem(obj, onProductClick, highlighted = idx == actionObjects.lastIndex)
            }
        }
        item {
            OsaActionImagePlaceholderItem(
                icon = R.drawable.osa_placeholder_icon,
                text = stringResource(id = R.string.osa_not_target_loading_notice),
                modifier = Modifier.padding(
                    top = MarsDimensions.Spacing.small,
                    bottom = MarsDimensions.Spacing.small,
                    start = MarsDimensions.Spacing.medium,
                ),
            )
        }
        // The not-target header reads assortType from targetSection and pairs it with the objects
        // from notTargetSection.
        stickyHeader {
            OsaItem(
                visuals = if (state is OsaUiState.Success) {
                    getOsaNotTargetItemVisuals(
                        state.targetSection.assortType,
                        state.notTargetSection.notTargetActionObjects,
                    )
                } else {
                    OsaItemVisuals.placeHolder
                },
                isExpanded = notTargetIsExpanded,
                isLoading = state == OsaUiState.Loading,
                onDrawerClick = { notTargetIsExpanded = !notTargetIsExpanded },
            )
        }
        if (notTargetIsExpanded && state is OsaUiState.Success) {
            val actionObjects = state.notTargetSection.notTargetActionObjects
            // Same key rule as the target section, with its own prefix in the shared key space.
            itemsIndexed(actionObjects, key = { idx, item -> "notTarget:$idx:${item.value}" }) { idx, obj ->
                OsaActionItem(obj, onProductClick, highlighted = idx == actionObjects.lastIndex)
            }
        }
    }
}

/**
 * This is the public entry point. The caller supplies the state, the callbacks, the snackbar host
 * and the scaffold padding.
 */
@Composable
fun OsaScreen(
    state: OsaUiState,
    onProductClick: (String) -> Unit,
    onCheckboxClick: (Long, Boolean) -> Unit,
    onTextFieldClick: (Long, String) -> Unit,
    snackbarHostState: SnackbarHostState,
    contentPadding: PaddingValues,
) {
    // The background is drawn before the padding is applied, so it fills the area under the
    // scaffold insets as well.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(contentPadding)
            .fillMaxSize(),
    ) {
        // When the state is Error, only the snackbar effect runs and the column stays empty.
        when (state) {
            is OsaUiState.Error -> {
                val errorText = state.message
                // The effect is keyed on the message. Recomposing with the same message does not
                // show the snackbar again, while a new message restarts the effect. Leaving the
                // Error state cancels the suspended showSnackbar call.
                LaunchedEffect(errorText) {
                    snackbarHostState.showSnackbar(state.message)
                }
            }

            else -> {
                ListView(
                    state = state,
                    onProductClick = onProductClick,
                    onCheckboxClick = onCheckboxClick,
                    onTextFieldClick = onTextFieldClick,
                )
            }
        }
    }
}
