/*
 * Builds the navigation action from the price monitoring screen to the product details screen,
 * pairing the action id with a Bundle that holds the product and the visit id.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to use this class.
 */
class PriceMonitoringFragmentDirections private constructor() {
    /**
     * Callers see this type only as NavDirections through the factory, and its arguments Bundle is
     * rebuilt on each read of the property.
     */
    private data class ActionPriceMonitoringFragmentToProductDetailsFragment(
        val product: Product,
        val visitId: String
    ) : NavDirections {
        override val actionId = R.id.action_priceMonitoringFragment_to_productDetailsFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant")
            get() {
                val result = Bundle()
                // Product is stored as Parcelable if its class implements it, otherwise as
                // Serializable, and otherwise reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                        result.putSerializable("product", this.product as Serializable)
                    } else {
                        throw UnsupportedOperationException("${Product::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                result.putString("visitId", this.visitId)
                return result
            }
    }

    companion object {
        fun actionPriceMonitoringFragmentToProductDetailsFragment(product: Product, visitId: String): NavDirections {
            return ActionPriceMonitoringFragmentToProductDetailsFragment(product, visitId)
        }
    }
}
