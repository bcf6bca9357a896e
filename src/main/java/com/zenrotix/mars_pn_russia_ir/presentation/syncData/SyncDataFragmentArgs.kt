/*
 * Holds the sync screen's three required string arguments and converts them to and from a Bundle
 * or SavedStateHandle under the keys userId, token and storeList. The writers store every field,
 * while the readers require each key to be present and non-null and throw IllegalArgumentException
 * otherwise, so writing and then reading gives back an equal instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SyncDataFragmentArgs(
  val userId: String,
  val token: String,
  val storeList: String,
) : NavArgs {
  /**
   * Key names must stay identical to those fromBundle reads, or reading the result back throws.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    result.putString("token", this.token)
    result.putString("storeList", this.storeList)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read this handle back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["userId"] = this.userId
    result["token"] = this.token
    result["storeList"] = this.storeList
    return result
  }

  companion object {
    /**
     * Reads userId, token and storeList in that order, so the first missing or null argument is
     * the one reported.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SyncDataFragmentArgs {
      // Attaches this class's loader before reading, so values restored from a parcel can be
      // resolved.
      bundle.setClassLoader(SyncDataFragmentArgs::class.java.classLoader)
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        // A key that is present but maps to null is rejected separately from an absent key, giving
        // distinct messages for the two cases.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __storeList : String?
      if (bundle.containsKey("storeList")) {
        __storeList = bundle.getString("storeList")
        if (__storeList == null) {
          throw IllegalArgumentException("Argument \"storeList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeList\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values passed their checks, so the constructor receives
      // non-null strings.
      return SyncDataFragmentArgs(__userId, __token, __storeList)
    }

    /**
     * Applies the same presence and non-null checks as fromBundle, in the same order, to a
     * SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SyncDataFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __storeList : String?
      if (savedStateHandle.contains("storeList")) {
        __storeList = savedStateHandle["storeList"]
        if (__storeList == null) {
          throw IllegalArgumentException("Argument \"storeList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeList\" is missing and does not have an android:defaultValue")
      }
      return SyncDataFragmentArgs(__userId, __token, __storeList)
    }
  }
}
