/*
 * Builds the navigation action from this screen to the product details screen, carrying one
 * EventOpenProductDetail under the key productDetailArgs. The private constructor and private data
 * class leave the companion factory as the only way to obtain the action. The caller passes the
 * returned NavDirections on, and its actionId and arguments are read from it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

class IsaOsaFragmentDirections private constructor() {
  private data class ActionIsaOsaFragmentToProductDetailsFragment(
    val productDetailArgs: EventOpenProductDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_isaOsaFragment_to_productDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read of arguments. The storage kind depends on the
        // EventOpenProductDetail class, with Parcelable checked first; if it implements neither
        // interface, the error is thrown here when arguments is read, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
          result.putParcelable("productDetailArgs", this.productDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
          result.putSerializable("productDetailArgs", this.productDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  companion object {
    fun actionIsaOsaFragmentToProductDetailsFragment(productDetailArgs: EventOpenProductDetail):
        NavDirections = ActionIsaOsaFragmentToProductDetailsFragment(productDetailArgs)
  }
}
