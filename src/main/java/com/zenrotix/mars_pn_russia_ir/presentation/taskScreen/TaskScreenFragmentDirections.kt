/*
 * Builds the navigation requests that move from the task screen to four other screens: result,
 * camera, sub-scene and reason-for-absence selection. Each public function in the companion object
 * wraps its arguments in a private data class that implements NavDirections. The navigation
 * component reads that object's action id and its arguments Bundle to open the target screen.
 * Bundle keys are plain string literals, so each one must match the argument name the target
 * screen reads back. Visit and Store objects go into the Bundle as Parcelable or Serializable,
 * depending on which interface their class implements.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made, so callers can only
 * reach the directions through the companion functions.
 */
class TaskScreenFragmentDirections private constructor() {
  /**
   * As a data class it compares equal to another instance when all seven fields match, so two
   * requests built from the same values are interchangeable.
   */
  private data class ActionTaskScreenFragmentToResultFragment(
    public val visit: Visit,
    public val visitId: String,
    public val state: Int,
    public val userId: String?,
    public val userIdMT: String?,
    public val storeItem: Store,
    public val lastVisit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskScreenFragment_to_resultFragment

    /**
     * The getter builds a new Bundle on every read instead of caching one, so each read reflects
     * the current field values and callers can't share or change a stored Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared Visit class, not at the runtime object. Because
        // Parcelable is tested first, a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          // The exception is thrown only when arguments is read, not when the direction object is
          // built, so a Visit type with neither interface fails only at navigation time.
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitId", this.visitId)
        result.putInt("state", this.state)
        // A null userId is still written, so the key is present and holds null. This also holds
        // for userIdMT.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // lastVisit is always written and is false when the caller leaves out the argument.
        result.putBoolean("lastVisit", this.lastVisit)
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

  /**
   * Unlike the result action, this one takes no Store. Its sceneId is required, while subSceneId
   * may be null and is then stored as a null string.
   */
  private data class ActionTaskScreenFragmentToCameraFragmentDest(
    public val sceneId: String,
    public val userId: String?,
    public val userIdMT: String?,
    public val visit: Visit,
    public val state: Int,
    public val nameShelf: String,
    public val subSceneId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskScreenFragment_to_cameraFragment_dest

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sceneId", this.sceneId)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // Visit is written after three string keys here. Bundle key order has no effect, so only
        // the key names and value types matter to the camera screen.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("state", this.state)
        result.putString("nameShelf", this.nameShelf)
        result.putString("subSceneId", this.subSceneId)
        return result
      }
  }

  /**
   * The Store is stored under the key "store" here but under "storeItem" in the result action, so
   * each target screen must read its own key name.
   */
  private data class ActionTaskScreenFragmentToSubSceneFragment(
    public val visit: Visit,
    public val store: Store,
    public val stepCode: Int,
    public val userIdMT: String?,
    public val userId: String?,
    public val mainSceneName: String,
    public val sceneId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskScreenFragment_to_subSceneFragment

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
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("store", this.store as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // stepCode is an Int that is passed through unchanged. This class does not check its
        // range.
        result.putInt("stepCode", this.stepCode)
        result.putString("userIdMT", this.userIdMT)
        result.putString("userId", this.userId)
        result.putString("mainSceneName", this.mainSceneName)
        result.putString("sceneId", this.sceneId)
        return result
      }
  }

  /**
   * Only strings are written here, with no Parcelable or Serializable check, so reading arguments
   * for this action cannot throw. Only userId and userIdMT may be null.
   */
  private data class TaskScreenFragmentToSelectReasonAbsence(
    public val titleName: String,
    public val visitCode: String,
    public val article: String,
    public val sceneId: String,
    public val visitId: String,
    public val userId: String?,
    public val userIdMT: String?,
    public val storeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.taskScreenFragmentToSelectReasonAbsence

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("titleName", this.titleName)
        result.putString("visitCode", this.visitCode)
        result.putString("article", this.article)
        result.putString("sceneId", this.sceneId)
        result.putString("visitId", this.visitId)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        result.putString("storeId", this.storeId)
        return result
      }
  }

  /**
   * Each function returns the NavDirections interface, so the private data classes stay hidden and
   * callers depend only on actionId and arguments.
   */
  public companion object {
    /**
     * When lastVisit is omitted, it takes the same default of false as the data class.
     */
    public fun actionTaskScreenFragmentToResultFragment(
      visit: Visit,
      visitId: String,
      state: Int,
      userId: String?,
      userIdMT: String?,
      storeItem: Store,
      lastVisit: Boolean = false
    ): NavDirections = ActionTaskScreenFragmentToResultFragment(visit, visitId, state, userId,
        userIdMT, storeItem, lastVisit)

    public fun actionTaskScreenFragmentToCameraFragmentDest(
      sceneId: String,
      userId: String?,
      userIdMT: String?,
      visit: Visit,
      state: Int,
      nameShelf: String,
      subSceneId: String?
    ): NavDirections = ActionTaskScreenFragmentToCameraFragmentDest(sceneId, userId, userIdMT, visit,
        state, nameShelf, subSceneId)

    public fun actionTaskScreenFragmentToSubSceneFragment(
      visit: Visit,
      store: Store,
      stepCode: Int,
      userIdMT: String?,
      userId: String?,
      mainSceneName: String,
      sceneId: String
    ): NavDirections = ActionTaskScreenFragmentToSubSceneFragment(visit, store, stepCode, userIdMT,
        userId, mainSceneName, sceneId)

    /**
     * The arguments are passed in the same order as the constructor parameters. Because all eight
     * are strings, swapping two positions compiles without error but writes values under the wrong
     * keys.
     */
    public fun taskScreenFragmentToSelectReasonAbsence(
      titleName: String,
      visitCode: String,
      article: String,
      sceneId: String,
      visitId: String,
      userId: String?,
      userIdMT: String?,
      storeId: String
    ): NavDirections = TaskScreenFragmentToSelectReasonAbsence(titleName, visitCode, article,
        sceneId, visitId, userId, userIdMT, storeId)
  }
}
