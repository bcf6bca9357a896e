/*
 * Builds the navigation actions that leave the photo-with-bounding-box screen. Each companion
 * factory returns a NavDirections holding its destination's action id and a Bundle of arguments.
 * The private constructor prevents instances of the outer class, so callers reach the actions only
 * through the companion. Arguments are packed only when arguments is read. A Visit, BoundingBox or
 * EventOpenProductDetail that implements neither Parcelable nor Serializable therefore throws at
 * navigation time, not when the action is created.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

class PhotoWithBoundingBoxFragmentDirections private constructor() {
  /**
   * Carries both the whole visit and a separate visitId; nothing here checks that they agree.
   */
  private data class ActionPhotoWithBoundingBoxFragmentToHiltSendErrorRecognitionFragment(
    val userId: String?,
    val userIdMT: String?,
    val visit: Visit,
    val visitId: String,
    val shelfId: String,
    val bbox: BoundingBox
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_photoWithBoundingBoxFragment_to_hilt_SendErrorRecognitionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
          result.putSerializable("visit", this.visit as Serializable)
        } else {
          throw UnsupportedOperationException(Visit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("visitId", this.visitId)
        result.putString("shelfId", this.shelfId)
        // As with visit, the branch depends on the BoundingBox class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(BoundingBox::class.java)) {
          result.putParcelable("bbox", this.bbox as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoundingBox::class.java)) {
          result.putSerializable("bbox", this.bbox as Serializable)
        } else {
          throw UnsupportedOperationException(BoundingBox::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a single argument, which is packed under the key productDetailArgs.
   */
  private data class ActionPhotoWithBoundingBoxFragmentToProductDetail(
    val productDetailArgs: EventOpenProductDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_photoWithBoundingBoxFragment_to_productDetail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
          result.putParcelable("productDetailArgs", this.productDetailArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
          result.putSerializable("productDetailArgs", this.productDetailArgs as Serializable)
        } else {
          throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * A null userId or userIdMT is kept and stored as a null value under its key.
     */
    public fun actionPhotoWithBoundingBoxFragmentToHiltSendErrorRecognitionFragment(
      userId: String?,
      userIdMT: String?,
      visit: Visit,
      visitId: String,
      shelfId: String,
      bbox: BoundingBox
    ): NavDirections =
        ActionPhotoWithBoundingBoxFragmentToHiltSendErrorRecognitionFragment(userId, userIdMT,
        visit, visitId, shelfId, bbox)

    /**
     * The return type is the NavDirections interface, so callers cannot see or copy the private
     * data class.
     */
    public fun actionPhotoWithBoundingBoxFragmentToProductDetail(productDetailArgs:
        EventOpenProductDetail): NavDirections =
        ActionPhotoWithBoundingBoxFragmentToProductDetail(productDetailArgs)
  }
}
