/*
 * Renders one OsaMissingItem for a fixed product that is flagged as a self-buy item and not
 * visited, with editing turned off. Its three callbacks are remembered empty lambdas, and it is
 * given a short list of reasons.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ProductUi

/**
 * Being an object, it creates the lambda property once and shares that instance.
 */
internal object `ComposableSingletons$OsaMissingItemKt` {
    /**
     * The reason list holds three entries, two of them equal. Each callback is remembered so its
     * instance stays stable across recompositions.
     */
    val `lambda$-485084061`: @Composable () -> Unit = {
        val item = ProductUi(
            id = "Pedigree Biscrok кость асс 22*200г",
            productId = "",
            code = "",
            name = "0",
            reason = "Какая-то причина",
            type = VisitState.MARS_BEFORE,
            resId = 0L,
            isOsaMissingTop10 = false,
            isOsaMissingAssort = false,
            isSelfBuyProduct = true,
            isVisited = false
        )
        val onReasonSelected = remember { { _: String -> } }
        val onToggle = remember { { _: Long, _: Boolean -> } }
        val onQuantityChange = remember { { _: Long, _: String -> } }
        val availableReasons = listOf("1","2","2")

        OsaMissingItem(
            item = item,
            onReasonSelected = onReasonSelected,
            onToggle = onToggle,
            onQuantityChange = onQuantityChange,
            availableReasons = availableReasons,
            isEditable = false,
        )
    }
}
