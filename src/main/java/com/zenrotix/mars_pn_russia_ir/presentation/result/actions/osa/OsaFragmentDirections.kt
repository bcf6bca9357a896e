/*
 * Supplies the navigation action from this screen to the product details screen. The companion
 * factory wraps a product and a visit id in a private NavDirections whose actionId names the
 * destination and whose arguments Bundle is rebuilt on each read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import java.io.Serializable

class OsaFragmentDirections private constructor() {
    private data class ActionOsaFragmentToProductDetailsFragment(
        val product: Product,
        val visitId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_osaFragment_to_productDetailsFragment

        override val arguments: Bundle
            /**
             * Silences the compiler warning on the casts below when Product does not statically
             * implement the target interface. The isAssignableFrom checks decide at run time which
             * cast runs, trying Parcelable first.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key names must match the argument names the destination reads, or its
                // required-key checks will throw.
                result.putString("visitId", this.visitId)
                return result
            }
    }

    companion object {
        fun actionOsaFragmentToProductDetailsFragment(product: Product, visitId: String):
                NavDirections =
            ActionOsaFragmentToProductDetailsFragment(product, visitId)
    }
}
