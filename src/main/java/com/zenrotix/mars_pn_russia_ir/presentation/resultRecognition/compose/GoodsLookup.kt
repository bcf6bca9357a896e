/*
 * Suspending lookup from a BoundingBox to Goods that ignores its argument and returns null for
 * every box.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

internal class GoodsLookup : suspend (BoundingBox) -> Goods? {
    override suspend fun invoke(box: BoundingBox): Goods? = null
}
