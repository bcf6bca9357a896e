package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import kotlin.math.roundToInt

class OsaUiMapper {

    fun mapToMissingSection(
        readOnly: Boolean,
        isEnabled: Boolean,
        visitStateCode: Int,
        planned: Float,
        done: Float,
        missingProducts: List<Product>,
    ): MissingSectionUiModel {
        // Missing count is floored at zero before rounding. With planned 10 and done 7.6 it is 2;
        // with done 12 it is 0.
        val diff = planned - done
        val missingCount = diff.coerceAtLeast(0f).roundToInt()
        // Total is rounded on its own, so it need not equal missing plus done.
        val totalCount = planned.roundToInt()
        // Null optional fields become empty strings, and a null onMatching counts as false. Every
        // product gets the same visit state, readOnly and isEnabled.
        val products = missingProducts.map { product ->
            ProductUi(
                name = product.displayName,
                imageUrl = product.imageUrl ?: "",
                backgroundColor = product.productColor ?: "",
                fieldText = product.countProducts ?: "",
                reason = product.reason ?: "",
                visitState = VisitState.fromInt(visitStateCode),
                ean = product.ean,
                onMatching = product.onMatching == true,
                readOnly = readOnly,
                isEnabled = isEnabled,
                isChecked = product.isChecked,
            )
        }
        return MissingSectionUiModel(missingCount, totalCount, products)
    }

    fun mapToTargetSection(
        assortType: AssortTypes,
        targetActionObjects: List<ActionObject>,
    ): TargetSectionUiModel {
        return TargetSectionUiModel(
            assortType = assortType,
            actionObjects = getAsActionObjectUi(targetActionObjects)
        )
    }

    fun mapToNotTargetSection(
        notTargetActionObjects: List<ActionObject>,
    ): NotTargetSectionUiModel {
        return NotTargetSectionUiModel(
            actionObjects = getAsActionObjectUi(notTargetActionObjects)
        )
    }

    private fun getAsActionObjectUi(actionObjects: List<ActionObject>): List<ActionObjectUi> {
        // The index is the position in the given list, so reordering the input changes the
        // indices.
        return actionObjects.mapIndexed { index, actionObject ->
            ActionObjectUi(
                index = index,
                fieldText = actionObject.fact.toString(),
                name = actionObject.value,
                backgroundColor = actionObject.color ?: "",
                imageUrl = actionObject.imageUrl ?: "",
            )
        }
    }
}
