/*
 * Binds the fragment_product_details layout to typed references for four TextViews, two
 * ImageViews, a constraint Barrier, a nested placeholder binding, the app bar and the toolbar, all
 * under a ConstraintLayout root. bind looks up the nine children in field order. It wraps the
 * included placeholder view in its own binding class, so callers reach that view's inner parts
 * through imagePictureError. If any lookup misses, bind throws NullPointerException naming the
 * first missing id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView barcodeNumber;

  @NonNull
  public final ImageView imageBarcode;

  /**
   * Barrier is a View subclass from ConstraintLayout, so it is found by id and held like the
   * visible children.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView imagePicture;

  /**
   * This field holds a binding object rather than a view. The included root is wrapped by
   * ViewImageErrorPlaceholderBinding.bind, and that class resolves its own children.
   */
  @NonNull
  public final ViewImageErrorPlaceholderBinding imagePictureError;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView barcodeNumber,
      @NonNull ImageView imageBarcode, @NonNull Barrier imageBarrier,
      @NonNull ImageView imagePicture, @NonNull ViewImageErrorPlaceholderBinding imagePictureError,
      @NonNull TextView nameProduct, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barcodeNumber = barcodeNumber;
    this.imageBarcode = imageBarcode;
    this.imageBarrier = imageBarrier;
    this.imagePicture = imagePicture;
    this.imagePictureError = imagePictureError;
    this.nameProduct = nameProduct;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves the block with id pointing at that view, so later views are not
    // searched. For example, a missing image_barcode stops the search before imageBarrier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barcode_number;
      TextView barcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumber == null) {
        break missingId;
      }

      id = R.id.image_barcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.image_picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.imagePictureError;
      // This view is looked up as a plain View because its contents belong to the included layout.
      // It is handed to the nested bind only after the null check.
      View imagePictureError = ViewBindings.findChildViewById(rootView, id);
      if (imagePictureError == null) {
        break missingId;
      }
      // The nested bind runs before name_product, toolbar and toolbarTitle are looked up, so
      // anything it throws surfaces ahead of a missing later view.
      ViewImageErrorPlaceholderBinding binding_imagePictureError = ViewImageErrorPlaceholderBinding.bind(imagePictureError);

      id = R.id.name_product;
      TextView nameProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          barcodeNumber, imageBarcode, imageBarrier, imagePicture, binding_imagePictureError,
          nameProduct, toolbar, toolbarTitle);
    }
    // A missing name_product, for example, gives "Missing required view with ID:
    // <package>:id/name_product".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
