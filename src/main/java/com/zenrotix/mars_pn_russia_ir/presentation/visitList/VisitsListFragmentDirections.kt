/*
 * Builds navigation actions that lead from the visits list to the task, result and visit-details
 * screens. Each companion factory wraps its arguments in a private data class that implements
 * NavDirections. That class reports a fixed actionId and packs its fields into a new Bundle each
 * time arguments is read. Visit and Store are stored as Parcelable if their class implements it,
 * otherwise as Serializable, and otherwise the getter throws. The string keys used here are the
 * names a receiving screen must read its arguments by.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * The private constructor means the class is never created; callers only use the companion factory
 * functions.
 */
class VisitsListFragmentDirections private constructor() {
  public companion object {
    /**
     * The result is typed only as NavDirections, so callers cannot reach the private class or its
     * fields.
     */
    public fun actionVisitsListFragmentDestToTaskScreenFragment(
      visit: Visit,
      userId: String?,
      storeItem: Store,
      userIdMT: String?,
      stepCode: Int
    ): NavDirections = ActionVisitsListFragmentDestToTaskScreenFragment(visit, userId, storeItem, userIdMT,
        stepCode)

    /**
     * lastVisit defaults to false so callers may leave it out, but the Bundle always gets a
     * lastVisit entry.
     */
    public fun actionVisitsListFragmentDestToResultFragment(
      visit: Visit,
      visitId: String,
      state: Int,
      userId: String?,
      userIdMT: String?,
      storeItem: Store,
      lastVisit: Boolean = false
    ): NavDirections = ActionVisitsListFragmentDestToResultFragment(visit, visitId, state, userId, userIdMT,
        storeItem, lastVisit)

    public fun actionVisitsListFragmentDestToVisitDetailsFragment(
      visit: Visit,
      storeItem: Store,
      userId: String?,
      userIdMT: String?
    ): NavDirections = ActionVisitsListFragmentDestToVisitDetailsFragment(visit, storeItem, userId, userIdMT)
  }

  /**
   * Being a data class gives value equality over all five arguments, so two actions built with
   * equal values compare equal.
   */
  private data class ActionVisitsListFragmentDestToTaskScreenFragment(
    public val visit: Visit,
    public val userId: String?,
    public val storeItem: Store,
    public val userIdMT: String?,
    public val stepCode: Int
  ) : NavDirections {
    /**
     * Fixed for the class, so every task-screen action uses the same navigation action whatever
     * its arguments.
     */
    public override val actionId: Int = R.id.action_visitsListFragment_dest_to_taskScreenFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes to a returned Bundle never reach later
        // reads.
        val result = Bundle()
        // The test is on the declared Visit class, not on the runtime object, so every instance
        // takes the same branch; Parcelable wins if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is built by the
          // factory.
          throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null userId is still written, so the key is present with a null value.
        result.putString("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userIdMT", this.userIdMT)
        // stepCode is passed through unchanged as an int; no range is checked here.
        result.putInt("stepCode", this.stepCode)
        return result
      }
  }

  /**
   * Carries the most arguments of the three actions, including a non-null visitId string that is
   * kept apart from the Visit object.
   */
  private data class ActionVisitsListFragmentDestToResultFragment(
    public val visit: Visit,
    public val visitId: String,
    public val state: Int,
    public val userId: String?,
    public val userIdMT: String?,
    public val storeItem: Store,
    public val lastVisit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_visitsListFragment_dest_to_resultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitId", this.visitId)
        // state is stored as a raw int with no check on its value.
        result.putInt("state", this.state)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // Written even when it is the default false, so the key is always present.
        result.putBoolean("lastVisit", this.lastVisit)
        // Store is handled by the same Parcelable-then-Serializable rule as Visit; here it is
        // written after the scalar values, which does not matter because entries are read by key.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only the visit, the store and the two user ids; it has no step, state or visitId.
   */
  private data class ActionVisitsListFragmentDestToVisitDetailsFragment(
    public val visit: Visit,
    public val storeItem: Store,
    public val userId: String?,
    public val userIdMT: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_visitsListFragment_dest_to_visitDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both ids may be null and are written either way.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        return result
      }
  }
}
