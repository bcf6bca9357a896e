/*
 * Supplies the one navigation action from the product availability screen to product details. The
 * companion factory wraps an EventOpenProductDetail in a NavDirections object that pairs the
 * action id with a Bundle holding that event under "productDetailArgs". The private constructor
 * means the factory is the only way to reach the action.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

class ProductAvailabilityFragmentDirections private constructor() {
    private data class ActionProductAvailabilityToProductDetailsFragment(val productDetailArgs: EventOpenProductDetail) :
        NavDirections {
        override val actionId: Int = R.id.action_productAvailability_to_productDetailsFragment
        /**
         * The Bundle is rebuilt on each read of arguments, using Parcelable when
         * EventOpenProductDetail implements it and otherwise Serializable; if it implements
         * neither, reading arguments throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    result.putParcelable("productDetailArgs", productDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    result.putSerializable("productDetailArgs", productDetailArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(EventOpenProductDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the interface type, so callers pass the result to navigation without seeing the
         * private data class.
         */
        fun actionProductAvailabilityToProductDetailsFragment(productDetailArgs: EventOpenProductDetail): NavDirections {
            return ProductAvailabilityFragmentDirections.ActionProductAvailabilityToProductDetailsFragment(productDetailArgs)
        }
    }
}
