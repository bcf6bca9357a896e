/*
 * Binds the photo_with_bboxes_fragment layout: a ConstraintLayout root with an image, a
 * PhotoWithBountingBoxView, a text view, a progress bar and a Chip. inflate creates the view tree
 * and delegates to bind. bind resolves the five views by id in declaration order and builds the
 * binding only if all are present. Otherwise it throws with the first missing id's resource name.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.customView.PhotoWithBountingBoxView;
import com.google.android.material.chip.Chip;

public final class PhotoWithBboxesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewLine;

  /**
   * Found through the generic findChildViewById, so the view with this id must be a
   * PhotoWithBountingBoxView; a different view class fails at runtime with ClassCastException
   * rather than a null result.
   */
  @NonNull
  public final PhotoWithBountingBoxView photoBboxResult;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final ProgressBar progressPhotoWithBb;

  /**
   * Uses the id visitCodeInPhotoBoundingBox, which the gallery binding also looks up; each bind
   * searches only its own root, so the shared id does not mix the two.
   */
  @NonNull
  public final Chip visitCodeInPhotoBoundingBox;

  private PhotoWithBboxesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewLine, @NonNull PhotoWithBountingBoxView photoBboxResult,
      @NonNull TextView photoCountText, @NonNull ProgressBar progressPhotoWithBb,
      @NonNull Chip visitCodeInPhotoBoundingBox) {
    this.rootView = rootView;
    this.imageviewLine = imageviewLine;
    this.photoBboxResult = photoBboxResult;
    this.photoCountText = photoCountText;
    this.progressPhotoWithBb = progressPhotoWithBb;
    this.visitCodeInPhotoBoundingBox = visitCodeInPhotoBoundingBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWithBboxesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWithBboxesFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true the root is added by
    // hand and the parent must not be null.
    View root = inflater.inflate(R.layout.photo_with_bboxes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWithBboxesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the id of the absent view is still
    // available below.
    missingId: {
      id = R.id.imageview_line;
      ImageView imageviewLine = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLine == null) {
        break missingId;
      }

      id = R.id.photo_bbox_result;
      PhotoWithBountingBoxView photoBboxResult = ViewBindings.findChildViewById(rootView, id);
      if (photoBboxResult == null) {
        break missingId;
      }

      id = R.id.photo_count_text;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      id = R.id.progress_photo_with_bb;
      ProgressBar progressPhotoWithBb = ViewBindings.findChildViewById(rootView, id);
      if (progressPhotoWithBb == null) {
        break missingId;
      }

      id = R.id.visitCodeInPhotoBoundingBox;
      Chip visitCodeInPhotoBoundingBox = ViewBindings.findChildViewById(rootView, id);
      if (visitCodeInPhotoBoundingBox == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new PhotoWithBboxesFragmentBinding((ConstraintLayout) rootView, imageviewLine,
          photoBboxResult, photoCountText, progressPhotoWithBb, visitCodeInPhotoBoundingBox);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
