/*
 * Converts the arguments for the DMP scanner screen between a typed object and the two key-value
 * containers Android navigation uses, a Bundle and a SavedStateHandle. The instance methods write
 * every property under a key equal to its name. The companion factories read those same keys back.
 * Each factory rejects input that lacks any key or holds null for a non-null property. Anything
 * written by toBundle or toSavedStateHandle can be read back by the matching factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds nine string arguments: sceneName, visitId and typeOfScanning are non-null, and the other
 * six may be null but must still be present as keys when read back.
 */
data class DMPScannerFragmentArgs(
  val userId: String?,
  val userIdMT: String?,
  val sceneName: String,
  val visitId: String,
  val sceneId: String?,
  val typeOfScanning: String,
  val visitCode: String?,
  val article: String?,
  val storeId: String?
) : NavArgs {
  /**
   * Calls putString for every property, including null ones, so each key exists in the result;
   * fromBundle checks key presence, not value presence, so a null nullable property still
   * round-trips.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    result.putString("userIdMT", this.userIdMT)
    result.putString("sceneName", this.sceneName)
    result.putString("visitId", this.visitId)
    result.putString("sceneId", this.sceneId)
    result.putString("typeOfScanning", this.typeOfScanning)
    result.putString("visitCode", this.visitCode)
    result.putString("article", this.article)
    result.putString("storeId", this.storeId)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle; set is called for null values too, so contains()
   * reports each key as present when fromSavedStateHandle reads it.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    result.set("userIdMT", this.userIdMT)
    result.set("sceneName", this.sceneName)
    result.set("visitId", this.visitId)
    result.set("sceneId", this.sceneId)
    result.set("typeOfScanning", this.typeOfScanning)
    result.set("visitCode", this.visitCode)
    result.set("article", this.article)
    result.set("storeId", this.storeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DMPScannerFragmentArgs {
      // Sets the loader the bundle uses when unparcelling its contents, before any value is read.
      bundle.classLoader = DMPScannerFragmentArgs::class.java.classLoader
      val __userId : String?
      if (bundle.containsKey("userId")) {
        // A present key mapped to null yields null here and is accepted, because this argument is
        // nullable; only a fully absent key fails. For example, a bundle holding userId=null
        // passes, but one without userId throws.
        __userId = bundle.getString("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (bundle.containsKey("userIdMT")) {
        __userIdMT = bundle.getString("userIdMT")
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      val __sceneName : String?
      if (bundle.containsKey("sceneName")) {
        __sceneName = bundle.getString("sceneName")
        // Present-but-null is reported separately from missing, because sceneName has a non-null
        // type and the constructor cannot take null.
        if (__sceneName == null) {
          throw IllegalArgumentException("Argument \"sceneName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneName\" is missing and does not have an android:defaultValue")
      }
      val __visitId : String?
      if (bundle.containsKey("visitId")) {
        __visitId = bundle.getString("visitId")
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __sceneId : String?
      if (bundle.containsKey("sceneId")) {
        // Like userId, sceneId may be null but its key must exist; a bundle from toBundle with
        // sceneId=null reads back as null.
        __sceneId = bundle.getString("sceneId")
      } else {
        throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
      }
      val __typeOfScanning : String?
      if (bundle.containsKey("typeOfScanning")) {
        __typeOfScanning = bundle.getString("typeOfScanning")
        if (__typeOfScanning == null) {
          throw IllegalArgumentException("Argument \"typeOfScanning\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeOfScanning\" is missing and does not have an android:defaultValue")
      }
      val __visitCode : String?
      if (bundle.containsKey("visitCode")) {
        __visitCode = bundle.getString("visitCode")
      } else {
        throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
      }
      val __article : String?
      if (bundle.containsKey("article")) {
        __article = bundle.getString("article")
      } else {
        throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
      }
      val __storeId : String?
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getString("storeId")
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed positionally, so this order must match the constructor's parameter
      // order. The null checks above let the three non-null locals smart-cast to String here.
      return DMPScannerFragmentArgs(__userId, __userIdMT, __sceneName, __visitId, __sceneId, __typeOfScanning, __visitCode, __article, __storeId)
    }

    /**
     * Uses the same per-key rules as fromBundle but reads from a SavedStateHandle and sets no
     * class loader; its non-null error messages end without a period, unlike the bundle version.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DMPScannerFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        // The indexed get infers its type from the String? local, so no explicit type argument is
        // needed.
        __userId = savedStateHandle["userId"]
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __userIdMT : String?
      if (savedStateHandle.contains("userIdMT")) {
        __userIdMT = savedStateHandle["userIdMT"]
      } else {
        throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
      }
      val __sceneName : String?
      if (savedStateHandle.contains("sceneName")) {
        __sceneName = savedStateHandle["sceneName"]
        // Without this check a stored null would reach the non-null constructor parameter.
        if (__sceneName == null) {
          throw IllegalArgumentException("Argument \"sceneName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sceneName\" is missing and does not have an android:defaultValue")
      }
      val __visitId : String?
      if (savedStateHandle.contains("visitId")) {
        __visitId = savedStateHandle["visitId"]
        if (__visitId == null) {
          throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
      }
      val __sceneId : String?
      if (savedStateHandle.contains("sceneId")) {
        __sceneId = savedStateHandle["sceneId"]
      } else {
        throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
      }
      val __typeOfScanning : String?
      if (savedStateHandle.contains("typeOfScanning")) {
        // typeOfScanning gets the same two checks as sceneName and visitId, present and non-null.
        __typeOfScanning = savedStateHandle["typeOfScanning"]
        if (__typeOfScanning == null) {
          throw IllegalArgumentException("Argument \"typeOfScanning\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeOfScanning\" is missing and does not have an android:defaultValue")
      }
      val __visitCode : String?
      if (savedStateHandle.contains("visitCode")) {
        __visitCode = savedStateHandle["visitCode"]
      } else {
        throw IllegalArgumentException("Required argument \"visitCode\" is missing and does not have an android:defaultValue")
      }
      val __article : String?
      if (savedStateHandle.contains("article")) {
        // As with article in fromBundle, a stored null is kept and only a missing key throws.
        __article = savedStateHandle["article"]
      } else {
        throw IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue")
      }
      val __storeId : String?
      if (savedStateHandle.contains("storeId")) {
        __storeId = savedStateHandle["storeId"]
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      // Same positional order as in fromBundle, so the two factories build identical objects from
      // equivalent contents.
      return DMPScannerFragmentArgs(__userId, __userIdMT, __sceneName, __visitId, __sceneId, __typeOfScanning, __visitCode, __article, __storeId)
    }
  }
}
