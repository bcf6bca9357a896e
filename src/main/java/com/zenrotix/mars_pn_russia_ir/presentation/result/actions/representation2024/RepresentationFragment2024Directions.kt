/*
 * Builds the two navigation moves out of the representation screen: one to product details
 * carrying a Product and a visit id, one to an info screen carrying a help image string. The
 * companion factories are the only way to create them, because the outer constructor and both data
 * classes are private. Each returned NavDirections pairs a fixed action id from R with a Bundle
 * built anew on each read of arguments, whose keys must match what the destination reads.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import java.io.Serializable

class RepresentationFragment2024Directions private constructor() {
    private data class ActionRepresentationFragment2024ToProductDetailsFragment(
        val product: Product,
        val visitId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_representationFragment2024_to_productDetailsFragment

        /**
         * The getter runs on every access, so each caller gets a new Bundle and changes to one do
         * not reach another.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Product goes in as Parcelable if its class implements that, otherwise as
                // Serializable; the exception for neither is thrown when arguments is read, not
                // when the direction is created.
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
        fun actionRepresentationFragment2024ToProductDetailsFragment(
            product: Product,
            visitId: String
        ): NavDirections =
            ActionRepresentationFragment2024ToProductDetailsFragment(product, visitId)

        fun actionRepresentationFragment2024ToRepresentationInfoFragment(helpImage: String): NavDirections =
            ActionRepresentationFragment2024ToRepresentationInfoFragment(helpImage)
    }

    private data class ActionRepresentationFragment2024ToRepresentationInfoFragment(
        val helpImage: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_representationFragment2024_to_representationInfoFragment

        /**
         * Only the help image string is passed; it is stored under "helpImage" with no type check
         * because it is already a String.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("helpImage", this.helpImage)
                return result
            }

    }
}
