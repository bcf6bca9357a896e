/*
 * Shows a modal legend dialog that pairs each of four colored dots with a label from string
 * resources. PaletteDialog lays out a themed card and calls the private PaletteDialogItem once per
 * entry, passing a fixed color and its text. The dialog keeps no state of its own. Closing is
 * handed to the caller's onDismissRequest, so the caller must stop composing PaletteDialog for it
 * to disappear. The preview wraps the dialog in MarsTheme with a no-op callback.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun PaletteDialog(
    onDismissRequest: () -> Unit,
) {
    // Dialog invokes onDismissRequest on back press or on a tap outside the card. It stays on
    // screen until the caller removes it from composition.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        // The card fills the dialog's width and takes its container color from the theme, so it
        // follows the active color scheme. Only the dots use fixed colors.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(28.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
                )
        ) {
            // Padding is horizontal only; the explicit Spacers at the top and bottom provide the
            // vertical space.
            Column(
                modifier = Modifier.padding(horizontal = MarsDimensions.Spacing.large)
            ) {
                Spacer(
                    modifier = Modifier.height(MarsDimensions.Spacing.extraLarge)
                )
                Text(
                    text =
                        stringResource(R.string.osa_highlighting),
                    color =
                        MaterialTheme.colorScheme.onSurface,
                    style =
                        MaterialTheme.typography.headlineSmall
                )

                Spacer(
                    modifier = Modifier.height(20.dp)
                )
                // The dot colors are hard-coded ARGB literals that do not depend on the theme, so
                // each dot looks the same in every scheme. Each color is tied to the label in the
                // same call.
                PaletteDialogItem(
                    color = Color(0xFF980223),
                    text = stringResource(R.string.osa_list_top_sku)
                )
                // This medium spacing adds to each item's own 4.dp top padding to make the gap
                // between entries.
                Spacer(
                    modifier = Modifier.height(MarsDimensions.Spacing.medium)
                )
                PaletteDialogItem(
                    color = Color(0xFFAE5400),
                    text = stringResource(R.string.osa_must_range)
                )
                Spacer(
                    modifier = Modifier.height(MarsDimensions.Spacing.medium)
                )
                PaletteDialogItem(
                    color = Color(0xFF3846E2),
                    text = stringResource(R.string.osa_c_and_t)
                )
                Spacer(
                    modifier = Modifier.height(MarsDimensions.Spacing.medium)
                )
                PaletteDialogItem(
                    color = Color(0xFF3C4252),
                    text = stringResource(R.string.osa_targeted_range)
                )
                Spacer(
                    modifier = Modifier.height(20.dp)
                )
                // This full-width Column is what lets align(Alignment.End) move the close button
                // to the trailing edge.
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The close button calls the same callback as a back press or an outside tap,
                    // so every way out goes through the caller.
                    TextButton(
                        onClick = onDismissRequest,
                        modifier =
                            Modifier.align(Alignment.End)
                    ) { Text(text = stringResource(R.string.osa_to_close)) }
                }
                Spacer(
                    modifier = Modifier.height(20.dp)
                )
            }
        }
    }
}

/**
 * Draws one legend entry: a 16.dp filled circle, a 12.dp gap, then the label, all centered
 * vertically within the row.
 */
@Composable
private fun PaletteDialogItem(
    color: Color,
    text: String
) {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box has no content; its fixed size plus a CircleShape background produce the dot.
        Box(
            Modifier.size(16.dp).background(color, CircleShape)
        )
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style =
                MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The empty callback means the close button does nothing in the preview. MarsTheme supplies the
 * colorScheme and typography the dialog reads.
 */
@ThemePreviews
@Composable
private fun PaletteDialogPreview() {
    MarsTheme {
        PaletteDialog(
            onDismissRequest = {}
        )
    }
}
