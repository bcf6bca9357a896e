/*
 * Builds the navigation action from the IsaOsa screen to the product details screen and packs a
 * Product and a visit id into the Bundle the destination reads. The outer class cannot be
 * instantiated, and the action class is private, so callers obtain it only through the companion
 * factory and see it as NavDirections.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa

import android.os.Bundle
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import androidx.navigation.NavDirections
import java.io.Serializable

class IsaOsaFragmentDirections private constructor() {
  private data class ActionIsaOsaFragmentToProductDetailsFragment(
    val product: Product,
    val visitId: String
  ) : NavDirections {
    /**
     * The NavController resolves the destination from this resource id.
     */
    override val actionId: Int = R.id.action_isaOsaFragment_to_productDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with actionObjects, the branch depends only on the Product class, so it is the same
        // for every product.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitId", this.visitId)
        return result
      }
  }

  companion object {
    fun actionIsaOsaFragmentToProductDetailsFragment(product: Product, visitId: String):
    NavDirections = ActionIsaOsaFragmentToProductDetailsFragment(product, visitId)
  }
}
