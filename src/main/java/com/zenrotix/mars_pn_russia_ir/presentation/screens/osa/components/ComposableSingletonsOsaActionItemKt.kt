package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ActionObjectUi

/**
 * Holds one fixed composable that draws OsaActionItem for a single sample product, with editing
 * switched off.
 */
internal object `ComposableSingletons$OsaActionItemKt` {
    /**
     * The no-op change handler is remembered so the same instance survives recomposition.
     */
    val `lambda$-2142149395`: @Composable () -> Unit = {
        val item = ActionObjectUi(
            skuId = 0,
            code = "0",
            skuName = "Pedigree Biscrok кость асс 22*200г",
            manufacturer = "",
            category = ""
        )
        val onValueChange = remember { { _: String -> } }

        OsaActionItem(
            item = item,
            onValueChange = onValueChange,
            isEditable = false,
        )
    }
}
