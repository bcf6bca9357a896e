/*
 * Binds camera_preview_overlay_new and exposes only its ConstraintLayout root, because no child
 * view is bound.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class CameraPreviewOverlayNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CameraPreviewOverlayNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewOverlayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewOverlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root for bind; attachment, when requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_preview_overlay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewOverlayNewBinding bind(@NonNull View rootView) {
    // bind makes no lookups that would touch rootView, so this check is what throws a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on rootView is that it is a ConstraintLayout; any other class throws
    // ClassCastException here.
    return new CameraPreviewOverlayNewBinding((ConstraintLayout) rootView);
  }
}
