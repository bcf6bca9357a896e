/*
 * Builds the single navigation step from the price-monitoring screen to product details as a
 * NavDirections object. That object pairs the destination action id with a Bundle holding its one
 * argument. Callers can only obtain it through the companion factory, because the outer
 * constructor and the action class are both private.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring

import android.os.Bundle
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import androidx.navigation.NavDirections
import java.io.Serializable

class PriceMonitoringFragmentDirections private constructor() {
    companion object {
        fun actionPriceMonitoringFragmentToProductDetailsFragment(productDetailArgs:
                EventOpenProductDetail): NavDirections =
                ActionPriceMonitoringFragmentToProductDetailsFragment(productDetailArgs)
    }

    private data class ActionPriceMonitoringFragmentToProductDetailsFragment(
        val productDetailArgs: EventOpenProductDetail
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_priceMonitoringFragment_to_productDetailsFragment

        /**
         * The Bundle is rebuilt on every read. productDetailArgs goes under its own name as a
         * Parcelable if EventOpenProductDetail implements Parcelable, otherwise as a Serializable.
         * If it implements neither, this getter throws UnsupportedOperationException when
         * navigation reads the arguments.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    __result.putParcelable("productDetailArgs", this.productDetailArgs as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    __result.putSerializable("productDetailArgs", this.productDetailArgs as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }
}
