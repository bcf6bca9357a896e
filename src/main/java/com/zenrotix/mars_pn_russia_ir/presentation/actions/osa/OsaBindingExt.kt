/*
 * Fills the three result sections of the OSA screen binding: missing products, no-target objects
 * and target objects. Each function shows the no_products text with a done icon when its list is
 * empty, and otherwise a count text with an alert icon. renderTarget also picks its icon and title
 * from the assortment type. The three functions write to separate views, so their calls can come
 * in any order.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentOsaBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import kotlin.math.max

/**
 * The list only picks the empty or non-empty branch; the shown count comes from planned and
 * actual, not from items.size.
 */
fun FragmentOsaBinding.renderMissing(items: List<Product>, planned: Float, actual: Float) {
    if (items.isEmpty()) {
        titleDescriptionMissing.text = root.context.getString(R.string.no_products)
        imageAlertMissing.setImageResource(R.drawable.ic_baseline_done_24)
    } else {
        imageAlertMissing.setImageResource(R.drawable.priority_high)
        // Missing count is planned minus actual, clamped at zero and truncated: planned 10 and
        // actual 7.5 give 2.5, shown as 2, while actual 12 gives 0.
        val missingCount = max(planned - actual, 0f).toInt()
        titleDescriptionMissing.text = root.context.getString(
            R.string.result_osa_missing_list_count, missingCount.toString(), planned.toInt().toString(),
        )
    }
}

fun FragmentOsaBinding.renderNoTarget(items: List<ActionObject>) {
    if (items.isEmpty()) {
        titleDescriptionNoTarget.text = root.context.getString(R.string.no_products)
        imageAlertNoTarget.setImageResource(R.drawable.ic_baseline_done_24)
    } else {
        titleDescriptionNoTarget.text = root.context.getString(
            R.string.result_osa_founds_products, items.size.toString()
        )
        imageAlertNoTarget.setImageResource(R.drawable.ic_baseline_warning_24)
    }
}

fun FragmentOsaBinding.renderTarget(items: List<ActionObject>, assortType: AssortTypes) {
    if (items.isEmpty()) {
        titleDescriptionTarget.text = root.context.getString(R.string.no_products)
        imageAlertTarget.setImageResource(R.drawable.ic_baseline_done_24)
    } else {
        titleDescriptionTarget.text = root.context.getString(
            R.string.result_osa_founds_products, items.size.toString()
        )
        // titleTarget is set only in this non-empty branch, so an empty list leaves whatever title
        // it had before.
        when (assortType) {
            AssortTypes.CONTRACT_MATRIX -> {
                imageAlertTarget.setImageResource(R.drawable.priority_high)
                titleTarget.text =
                    root.context.getString(R.string.osa_products_from_contract_matrix)
            }

            AssortTypes.TARGETED_RANGE -> {
                imageAlertTarget.setImageResource(R.drawable.priority_high)
                titleTarget.text = root.context.getString(R.string.osa_products_from_tr)
            }
            AssortTypes.NO_ASSORTMENT -> {
                imageAlertTarget.setImageResource(R.drawable.ic_baseline_done_24)
                titleTarget.text = root.context.getString(R.string.osa_products_no_assortment)
            }
            else -> {
                imageAlertTarget.setImageResource(R.drawable.ic_baseline_done_24)
                titleTarget.text = root.context.getString(R.string.osa_products_no_assortment)
            }
        }
    }
}
