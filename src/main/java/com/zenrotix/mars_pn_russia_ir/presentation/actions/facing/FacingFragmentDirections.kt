/*
 * Builds the navigation request that opens the product details screen from the facing screen and
 * carries an EventOpenProductDetail argument. The outer constructor and the action class are
 * private, so the companion factory is the only way to get one. The action pairs a fixed action id
 * with a Bundle that is rebuilt each time arguments is read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

class FacingFragmentDirections private constructor() {
  private data class ActionFacingFragmentToProductDetailsFragment(
    val productDetailArgs: EventOpenProductDetail,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_facingFragment_to_productDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so the Parcelable branch wins
        // whenever the type implements it. Serializable is tried only otherwise, and a type with
        // neither makes every read of arguments throw.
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
     * Both the factory and the result are typed as NavDirections, so callers never see the private
     * action class.
     */
    public fun actionFacingFragmentToProductDetailsFragment(productDetailArgs: EventOpenProductDetail): NavDirections = ActionFacingFragmentToProductDetailsFragment(productDetailArgs)
  }
}
