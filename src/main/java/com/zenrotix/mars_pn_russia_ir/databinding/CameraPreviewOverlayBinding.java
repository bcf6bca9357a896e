/*
 * Binds camera_preview_overlay: a ConstraintLayout holding a GraphicOverlay, a progress bar and an
 * inner ConstraintLayout container. Both inflate overloads create the layout detached and pass its
 * root to bind. bind resolves the three children by id in order and builds the binding, or throws
 * naming the first one missing. Unlike the DMP overlay binding, this one has its own
 * ConstraintLayout root and can be inflated without a parent.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.GraphicOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPreviewOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final ProgressBar searchProgressBar;

  /**
   * Typed as ConstraintLayout, so the layout must declare this container with that class for
   * bind's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout staticOverlayContainer;

  private CameraPreviewOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlay,
      @NonNull ProgressBar searchProgressBar,
      @NonNull ConstraintLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.searchProgressBar = searchProgressBar;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own ConstraintLayout is returned for bind to cast; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.camera_preview_overlay, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is graphic overlay, progress bar, then static container. For example, if only the
    // progress bar is missing, id names search_progress_bar in the exception and the container is
    // never looked up.
    missingId: {
      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay cameraPreviewGraphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      ConstraintLayout staticOverlayContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups succeed.
      return new CameraPreviewOverlayBinding((ConstraintLayout) rootView,
          cameraPreviewGraphicOverlay, searchProgressBar, staticOverlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
