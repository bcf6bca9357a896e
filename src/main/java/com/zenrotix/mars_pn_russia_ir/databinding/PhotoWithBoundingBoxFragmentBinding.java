/*
 * Binds the photo_with_bounding_box_fragment layout, whose root is a single ComposeView. The
 * binding exposes that root as composeView and through getRoot, with no other child views. inflate
 * builds the view and passes it to bind.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class PhotoWithBoundingBoxFragmentBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, since the layout's root is the ComposeView itself.
   */
  @NonNull
  public final ComposeView composeView;

  private PhotoWithBoundingBoxFragmentBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoWithBoundingBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoWithBoundingBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_with_bounding_box_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoWithBoundingBoxFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new PhotoWithBoundingBoxFragmentBinding((ComposeView) rootView, composeView);
  }
}
