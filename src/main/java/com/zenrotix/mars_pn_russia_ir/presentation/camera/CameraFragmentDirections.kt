/*
 * Builds navigation requests that lead from the camera screen to three destinations: a gallery, a
 * scanner and a reason-selection screen. Each public companion function wraps its parameters in a
 * private data class that implements NavDirections. That class pairs a fixed action ID with an
 * arguments Bundle, which is rebuilt on every read. The receiving screen reads each value back
 * under the same string key, so a key renamed here must be renamed there too.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions, which return the NavDirections interface and hide the concrete classes.
 */
class CameraFragmentDirections private constructor() {
  companion object {
    /**
     * Nullable parameters such as userId or visit may be null; they are stored as null values
     * under their keys rather than left out of the Bundle.
     */
    public fun actionCameraFragmentDestToGalleryFragment(
      rootDirectory: String,
      userId: String?,
      userIdMt: String?,
      sceneId: String,
      subSceneId: String?,
      nameShelf: String?,
      state: Int,
      visit: Visit?,
      vCode: String,
      visitId: String,
    ): NavDirections = ActionCameraFragmentDestToGalleryFragment(rootDirectory, userId, userIdMt,
        sceneId, subSceneId, nameShelf, state, visit, vCode, visitId)

    public fun actionCameraFragmentDestToDMPScannerFragment(
      userId: String?,
      userIdMT: String?,
      sceneName: String,
      visitId: String,
      sceneId: String?,
      typeOfScanning: String,
      visitCode: String?,
      article: String?,
      storeId: String?,
    ): NavDirections = ActionCameraFragmentDestToDMPScannerFragment(userId, userIdMT, sceneName,
        visitId, sceneId, typeOfScanning, visitCode, article, storeId)

    public fun actionCameraFragmentDestToSelectReasonAbsenceFragment(
      titleName: String,
      visitCode: String,
      article: String,
      sceneId: String,
      visitId: String,
      userId: String?,
      userIdMT: String?,
      storeId: String,
    ): NavDirections = ActionCameraFragmentDestToSelectReasonAbsenceFragment(titleName, visitCode,
        article, sceneId, visitId, userId, userIdMT, storeId)
  }

  /**
   * As a data class, two instances with equal field values compare equal and share a hash code.
   */
  private data class ActionCameraFragmentDestToGalleryFragment(
    public val rootDirectory: String,
    public val userId: String?,
    public val userIdMt: String?,
    public val sceneId: String,
    public val subSceneId: String?,
    public val nameShelf: String?,
    public val state: Int,
    public val visit: Visit?,
    public val vCode: String,
    public val visitId: String,
  ) : NavDirections {
    /**
     * This resource ID must name an action declared on the camera destination in the navigation
     * graph, or navigating with it fails at runtime.
     */
    public override val actionId: Int = R.id.action_cameraFragment_dest_to_galleryFragment

    /**
     * Each read of this property allocates a fresh Bundle from the immutable fields, so callers
     * can modify the result without affecting later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("rootDirectory", this.rootDirectory)
        result.putString("userId", this.userId)
        result.putString("userIdMt", this.userIdMt)
        result.putString("sceneId", this.sceneId)
        result.putString("subSceneId", this.subSceneId)
        result.putString("nameShelf", this.nameShelf)
        result.putInt("state", this.state)
        // Visit's type is checked by reflection on every read, and Parcelable is tried before
        // Serializable. If Visit implements neither, the exception is thrown when the arguments
        // are read, not when the object is created.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable?)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "vCode" and "visitId" are written after "visit"; order does not matter to the
        // Bundle, only the exact key strings do.
        result.putString("vCode", this.vCode)
        result.putString("visitId", this.visitId)
        return result
      }
  }

  private data class ActionCameraFragmentDestToDMPScannerFragment(
    public val userId: String?,
    public val userIdMT: String?,
    public val sceneName: String,
    public val visitId: String,
    public val sceneId: String?,
    public val typeOfScanning: String,
    public val visitCode: String?,
    public val article: String?,
    public val storeId: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cameraFragment_dest_to_DMPScannerFragment

    /**
     * This Bundle holds only strings. Here the key is spelled "userIdMT", unlike "userIdMt" in the
     * gallery action, so each destination must read its own spelling.
     */
    public override val arguments: Bundle
      get() {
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
  }

  private data class ActionCameraFragmentDestToSelectReasonAbsenceFragment(
    public val titleName: String,
    public val visitCode: String,
    public val article: String,
    public val sceneId: String,
    public val visitId: String,
    public val userId: String?,
    public val userIdMT: String?,
    public val storeId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cameraFragment_dest_to_selectReasonAbsenceFragment

    /**
     * Most fields here are non-null. userId and userIdMT may still be null and are stored under
     * their keys as null.
     */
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
}
