/*
 * Renders one product row for a missing-items list, with an optional checkbox, the product image,
 * the name with an optional reason subtitle, a count and, when enabled, a dropdown for picking a
 * missing reason. Every user action leaves through a callback, mostly keyed by productEan, and the
 * composable never edits ProductUi itself. The checkbox state and the shown reason only change
 * after the caller passes in an updated ProductUi. The only local state is whether the reason menu
 * is open.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import coil3.compose.AsyncImage

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ProductUi
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * A stateless row apart from the menu flag; the opt-in is needed for ExposedDropdownMenuBox and
 * the menuAnchor API used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OsaMissingItem(
    productUi: ProductUi,
    onProductClick: (String) -> Unit,
    onCheckboxClick: (Long, Boolean) -> Unit,
    onTextFieldClick: (Long, String) -> Unit,
    dropdownMenuOptions: List<String>,
    hasPadding: Boolean,
    modifier: Modifier = Modifier,
) {
    // Keyed on productEan so that, when a list slot is reused for another product, the menu starts
    // closed instead of inheriting the previous product's open state.
    val showMissing = remember(productUi.productEan) { mutableStateOf(false) }

    // Subtitle: the chosen reason when matching is shown, otherwise the default hint
    val missingOnMatching = stringResource(R.string.osa_missing_product_on_matching)
    // Recomputed when isOnMatchingVisible flips or a new reason arrives.
    val hide = remember(productUi.isOnMatchingVisible, productUi.reason, missingOnMatching) {
        // If matching is visible but no reason is chosen yet, this yields an empty string, so the
        // subtitle renders as a blank line after the tiny spacer.
        if (productUi.isOnMatchingVisible) productUi.reason else missingOnMatching
    }

    // Modifier order matters here: background is drawn first, clickable then covers the whole card
    // and padding is applied inside it, so taps on the padding still report displayName, not the
    // EAN, to onProductClick.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(
                MaterialTheme.colorScheme.surfaceContainerHigh,
                shape = if (hasPadding) {
                    // With hasPadding only the bottom corners are rounded, and the top corners
                    // stay square.
                    RoundedCornerShape(
                        bottomStart = MarsDimensions.Spacing.mediumSmall,
                        bottomEnd = MarsDimensions.Spacing.mediumSmall
                    )
                } else {
                    RectangleShape
                }
            )
            .clickable { onProductClick(productUi.displayName) }
            .padding(horizontal = MarsDimensions.Spacing.mediumSmall, vertical = MarsDimensions.Spacing.small)
    ) {
        Row {
            if (productUi.isCheckboxVisible) {
                // onCheckedChange ignores the value Compose passes and sends the negation of
                // productUi.isChecked. For example, isChecked = false sends (ean, true), and the
                // box stays unchecked until the caller supplies the new state.
                Checkbox(
                    checked = productUi.isChecked,
                    onCheckedChange = { onCheckboxClick(productUi.productEan, !productUi.isChecked) },
                    enabled = true,
                    modifier = Modifier.size(48.dp),
                )
            }
            // Coil loads imageUrl asynchronously, showing the placeholder while it loads and the
            // broken-image drawable if loading fails. The light grey background sits under the
            // clipped shape.
            AsyncImage(
                model = productUi.imageUrl,
                contentDescription = stringResource(R.string.accessibility_product_image),
                modifier = Modifier
                    .size(MarsDimensions.Icons.large)
                    .clip(MaterialTheme.shapes.medium)
                    .background(Color.LightGray),
                placeholder = painterResource(R.drawable.round_image_placeholder),
                error = painterResource(R.drawable.round_broken_image)
            )
            Spacer(modifier = Modifier.width(MarsDimensions.Spacing.medium))
            // weight(1f) gives this column whatever width is left after the checkbox, image,
            // spacers and the fixed 80dp count, so long names wrap, up to 6 lines, instead of
            // pushing the count out of the row.
            Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
                Text(
                    text = productUi.displayName,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 6,
                )
                if (productUi.isOnMatchingVisible) {
                    Spacer(modifier = Modifier.height(MarsDimensions.Spacing.tiny))
                    Text(
                        text = hide,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 3,
                    )
                }
            }
            Spacer(modifier = Modifier.width(MarsDimensions.Spacing.small))
            // A fixed 80dp width keeps counts in one aligned column across rows, whatever the text
            // length.
            Text(
                text = productUi.productCount,
                modifier = Modifier.width(80.dp),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        }

        // The reason picker is built as a read-only exposed dropdown: a styled Box acts as the
        // field and DropdownMenu lists the options.
        if (productUi.isSpinnerVisible) {
            Spacer(modifier = Modifier.height(MarsDimensions.Spacing.mediumSmall))
            // Tapping the anchor toggles the flag through onExpandedChange, while the Box's own
            // clickable only ever opens it.
            ExposedDropdownMenuBox(
                expanded = showMissing.value,
                onExpandedChange = { showMissing.value = !showMissing.value }
            ) {
                // Read during composition because composition locals cannot be read inside the
                // onDismissRequest lambda.
                val focusManager = LocalFocusManager.current

                // Label floats up while a reason is set or the menu is open
                val labelScale by animateFloatAsState(
                    targetValue = if (productUi.reason.isNotEmpty() || showMissing.value) 0.75f else 1f,
                    label = "labelScale"
                )
                // Pairs with labelScale: when a reason is set, the label shrinks to 0.75 and rises
                // 12dp, while the reason text sits 8dp below centre, so the two do not overlap.
                val labelOffsetY by animateDpAsState(
                    targetValue = if (productUi.reason.isNotEmpty() || showMissing.value) (-12).dp else 0.dp,
                    label = "labelOffset"
                )
                // The arrow turns 180 degrees over 200ms while the menu is open and turns back on
                // close.
                val arrowRotation by animateFloatAsState(
                    targetValue = if (showMissing.value) 180f else 0f,
                    animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
                    label = "arrowRotation"
                )

                // PrimaryNotEditable makes this Box the menu's anchor without a text input, so the
                // menu is positioned under it and exposedDropdownSize can match its width. clip
                // bounds the click ripple to the rounded shape.
                Box(
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(MaterialTheme.colorScheme.surfaceContainerHighest, MaterialTheme.shapes.medium)
                        .clip(MaterialTheme.shapes.medium)
                        .clickable { showMissing.value = true }
                        .padding(horizontal = 16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.reason_missing),
                        style = MaterialTheme.typography.bodyLarge,
                        color = if (showMissing.value) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .graphicsLayer {
                                // The origin at the left edge and vertical middle makes the label
                                // shrink toward its start, so the smaller label stays aligned with
                                // the reason text's left edge.
                                transformOrigin = TransformOrigin(0f, 0.5f)
                                scaleX = labelScale
                                scaleY = labelScale
                                // graphicsLayer moves only the drawing, not the layout, so the
                                // label keeps its centred slot in the Box. toPx converts -12dp
                                // using the layer's density.
                                translationY = labelOffsetY.toPx()
                            }
                    )
                    // Shares the label's start alignment but is padded 8dp down. With an empty
                    // reason it shows nothing, and the label stays centred at full size.
                    Text(
                        text = productUi.reason,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(top = 8.dp)
                    )

                    // The arrow is decorative, so it has no content description, and the anchor's
                    // click handling covers its area.
                    Icon(
                        painter = painterResource(R.drawable.round_arrow_drop_down),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .rotate(arrowRotation),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // Dismissing by an outside tap or back press closes the menu and clears focus.
                // focusable = true lets the popup receive those dismiss events.
                DropdownMenu(
                    expanded = showMissing.value,
                    onDismissRequest = {
                        showMissing.value = false
                        focusManager.clearFocus()
                    },
                    modifier = Modifier.exposedDropdownSize(),
                    properties = PopupProperties(focusable = true),
                    shape = MaterialTheme.shapes.medium
                ) {
                    // key(option) ties each item's composition to its option text, so items keep
                    // their identity if the option list is reordered.
                    dropdownMenuOptions.forEach { option ->
                        key(option) {
                            // A selection reports the EAN and the chosen option text, then closes
                            // the menu. The field's reason text updates only when the caller sends
                            // back a ProductUi with the new reason.
                            DropdownMenuItem(
                                text = {
                                    Text(
                                        text = option,
                                        style = MaterialTheme.typography.bodyLarge,
                                        color = MaterialTheme.colorScheme.onSurface,
                                    )
                                },
                                onClick = {
                                    onTextFieldClick(productUi.productEan, option)
                                    showMissing.value = false
                                },
                                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                            )
                        }
                    }
                }
            }
        }
    }
}
