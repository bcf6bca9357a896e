/*
 * Binds the camera_dmp_preview_overlay layout, which is inflated straight into a container the
 * caller supplies instead of under a root of its own. The single inflate method requires a parent,
 * adds the layout's views to it, and then calls bind on that parent. As a result, the binding's
 * root is the container, and the seven views are looked up beneath it. bind finds a text field,
 * three chips, a progress bar, a frame container and the GraphicOverlay by id, and throws naming
 * the first one that is absent.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.GraphicOverlay;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraDmpPreviewOverlayBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passes in, not a view
   * this layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView barcodeFieldValueProductNameDmp;

  @NonNull
  public final Chip bottomPromptChipDmp;

  /**
   * Declared as the app's GraphicOverlay class, so the layout must use that class for this id or
   * the cast in bind fails.
   */
  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlayDmp;

  @NonNull
  public final ProgressBar searchProgressBarDmp;

  @NonNull
  public final FrameLayout staticOverlayContainerDmp;

  @NonNull
  public final Chip topPromptChipDmp;

  @NonNull
  public final Chip topPromptChipVcodeDmp;

  private CameraDmpPreviewOverlayBinding(@NonNull View rootView,
      @NonNull TextView barcodeFieldValueProductNameDmp, @NonNull Chip bottomPromptChipDmp,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlayDmp,
      @NonNull ProgressBar searchProgressBarDmp, @NonNull FrameLayout staticOverlayContainerDmp,
      @NonNull Chip topPromptChipDmp, @NonNull Chip topPromptChipVcodeDmp) {
    this.rootView = rootView;
    this.barcodeFieldValueProductNameDmp = barcodeFieldValueProductNameDmp;
    this.bottomPromptChipDmp = bottomPromptChipDmp;
    this.cameraPreviewGraphicOverlayDmp = cameraPreviewGraphicOverlayDmp;
    this.searchProgressBarDmp = searchProgressBarDmp;
    this.staticOverlayContainerDmp = staticOverlayContainerDmp;
    this.topPromptChipDmp = topPromptChipDmp;
    this.topPromptChipVcodeDmp = topPromptChipVcodeDmp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views are added directly into a
   * container.
   */
  @NonNull
  public static CameraDmpPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException named parent before anything is inflated when no container is
    // given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the inflated views to parent and returns
    // parent. The views therefore become children of the caller's container, and the return value
    // is not needed.
    inflater.inflate(R.layout.camera_dmp_preview_overlay, parent);
    // bind searches the parent, so getRoot on the result returns that same container. Calling
    // inflate twice on one parent adds a second copy of the views.
    return bind(parent);
  }

  @NonNull
  public static CameraDmpPreviewOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order, from barcode_field_value_product_name_dmp to
    // top_prompt_chip_vcode_dmp. The first null breaks to the throw with id naming that view, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.barcode_field_value_product_name_dmp;
      TextView barcodeFieldValueProductNameDmp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeFieldValueProductNameDmp == null) {
        break missingId;
      }

      id = R.id.bottom_prompt_chip_dmp;
      Chip bottomPromptChipDmp = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (bottomPromptChipDmp == null) {
        break missingId;
      }

      id = R.id.camera_preview_graphic_overlay_dmp;
      GraphicOverlay cameraPreviewGraphicOverlayDmp = (GraphicOverlay) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlayDmp == null) {
        break missingId;
      }

      id = R.id.search_progress_bar_dmp;
      ProgressBar searchProgressBarDmp = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBarDmp == null) {
        break missingId;
      }

      id = R.id.static_overlay_container_dmp;
      FrameLayout staticOverlayContainerDmp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainerDmp == null) {
        break missingId;
      }

      id = R.id.top_prompt_chip_dmp;
      Chip topPromptChipDmp = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (topPromptChipDmp == null) {
        break missingId;
      }

      id = R.id.top_prompt_chip_vcode_dmp;
      Chip topPromptChipVcodeDmp = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (topPromptChipVcodeDmp == null) {
        break missingId;
      }

      // rootView is not cast here, so a root of any View class is accepted.
      return new CameraDmpPreviewOverlayBinding(rootView, barcodeFieldValueProductNameDmp,
          bottomPromptChipDmp, cameraPreviewGraphicOverlayDmp, searchProgressBarDmp,
          staticOverlayContainerDmp, topPromptChipDmp, topPromptChipVcodeDmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
