/*
 * Shows a snackbar message as a full-width surface-coloured card with an action button at the
 * start and the message text after it. The Material 3 SnackbarData supplies the text, label and
 * action, so the component can serve as the snackbar slot of a SnackbarHost. The preview builds
 * local SnackbarVisuals and SnackbarData implementations and renders the card inside MarsTheme.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

@Composable
fun MarsSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier
) {
    // Padding is applied before fillMaxWidth, so the card fills the available width minus the
    // small margin on each side.
    Card(
        modifier = modifier
            .padding(MarsDimensions.Spacing.small)
            .fillMaxWidth(),
        shape = RoundedCornerShape(MarsDimensions.Shapes.extraSmall),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MarsDimensions.Spacing.small,
                    top = MarsDimensions.Spacing.medium,
                    end = MarsDimensions.Spacing.medium,
                    bottom = MarsDimensions.Spacing.medium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Tapping calls performAction on the snackbar data; for data created by
            // SnackbarHostState this ends the showSnackbar call with an action-performed result.
            TextButton(
                onClick = snackbarData::performAction
            ) {
                // A null actionLabel falls back to the default string resource, so the button is
                // shown for every snackbar, including ones shown without an action.
                Text(
                    text = snackbarData.visuals.actionLabel ?: stringResource(R.string.default_ok),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            Spacer(Modifier.width(MarsDimensions.Spacing.small))

            // Weight 1f gives the message all width left after the button and spacer, so long text
            // wraps within the row instead of pushing the button out.
            Text(
                modifier = Modifier.weight(1f),
                text = snackbarData.visuals.message,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@ThemePreviews
@Composable
private fun MarsSnackbarPreview() {
    // Preview-only stand-ins for the snackbar state
    data class MockSnackbarVisuals(
        override val message: String,
        override val actionLabel: String?,
        override val duration: SnackbarDuration = SnackbarDuration.Short,
        override val withDismissAction: Boolean = false
    ) : SnackbarVisuals

    // Both callbacks are no-ops because the preview has no host state to resume.
    data class MockSnackbarData(
        override val visuals: SnackbarVisuals
    ) : SnackbarData {
        override fun dismiss() {}
        override fun performAction() {}
    }

    MarsTheme {
        MarsSnackbar(
            snackbarData = MockSnackbarData(
                MockSnackbarVisuals(
                    message = "Test",
                    actionLabel = "Ok"
                )
            )
        )
    }
}
