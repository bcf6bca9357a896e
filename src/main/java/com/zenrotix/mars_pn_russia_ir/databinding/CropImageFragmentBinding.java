/*
 * Binds the six required children of the crop_image_fragment layout to typed fields held alongside
 * its ConstraintLayout root. The inflate methods create the tree and pass its root to bind. bind
 * looks up the children in declaration order and throws a NullPointerException naming the first
 * absent id, so a returned binding has every field set.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.canhub.cropper.CropImageView;
import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CropImageFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so a layout with a different
   * root class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only by bind, after all six lookups returned non-null views; it stores the references
   * without further checks.
   */
  private CropImageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button closeButton,
      @NonNull Button confirmButton, @NonNull CropImageView cropImageView,
      @NonNull Guideline guideline, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.guideline = guideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout params and never attaches. addView runs only
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // The first lookup that returns null breaks out with its id kept; for example, a layout
    // lacking the guideline reports R.id.guideline, and the toolbar lookup is never reached.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, R.id.cropImageView);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new CropImageFragmentBinding((ConstraintLayout) rootView, appBarLayout, closeButton,
          confirmButton, cropImageView, guideline, toolbar);
    }
    // Turns the numeric id left by the failing step into its full resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
