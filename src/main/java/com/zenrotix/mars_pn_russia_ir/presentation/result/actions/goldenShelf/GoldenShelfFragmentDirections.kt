/*
 * Builds the single navigation route out of the golden shelf screen, to product details, as a
 * NavDirections that carries an EventOpenProductDetail under the key "productDetailArgs". The
 * outer class cannot be instantiated, and the directions class is private, so callers get the
 * route only through the companion factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

class GoldenShelfFragmentDirections private constructor() {
  private data class ActionGoldenShelfToProductDetailsFragment(
    val productDetailArgs: EventOpenProductDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_goldenShelf_to_productDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
    fun actionGoldenShelfToProductDetailsFragment(productDetailArgs: EventOpenProductDetail):
        NavDirections = ActionGoldenShelfToProductDetailsFragment(productDetailArgs)
  }
}
