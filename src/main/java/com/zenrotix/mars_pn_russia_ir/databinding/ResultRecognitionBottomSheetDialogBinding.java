/*
 * Binds the result_recognition_bottom_sheet_dialog layout, a ConstraintLayout root holding a
 * MaterialButton, an ImageView and three TextViews, to public final fields. The two inflate
 * overloads share one path: inflate without attaching, optionally add to the parent, then bind.
 * bind resolves the five children in a fixed order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultRecognitionBottomSheetDialogBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRecognitionProducts;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView priceBboxSku;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView recognitionErrorWarningText;

  private ResultRecognitionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRecognitionProducts, @NonNull ImageView imageProduct,
      @NonNull TextView priceBboxSku, @NonNull TextView productNameText,
      @NonNull TextView recognitionErrorWarningText) {
    this.rootView = rootView;
    this.btnRecognitionProducts = btnRecognitionProducts;
    this.imageProduct = imageProduct;
    this.priceBboxSku = priceBboxSku;
    this.productNameText = productNameText;
    this.recognitionErrorWarningText = recognitionErrorWarningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultRecognitionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultRecognitionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root, which bind needs; the parent
    // still lends layout parameters when non-null.
    View root = inflater.inflate(R.layout.result_recognition_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultRecognitionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if image_product is missing, the first lookup succeeds, the second returns null and
    // breaks out with id equal to R.id.image_product, so the remaining three lookups are skipped
    // and the message reports image_product.
    missingId: {
      id = R.id.btn_recognition_products;
      MaterialButton btnRecognitionProducts = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecognitionProducts == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.price_bbox_sku;
      TextView priceBboxSku = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceBboxSku == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.recognition_error_warning_text;
      TextView recognitionErrorWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recognitionErrorWarningText == null) {
        break missingId;
      }

      return new ResultRecognitionBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnRecognitionProducts, imageProduct, priceBboxSku, productNameText,
          recognitionErrorWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
