package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ActionObjectUi

/**
 * Holds one fixed composable that draws OsaActionItem for a single sample product, not
 * highlighted.
 */
internal object `ComposableSingletons$OsaActionItemKt` {
    /**
     * The no-op click handler is remembered so the same instance survives recomposition.
     */
    val `lambda$-2142149395`: @Composable () -> Unit = {
        val item = ActionObjectUi(
            position = 0,
            fact = "0",
            value = "Pedigree Biscrok кость асс 22*200г",
            color = "",
            imageUrl = ""
        )
        val onValueChange = remember { { _: String -> } }

        OsaActionItem(
            actionObjectUi = item,
            onProductClick = onValueChange,
            highlighted = false,
        )
    }
}
