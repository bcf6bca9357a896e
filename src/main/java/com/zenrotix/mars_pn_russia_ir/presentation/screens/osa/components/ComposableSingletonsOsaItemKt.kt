/*
 * Lays out three OsaItem tiles side by side in one Row, held as a fixed composable in a singleton
 * object. Each tile's model comes from a visuals builder given a one-element list. The three
 * entries are a product entry, a targeted-range action entry, and a contract-matrix entry sent
 * through the not-target builder. Every tile is clickable with its own remembered empty handler,
 * and small spacers separate the tiles.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ActionObjectUi
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ProductUi
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.getOsaItemVisuals
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.getOsaNotTargetItemVisuals
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import kotlin.collections.listOf

/**
 * Being an object, it creates the lambda property once and shares that one instance with every
 * caller.
 */
internal object `ComposableSingletons$OsaItemKt` {
    /**
     * The visuals builders run directly in the lambda body, so the three models are rebuilt on
     * each recomposition; only the click handlers are remembered.
     */
    val `lambda$2075061081`: @Composable () -> Unit = {
        Row {
            // Product items
            val model = getOsaItemVisuals(
                key = 0,
                assortTypeId = 0,
                items = listOf(
                    ProductUi(
                        id = "0",
                        productId = "0", // id продукта
                        code = "",
                        name = "0", // имя продукта
                        reason = "reason",
                        type = VisitState.MARS_BEFORE,
                        resId = 0L,
                        isOsaMissingTop10 = false, // Отсутствует ТОП10
                        isOsaMissingAssort = false,
                        isSelfBuyProduct = false,
                        isVisited = false, // Визит
                    )
                ),
            )
            // remember keeps one handler instance across recompositions, so OsaItem gets the same
            // onClick object each pass.
            val onClick = remember { {} }

            // The first tile gets its look from the product-based model built just above.
            OsaItem(
                model = model,
                isClickable = true,
                onClick = onClick
            )

            // The gap width comes from the shared MarsDimensions spacing, so tile gaps follow the
            // theme values.
            Spacer(modifier = Modifier.width(MarsDimensions.Spacing.small))

            //TARGETED_RANGE
            val model2 = getOsaItemVisuals(
                assortTypeId = AssortTypes.TARGETED_RANGE,
                items = listOf(
                    ActionObjectUi(
                        skuId = 0,
                        code = "0",
                        category = "",
                        skuName = "",
                        manufacturer = ""
                    )
                )
            )
            // Each tile has its own remember call, and therefore its own stored slot and handler.
            val onClick2 = remember { {} }

            // The call matches the first tile and only the model differs, so any visual difference
            // comes from the builder output.
            OsaItem(
                model = model2,
                isClickable = true,
                onClick = onClick2
            )

            // This second gap separates the targeted-range tile from the contract-matrix tile.
            Spacer(modifier = Modifier.width(MarsDimensions.Spacing.small))

            //NOT_TARGETED
            val model3 = getOsaNotTargetItemVisuals(
                assortTypeId = AssortTypes.CONTRACT_MATRIX,
                items = listOf(
                    ActionObjectUi(
                        skuId = 0,
                        code = "0",
                        category = "",
                        skuName = "",
                        manufacturer = ""
                    )
                )
            )
            // The third handler is remembered separately in the same way as the other two.
            val onClick3 = remember { {} }

            // This model comes from getOsaNotTargetItemVisuals rather than getOsaItemVisuals, so
            // the tile shows the not-target visuals for the contract-matrix type.
            OsaItem(
                model = model3,
                isClickable = true,
                onClick = onClick3
            )
        }
    }
}
