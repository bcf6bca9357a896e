/*
 * Binds the result_recognition_photo_item layout, a ConstraintLayout whose one required child is
 * the recognition photo preview image. inflate builds the tree and passes its root to bind. bind
 * finds the preview by id and throws NullPointerException naming that id if it is absent.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;

public final class ResultRecognitionPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recognitionPhotoPreview;

  private ResultRecognitionPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recognitionPhotoPreview) {
    this.rootView = rootView;
    this.recognitionPhotoPreview = recognitionPhotoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultRecognitionPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultRecognitionPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, while the parent only supplies
    // layout parameters. Attaching is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.result_recognition_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultRecognitionPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recognition_photo_preview;
      ImageView recognitionPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (recognitionPhotoPreview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the preview was already found.
      return new ResultRecognitionPhotoItemBinding((ConstraintLayout) rootView,
          recognitionPhotoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
