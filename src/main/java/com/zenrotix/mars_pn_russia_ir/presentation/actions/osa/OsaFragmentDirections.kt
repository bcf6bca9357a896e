/*
 * Builds the navigation action from the OSA screen to the product details screen, carrying one
 * EventOpenProductDetail argument. The companion factory wraps the argument in a private
 * NavDirections that returns the action resource id and builds the argument Bundle each time it is
 * read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain the directions.
 */
class OsaFragmentDirections private constructor() {
  private data class ActionOsaFragmentToProductDetailsFragment(
    val productDetailArgs: EventOpenProductDetail
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_osaFragment_to_productDetailsFragment

    /**
     * A fresh Bundle is built on every read; the destination must read the same
     * "productDetailArgs" key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
        // Parcelable is tested before Serializable on the declared class, so a class implementing
        // both is stored as Parcelable.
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
    /**
     * Returned as the NavDirections interface, so callers cannot depend on the private data class.
     */
    fun actionOsaFragmentToProductDetailsFragment(productDetailArgs: EventOpenProductDetail):
        NavDirections = ActionOsaFragmentToProductDetailsFragment(productDetailArgs)
  }
}
