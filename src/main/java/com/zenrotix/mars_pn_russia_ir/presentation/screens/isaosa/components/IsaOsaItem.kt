/*
 * Draws one product row for the IsaOsa screen: a thumbnail, an optional virtual-stock warning, the
 * product name, a fixed-width count column and, depending on ReasonMode, either the stored reason
 * as text or a ReasonDropdown below the row. The row holds no product state of its own. Tapping
 * the row reports the string productEan, while choosing a reason reports the numeric ean together
 * with the chosen text. The dropdown shows product.reason, so a new choice only appears after the
 * caller supplies an updated IsaOsaProductUi. The only local state is whether the dropdown menu is
 * open.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaProductUi
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ReasonMode
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * The two callbacks receive different identifiers: onProductClick gets product.productEan as a
 * String, while onReasonSelected gets product.ean as a Long plus the reason text. Callers must
 * handle each one in the matching form.
 */
@Composable
fun IsaOsaItem(
    product: IsaOsaProductUi,
    reasonMode: ReasonMode,
    reasonOptions: List<String>,
    onProductClick: (String) -> Unit,
    onReasonSelected: (Long, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = MarsDimensions.Spacing
    // clickable comes before padding in the chain, so the vertical padding is part of the tappable
    // area. Taps on the dropdown are handled by the dropdown itself rather than by this handler.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onProductClick(product.productEan) }
            .padding(vertical = spacing.mediumSmall),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The image is fixed at 50dp, cropped and clipped to the small theme shape. The round
            // placeholder shows while the image loads, and the broken-image painter shows if
            // loading fails.
            AsyncImage(
                model = product.imageUrl,
                contentDescription = stringResource(R.string.accessibility_product_image),
                modifier = Modifier
                    .size(50.dp)
                    .clip(MaterialTheme.shapes.small)
                    .background(Color.LightGray),
                placeholder = painterResource(R.drawable.round_image_placeholder),
                error = painterResource(R.drawable.round_broken_image),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(spacing.medium))
            // weight(1f) gives this column whatever width is left after the image, the spacers and
            // the 80dp count. Long names therefore wrap here instead of pushing the count off the
            // row.
            Column(Modifier.weight(1f)) {
                if (product.isVirtualStock) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The icon has no contentDescription because the text beside it already
                        // states the warning.
                        Icon(
                            painter = painterResource(R.drawable.priorityhighrounded),
                            contentDescription = null,
                            modifier = Modifier.size(MarsDimensions.Icons.small),
                            tint = MaterialTheme.colorScheme.error,
                        )
                        Spacer(modifier = Modifier.width(spacing.extraSmall))
                        Text(
                            text = stringResource(R.string.delta_isa_osa_virtual_stock),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // This gap is added only when the warning is shown, so rows without virtual
                    // stock start the name at the top.
                    Spacer(modifier = Modifier.height(spacing.tiny))
                }
                Text(
                    text = product.displayName,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The stored reason is only shown as text when it can't be edited
                if (reasonMode == ReasonMode.READ_ONLY && product.reason.isNotEmpty()) {
                    // The spacer sits inside the condition, so an empty reason leaves no extra gap
                    // under the name.
                    Spacer(modifier = Modifier.height(spacing.tiny))
                    Text(
                        text = product.reason,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Spacer(modifier = Modifier.width(spacing.small))
            // count is already a formatted string. The fixed 80dp width with centred text keeps
            // the counts of different rows in one column.
            Text(
                text = product.count,
                modifier = Modifier.width(80.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // In EDITABLE mode the reason appears only through the dropdown. The READ_ONLY text above
        // is never shown at the same time, because the two checks need different modes.
        if (reasonMode == ReasonMode.EDITABLE) {
            Spacer(modifier = Modifier.height(spacing.mediumSmall))
            // The lambda adds product.ean, so ReasonDropdown only deals with strings and needs no
            // knowledge of the product.
            ReasonDropdown(
                reason = product.reason,
                reasonOptions = reasonOptions,
                onReasonSelected = { reason ->
                    onReasonSelected(product.ean, reason)
                },
            )
        }
    }
}

/**
 * This preview shows the editable layout with the virtual-stock warning switched on. It has no
 * reason selected and no-op callbacks.
 */
@ThemePreviews
@Composable
private fun IsaOsaItemPreview() {
    MarsTheme(false, false) {
        IsaOsaItem(
            product = IsaOsaProductUi(
                ean = 4600000000001L,
                productEan = "4600000000001",
                displayName = "Product",
                imageUrl = "",
                count = "12",
                reason = "",
                isVirtualStock = true,
            ),
            reasonMode = ReasonMode.EDITABLE,
            reasonOptions = listOf("Reason 1", "Reason 2"),
            onProductClick = {},
            onReasonSelected = { _, _ -> },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReasonDropdown(
    reason: String,
    reasonOptions: List<String>,
    onReasonSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the open or closed flag only while this item stays in composition. A
    // configuration change or scrolling the item away resets it to closed.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier.fillMaxWidth(),
    ) {
        // The field is read-only and ignores typed input, so its text changes only when the caller
        // passes a new reason. PrimaryNotEditable makes a tap on the field open or close the menu.
        OutlinedTextField(
            value = reason,
            onValueChange = {},
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
            readOnly = true,
            label = {
                Text(text = "Reason")
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            singleLine = true,
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Each option is keyed by its own text, so its menu item keeps its identity if the
            // list is reordered.
            reasonOptions.forEach { option ->
                key(option) {
                    // A click reports the option and then closes the menu. The option is reported
                    // even when it equals the current reason, so the caller receives repeated
                    // selections.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = option,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        },
                        onClick = {
                            onReasonSelected(option)
                            expanded = false
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
        }
    }
}
