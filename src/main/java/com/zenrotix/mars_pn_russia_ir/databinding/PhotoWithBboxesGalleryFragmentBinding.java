/*
 * Binds photo_with_bboxes_gallery_fragment, a ConstraintLayout root holding a ViewPager2 and a
 * Chip. Either inflate overload creates the view and passes it to bind. bind checks that both ids
 * are present in order and throws with the first missing one's name.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.chip.Chip;

public final class PhotoWithBboxesGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds the pager; it sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Chip visitCodeInPhotoBoundingBox;

  private PhotoWithBboxesGalleryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull Chip visitCodeInPhotoBoundingBox) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.visitCodeInPhotoBoundingBox = visitCodeInPhotoBoundingBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWithBboxesGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWithBboxesGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater, so bind always receives the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.photo_with_bboxes_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWithBboxesGalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if viewPager is present but the Chip is not, the break leaves id at
    // visitCodeInPhotoBoundingBox and the exception names that id.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.visitCodeInPhotoBoundingBox;
      Chip visitCodeInPhotoBoundingBox = ViewBindings.findChildViewById(rootView, id);
      if (visitCodeInPhotoBoundingBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PhotoWithBboxesGalleryFragmentBinding((ConstraintLayout) rootView, viewPager,
          visitCodeInPhotoBoundingBox);
    }
    // Only reached through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
