/*
 * Binds the gallery item layout, whose root view is itself the single bound view, a
 * ShapeableImageView, so no child lookup or missing-id error exists here.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Holds the same object as rootView, so changing the image through either reference changes what
   * the other shows.
   */
  @NonNull
  public final ShapeableImageView galleryImage;

  private GalleryItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView galleryImage) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent; attaching is done by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // The explicit check is the only guard here: casting null succeeds in Java, so without it a
    // null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs the root itself to be a ShapeableImageView; any other view type throws
    // ClassCastException.
    ShapeableImageView galleryImage = (ShapeableImageView) rootView;

    return new GalleryItemBinding((ShapeableImageView) rootView, galleryImage);
  }
}
