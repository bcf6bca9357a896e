/*
 * Builds the navigation requests that leave the preloader screen for six destinations: login,
 * store list, data sync, visit details, task screen and result. Each public factory in the
 * companion object returns a NavDirections that pairs a navigation action id from R.id with a
 * Bundle of arguments. Login carries no arguments and uses ActionOnlyNavDirections; the other five
 * wrap their values in private data classes. Those classes build the Bundle lazily, only when
 * their arguments property is read, so a Visit or Store that is neither Parcelable nor
 * Serializable fails at that read, not at construction.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * factories.
 */
class PreLoaderFragmentDirections private constructor() {
  /**
   * Carries everything the result screen receives. Being a data class, two instances with equal
   * fields compare equal and hash alike.
   */
  private data class ActionPreLoaderFragmentToResultFragment(
    public val visit: Visit,
    public val visitId: String,
    public val state: Int,
    public val userId: String?,
    public val userIdMT: String?,
    public val storeItem: Store,
    public val lastVisit: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PreLoaderFragment_to_resultFragment

    /**
     * A fresh Bundle is built on every read, so changes made to one returned Bundle do not reach
     * the next.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test looks at the declared Visit class, not the runtime object, so the same branch
        // is taken on every call. If Visit implemented both interfaces, Parcelable would win
        // because it is checked first.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          // Reached only when Visit supports neither form, and then it is thrown on every read of
          // arguments.
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitId", this.visitId)
        result.putInt("state", this.state)
        // A null userId is still stored, so the key exists with a null value rather than being
        // absent.
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        // Always written, so the key exists even when the caller relied on the default of false.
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
   * The only value passed to the store list is a non-null user id stored under the key "userId".
   */
  private data class ActionPreLoaderFragmentToStoreListFragmentDest(
    public val userId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PreLoaderFragment_to_storeListFragment_dest

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * All three sync values are non-null strings; storeList travels as one String, not as a list.
   */
  private data class ActionPreLoaderFragmentToSyncDataFragment(
    public val userId: String,
    public val token: String,
    public val storeList: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PreLoaderFragment_to_syncDataFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("token", this.token)
        result.putString("storeList", this.storeList)
        return result
      }
  }

  /**
   * Same Visit and Store rules as the result action. stepCode is stored as an Int, and the
   * nullable user ids are stored even when null.
   */
  private data class ActionPreLoaderFragmentToTaskScreenFragment(
    public val visit: Visit,
    public val userId: String?,
    public val storeItem: Store,
    public val userIdMT: String?,
    public val stepCode: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PreLoaderFragment_to_taskScreenFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        result.putString("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userIdMT", this.userIdMT)
        result.putInt("stepCode", this.stepCode)
        return result
      }
  }

  /**
   * Writes visit and storeItem first, so a Visit or Store without Parcelable or Serializable
   * throws before any user id is added.
   */
  private data class ActionPreLoaderFragmentToVisitDetailsFragment(
    public val visit: Visit,
    public val storeItem: Store,
    public val userId: String?,
    public val userIdMT: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_PreLoaderFragment_to_visitDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          throw UnsupportedOperationException(Store::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which hides which private class, or the
   * library's ActionOnlyNavDirections, is behind it.
   */
  public companion object {
    /**
     * No argument Bundle is built here, because the login destination receives nothing from this
     * screen.
     */
    public fun actionPreLoaderFragmentToLoginFragmentDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PreLoaderFragment_to_loginFragment_dest)

    public fun actionPreLoaderFragmentToStoreListFragmentDest(userId: String): NavDirections =
        ActionPreLoaderFragmentToStoreListFragmentDest(userId)

    public fun actionPreLoaderFragmentToSyncDataFragment(
      userId: String,
      token: String,
      storeList: String
    ): NavDirections = ActionPreLoaderFragmentToSyncDataFragment(userId, token, storeList)

    public
        fun actionPreLoaderFragmentToVisitDetailsFragment(
      visit: Visit,
      storeItem: Store,
      userId: String?,
      userIdMT: String?
    ): NavDirections = ActionPreLoaderFragmentToVisitDetailsFragment(visit, storeItem, userId,
        userIdMT)

    public fun actionPreLoaderFragmentToTaskScreenFragment(
      visit: Visit,
      userId: String?,
      storeItem: Store,
      userIdMT: String?,
      stepCode: Int
    ): NavDirections = ActionPreLoaderFragmentToTaskScreenFragment(visit, userId, storeItem,
        userIdMT, stepCode)

    /**
     * lastVisit defaults to false, so callers may leave it out. For example, calling with six
     * arguments yields a Bundle whose "lastVisit" entry is false.
     */
    public fun actionPreLoaderFragmentToResultFragment(
      visit: Visit,
      visitId: String,
      state: Int,
      userId: String?,
      userIdMT: String?,
      storeItem: Store,
      lastVisit: Boolean = false
    ): NavDirections = ActionPreLoaderFragmentToResultFragment(visit, visitId, state, userId,
        userIdMT, storeItem, lastVisit)
  }
}
