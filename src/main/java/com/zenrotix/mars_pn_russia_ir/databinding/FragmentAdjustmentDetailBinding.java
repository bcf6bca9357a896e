/*
 * Wraps the fragment_adjustment_detail layout, exposing eleven child views as typed final fields
 * over a ConstraintLayout root. The inflate overloads load the layout and delegate to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if every lookup succeeds.
 * One child, adjustmentImageError, is an included layout: it is found as a plain view and then
 * wrapped by ViewImageErrorPlaceholderBinding.bind. Its field therefore holds a nested binding
 * rather than a view.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAdjustmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton adjustmentButtonOtherBarcode;

  @NonNull
  public final MaterialButton adjustmentConfButton;

  @NonNull
  public final ImageView adjustmentImage;

  /**
   * A nested binding, not a View. Reach the included layout's views through that binding's own
   * fields, and its root view through its getRoot.
   */
  @NonNull
  public final ViewImageErrorPlaceholderBinding adjustmentImageError;

  @NonNull
  public final TextView adjustmentNameText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView barcodeNumber;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper. It is bound like the other
   * children, and its absence still fails the whole bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final ProgressBar progressBarcode;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAdjustmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton adjustmentButtonOtherBarcode,
      @NonNull MaterialButton adjustmentConfButton, @NonNull ImageView adjustmentImage,
      @NonNull ViewImageErrorPlaceholderBinding adjustmentImageError,
      @NonNull TextView adjustmentNameText, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView barcodeNumber, @NonNull Guideline guideline,
      @NonNull ImageView imageBarcode, @NonNull ProgressBar progressBarcode,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adjustmentButtonOtherBarcode = adjustmentButtonOtherBarcode;
    this.adjustmentConfButton = adjustmentConfButton;
    this.adjustmentImage = adjustmentImage;
    this.adjustmentImageError = adjustmentImageError;
    this.adjustmentNameText = adjustmentNameText;
    this.appBarLayout = appBarLayout;
    this.barcodeNumber = barcodeNumber;
    this.guideline = guideline;
    this.imageBarcode = imageBarcode;
    this.progressBarcode = progressBarcode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value returned is always the layout's
    // root, which bind expects. Passing the parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_adjustment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustmentDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the throw after the block can name whichever view
    // was not found.
    int id;
    // Any null lookup breaks out of this block to the error path. Falling off its end cannot
    // happen, because the block ends in a return.
    missingId: {
      id = R.id.adjustmentButtonOtherBarcode;
      MaterialButton adjustmentButtonOtherBarcode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentButtonOtherBarcode == null) {
        break missingId;
      }

      id = R.id.adjustmentConfButton;
      MaterialButton adjustmentConfButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentConfButton == null) {
        break missingId;
      }

      id = R.id.adjustmentImage;
      ImageView adjustmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentImage == null) {
        break missingId;
      }

      id = R.id.adjustmentImageError;
      // Fetched as a plain View because the included layout's root type is decided by its own
      // binding class, not by this one.
      View adjustmentImageError = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentImageError == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence. Any exception thrown by the nested bind passes
      // straight out of this method, bypassing the missing-id message below. Later ids such as
      // adjustmentNameText are then never checked.
      ViewImageErrorPlaceholderBinding binding_adjustmentImageError = ViewImageErrorPlaceholderBinding.bind(adjustmentImageError);

      id = R.id.adjustmentNameText;
      TextView adjustmentNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentNameText == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barcodeNumber;
      TextView barcodeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageBarcode;
      ImageView imageBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.progressBarcode;
      ProgressBar progressBarcode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException even though every child was found.
      return new FragmentAdjustmentDetailBinding((ConstraintLayout) rootView,
          adjustmentButtonOtherBarcode, adjustmentConfButton, adjustmentImage,
          binding_adjustmentImageError, adjustmentNameText, appBarLayout, barcodeNumber, guideline,
          imageBarcode, progressBarcode, toolbar);
    }
    // Resolves the last assigned id to its resource name for the message. That id is the first one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view. For example, a layout missing both barcodeNumber and
    // toolbar yields a message naming barcodeNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
