/*
 * Provides the navigation actions that lead out of the virtual-balances screen, each a
 * NavDirections value that pairs an action id with the Bundle of arguments the target destination
 * reads. The class and both direction types are private, so the companion's factory functions are
 * the only way to obtain these actions. One action carries a Product and a visit id to product
 * details, and the other carries a help image string to representation info.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the companion factories only.
 */
class VirtualBalancesFragmentDirections private constructor() {
    private data class ActionVirtualBalancesFragmentToProductDetailsFragment(
            val product: Product,
        val visitId: String
        ) : NavDirections {

        /**
         * The target destination must read its arguments under the same keys written below,
         * "product" and "visitId".
         */
        override val actionId: Int = R.id.action_virtualBalancesFragment_to_productDetailsFragment

        /**
         * The Bundle is rebuilt on every read, and if Product implements neither interface the
         * exception is thrown here when arguments are read, not when the action is created.
         */
        override val arguments: Bundle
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
                result.putString("visitId", this.visitId)
                return result
            }
    }

    private data class ActionVirtualBalancesFragmentToRepresentationInfoFragment(
            val helpImage: String
            ) : NavDirections {

        override val actionId: Int = R.id.action_virtualBalancesFragment_to_representationInfoFragment

        /**
         * helpImage is a plain String, so no interface check is needed.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("helpImage", this.helpImage)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers see only actionId and
         * arguments.
         */
        fun actionVirtualBalancesFragmentToProductDetailsFragment(
            product: Product,
            visitId: String
        ): NavDirections = ActionVirtualBalancesFragmentToProductDetailsFragment(product,
            visitId)

        fun actionVirtualBalancesFragmentToRepresentationInfoFragment(helpImage: String): NavDirections
                = ActionVirtualBalancesFragmentToRepresentationInfoFragment(helpImage)
    }
}
