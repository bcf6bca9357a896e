/*
 * Builds the navigation actions that lead from the subtask screen to the camera and result
 * destinations. Each companion factory wraps its arguments in a private data class implementing
 * NavDirections. That class pairs a fixed action id with a Bundle that is rebuilt each time
 * arguments is read. The receiving screens must read the Bundle under the same string keys. Visit
 * and Store go in as Parcelable when their class implements it, otherwise as Serializable, and
 * otherwise the getter throws.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion factories.
 */
class SubTaskScreenFragmentDirections private constructor() {
  private data class ActionSubTaskScreenFragmentToCameraFragmentDest(
    public val sceneId: String,
    public val userId: String?,
    public val userIdMT: String?,
    public val visit: Visit,
    public val state: Int,
    public val nameShelf: String,
    public val subSceneId: String?,
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the camera destination.
     */
    public override val actionId: Int =
        R.id.action_subTaskScreenFragment_to_cameraFragment_dest

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so later reads reflect no mutation of an earlier
        // Bundle.
        val result = Bundle()
        result.putString("sceneId", this.sceneId)
        // Null userId or userIdMT is still stored under its key, as a null value.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // The check runs on the declared class, not the instance. If Visit implements both
        // interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          // The failure surfaces when arguments is read during navigation, not when the direction
          // object is created.
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("state", this.state)
        result.putString("nameShelf", this.nameShelf)
        result.putString("subSceneId", this.subSceneId)
        return result
      }
  }

  private data class ActionSubTaskScreenFragmentToResultFragment(
    public val visit: Visit,
    public val visitId: String,
    public val state: Int,
    public val userId: String?,
    public val userIdMT: String?,
    public val storeItem: Store,
    public val lastVisit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subTaskScreenFragment_to_resultFragment

    /**
     * Key order here differs from the camera action, but only the key names matter to the
     * receiver.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitId", this.visitId)
        result.putInt("state", this.state)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // lastVisit is always written, as false when the caller omitted it.
        result.putBoolean("lastVisit", this.lastVisit)
        // Store follows the same Parcelable-then-Serializable rule as Visit.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }


  public companion object {
    public fun actionSubTaskScreenFragmentToCameraFragmentDest(
      sceneId: String,
      userId: String?,
      userIdMT: String?,
      visit: Visit,
      state: Int,
      nameShelf: String,
      subSceneId: String?,
    ): NavDirections = ActionSubTaskScreenFragmentToCameraFragmentDest(sceneId, userId, userIdMT,
        visit, state, nameShelf, subSceneId)

    /**
     * Because lastVisit defaults to false, callers may leave it out.
     */
    public fun actionSubTaskScreenFragmentToResultFragment(
      visit: Visit,
      visitId: String,
      state: Int,
      userId: String?,
      userIdMT: String?,
      storeItem: Store,
      lastVisit: Boolean = false,
    ): NavDirections = ActionSubTaskScreenFragmentToResultFragment(visit, visitId, state, userId,
        userIdMT, storeItem, lastVisit)
  }
}
