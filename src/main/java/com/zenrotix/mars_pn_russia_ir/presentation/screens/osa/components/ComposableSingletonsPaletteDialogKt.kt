/*
 * Keeps two fixed composables. One opens PaletteDialog with a remembered empty dismiss handler,
 * and the other draws the close-button label in the primary color.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zenrotix.mars_pn_russia_ir.R

internal object `ComposableSingletons$PaletteDialogKt` {
    /**
     * The dismiss handler is remembered, so the same object reaches PaletteDialog on every
     * recomposition.
     */
    val `lambda$-1130475405`: @Composable () -> Unit = {
        val onDismiss = remember { {} }

        PaletteDialog(
            onDismiss = onDismiss,
        )
    }

    /**
     * Its RowScope receiver means this lambda runs only inside a row-style slot, such as a
     * button's content.
     */
    val `lambda$-1545317096`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cd_close_button),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
