/*
 * Converts product and action-object data into the three section models that OsaUiState.Success
 * holds. Missing products get screen-wide flags and counts derived from the action and fact
 * figures. Target and not-target objects go through one shared indexing conversion and differ only
 * in the model that wraps them.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import kotlin.math.roundToInt

class OsaUiMapper {

    fun mapToMissingSection(
        readOnly: Boolean,
        ifIsaOsaExist: Boolean,
        state: Int,
        action: Float,
        fact: Float,
        missingProducts: List<Product>,
    ): MissingSectionUiModel {
        // missingCount is the shortfall rounded to the nearest whole number and never negative.
        // For example, action 10.4 and fact 7.8 give 2.6, then 3, and a fact above the action
        // gives 0. roundToInt throws on NaN.
        val diff = action - fact
        val missingCount = diff.coerceAtLeast(0f).roundToInt()
        val totalCount = action.roundToInt()
        // Every product gets the same visit state, readOnly and ifIsaOsaExist values from the
        // arguments. Null text fields become empty strings, and a null onMatching becomes false.
        val products = missingProducts.map { product ->
            ProductUi(
                displayName = product.displayName,
                imageUrl = product.imageUrl ?: "",
                productColor = product.productColor ?: "",
                productCount = product.countProducts ?: "",
                reason = product.reason ?: "",
                visitState = VisitState.fromInt(state),
                productEan = product.ean,
                onMatching = product.onMatching == true,
                readOnly = readOnly,
                ifIsaOsaExist = ifIsaOsaExist,
                isChecked = product.isChecked,
            )
        }
        return MissingSectionUiModel(missingCount, totalCount, products)
    }

    fun mapToTargetSection(
        assortType: AssortTypes,
        targetProducts: List<ActionObject>,
    ): TargetSectionUiModel {
        return TargetSectionUiModel(
            assortType = assortType,
            targetActionObjects = getAsActionObjectUi(targetProducts)
        )
    }

    fun mapToNotTargetSection(
        notTargetProducts: List<ActionObject>,
    ): NotTargetSectionUiModel {
        return NotTargetSectionUiModel(
            notTargetActionObjects = getAsActionObjectUi(notTargetProducts)
        )
    }

    /**
     * position is the zero-based index within the given list, so it restarts at 0 in each section.
     * fact becomes text through toString, and a null color or image URL becomes an empty string.
     */
    private fun getAsActionObjectUi(actionObjects: List<ActionObject>): List<ActionObjectUi> {
        return actionObjects.mapIndexed { index, actionObject ->
            ActionObjectUi(
                position = index,
                fact = actionObject.fact.toString(),
                value = actionObject.value,
                color = actionObject.color ?: "",
                imageUrl = actionObject.imageUrl ?: "",
            )
        }
    }
}
