/*
 * Describes the single navigation action from this screen to product details, carrying one
 * EventOpenProductDetail under the key "productDetailArgs". Callers obtain it through the
 * companion factory, which wraps the argument in a private data class. The navigation component
 * reads that class's actionId and arguments. The Bundle is rebuilt on every read of arguments, and
 * any failure to serialize surfaces at that read rather than at construction.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC

import android.os.Bundle
import android.os.Parcelable

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail

import androidx.navigation.NavDirections

import java.io.Serializable

class OsaMWCFragmentDirections private constructor() {
    companion object {
        fun actionOsaMWCFragmentToProductDetailsFragment(productDetailArgs: EventOpenProductDetail): NavDirections {
            return OsaMWCFragmentDirections.ActionOsaMWCFragmentToProductDetailsFragment(productDetailArgs)
        }
    }

    /**
     * As a data class, two instances holding equal productDetailArgs compare equal.
     */
    private data class ActionOsaMWCFragmentToProductDetailsFragment(
        val productDetailArgs: EventOpenProductDetail
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_osaMWCFragment_to_productDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the class, not the instance. Parcelable wins when both
                // interfaces are implemented, and Serializable is the fallback.
                if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    result.putParcelable("productDetailArgs", this.productDetailArgs as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                        // Thrown each time arguments is read if EventOpenProductDetail implements
                        // neither interface.
                        throw UnsupportedOperationException(EventOpenProductDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("productDetailArgs", this.productDetailArgs as Serializable)
                }

                return result
            }
    }
}
