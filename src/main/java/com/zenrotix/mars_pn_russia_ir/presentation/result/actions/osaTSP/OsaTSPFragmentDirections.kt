/*
 * Builds the navigation step from the OsaTSP screen to product details, carrying one
 * EventOpenProductDetail under the key "productDetailArgs". The private constructor and private
 * data class mean callers can only get a NavDirections through the companion factory. The argument
 * Bundle is rebuilt on every read of arguments, using the same Parcelable-first and
 * Serializable-second rule as the screen's argument class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

public class OsaTSPFragmentDirections private constructor() {
  private data class ActionOsaTSPFragmentToProductDetailsFragment(
    public val productDetailArgs: EventOpenProductDetail,
  ) : NavDirections {
    /**
     * This id must match an action defined in the navigation graph, or navigating with it fails.
     */
    public override val actionId: Int =
        R.id.action_osaTSPFragment_to_productDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the name the product details destination reads its argument
        // under.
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

  public companion object {
    /**
     * Returns the interface type, so callers depend only on actionId and arguments.
     */
    public fun actionOsaTSPFragmentToProductDetailsFragment(productDetailArgs: EventOpenProductDetail):
        NavDirections = ActionOsaTSPFragmentToProductDetailsFragment(productDetailArgs)
  }
}
