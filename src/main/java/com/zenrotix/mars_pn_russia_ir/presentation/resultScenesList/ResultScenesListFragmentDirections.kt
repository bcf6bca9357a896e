/*
 * Builds the navigation action from the result scenes list to the result recognition screen,
 * packing six values into a Bundle under fixed string keys. Callers use only the companion
 * factory, which returns the private action typed as NavDirections for the navigation controller.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

class ResultScenesListFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same six values are equal; userId and userIdMT may be
     * null, while the other four must not be.
     */
    private data class ActionResultScenesListFragmentToResultRecognitionFragment(
        val visit: Visit,
        val userId: String?,
        val shelfId: String,
        val userIdMT: String?,
        val typePopBackStack: String,
        val sceneName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_resultScenesListFragment_to_resultRecognitionFragment

        /**
         * The Bundle is rebuilt on every read of arguments, so changes made to a returned Bundle
         * are not kept; visit is stored as a Parcelable when possible, otherwise as a
         * Serializable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // putString stores a null userId or userIdMT as a present key with a null value.
                result.putString("userId", this.userId)
                result.putString("shelfId", this.shelfId)
                result.putString("userIdMT", this.userIdMT)
                result.putString("typePopBackStack", this.typePopBackStack)
                result.putString("sceneName", this.sceneName)
                return result
            }
    }

    companion object {
        fun actionResultScenesListFragmentToResultRecognitionFragment(
            visit: Visit,
            userId: String?,
            shelfId: String,
            userIdMT: String?,
            typePopBackStack: String,
            sceneName: String
        ): NavDirections {
            return ActionResultScenesListFragmentToResultRecognitionFragment(
                visit,
                userId,
                shelfId,
                userIdMT,
                typePopBackStack,
                sceneName
            )
        }
    }
}
