/*
 * Builds the navigation action from the gallery screen to the crop-image screen. The companion
 * factory wraps five values in a private NavDirections whose actionId picks the destination and
 * whose arguments property packs the values into a new Bundle under fixed keys. The key here is
 * userIdMT, not the userIdMt used by GalleryFragmentArgs, so the receiving side must use this
 * spelling.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R

class GalleryFragmentDirections private constructor() {
  private data class ActionGalleryFragmentDestToCropImageFragment(
    val uri: String,
    val visitId: String,
    val userId: String?,
    val userIdMT: String?,
    val sceneId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_galleryFragment_dest_to_cropImageFragment

    /**
     * A new Bundle is built on every read. The nullable userId and userIdMT are stored as present
     * keys even when null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uri", this.uri)
        result.putString("visitId", this.visitId)
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        result.putString("sceneId", this.sceneId)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionGalleryFragmentDestToCropImageFragment(
      uri: String,
      visitId: String,
      userId: String?,
      userIdMT: String?,
      sceneId: String,
    ): NavDirections = ActionGalleryFragmentDestToCropImageFragment(uri, visitId, userId, userIdMT,
        sceneId)
  }
}
