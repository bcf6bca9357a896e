/*
 * Builds the navigation step from the representation screen to its info screen. The factory in the
 * companion hides the private NavDirections class, which pairs a fixed destination action id with
 * a Bundle carrying helpImage.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R

class RepresentationFragmentDirections private constructor() {
    private data class ActionRepresentationFragmentToRepresentationInfoFragment(
        val helpImage: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_representationFragment_to_representationInfoFragment

        /**
         * The getter builds a new Bundle on each access, storing helpImage under the key
         * "helpImage".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("helpImage", this.helpImage)
                return result
            }
    }

    companion object {
        fun actionRepresentationFragmentToRepresentationInfoFragment(helpImage: String): NavDirections {
            return ActionRepresentationFragmentToRepresentationInfoFragment(helpImage)
        }
    }
}
