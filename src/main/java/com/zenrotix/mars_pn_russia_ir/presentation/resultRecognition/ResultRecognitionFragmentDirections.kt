/*
 * Builds the navigation action from the result-recognition screen to the photo-with-bounding-box
 * screen. The companion factory wraps seven arguments in a private data class and returns it only
 * as NavDirections. NavController then reads actionId to pick the action and arguments to get the
 * Bundle. The Bundle is rebuilt on each read of that getter.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import java.io.Serializable

class ResultRecognitionFragmentDirections private constructor() {
  private data class ActionResultRecognitionFragmentToPhotoWithBoundingBoxFragment(
    public val bboxId: String,
    public val userId: String?,
    public val currentPhoto: Photo,
    public val shelfId: String,
    public val visit: Visit,
    public val userIdMT: String?,
    public val typePopBackStack: String
  ) : NavDirections {
    /**
     * Resource id of the navigation action; the controller's graph must contain this id for
     * navigation to succeed.
     */
    public override val actionId: Int = com.zenrotix.mars_pn_russia_ir.R.id.action_resultRecognitionFragment_to_photoWithBoundingBoxFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is made on every read, and all properties are val, so repeated reads give
        // equal contents.
        val result = Bundle()
        result.putString("bboxId", this.bboxId)
        // Nullable userId and userIdMT are stored under their keys even when null, so the keys are
        // always present.
        result.putString("userId", this.userId)
        // The type check runs at runtime. Parcelable is preferred when Photo implements both
        // interfaces. If Photo implements neither, each read of arguments throws, while the
        // factory call itself still succeeds.
        if (Parcelable::class.java.isAssignableFrom(Photo::class.java)) {
          result.putParcelable("currentPhoto", this.currentPhoto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Photo::class.java)) {
          result.putSerializable("currentPhoto", this.currentPhoto as Serializable)
        } else {
          throw UnsupportedOperationException(Photo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("shelfId", this.shelfId)
        // Visit follows the same Parcelable-then-Serializable choice as Photo.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userIdMT", this.userIdMT)
        // Each key is the property name, so the receiving screen must read exactly these strings.
        result.putString("typePopBackStack", this.typePopBackStack)
        return result
      }
  }

  public companion object {
    public fun actionResultRecognitionFragmentToPhotoWithBoundingBoxFragment(
      bboxId: String,
      userId: String?,
      currentPhoto: Photo,
      shelfId: String,
      visit: Visit,
      userIdMT: String?,
      typePopBackStack: String
    ): NavDirections =
        ActionResultRecognitionFragmentToPhotoWithBoundingBoxFragment(bboxId, userId, currentPhoto,
        shelfId, visit, userIdMT, typePopBackStack)
  }
}
