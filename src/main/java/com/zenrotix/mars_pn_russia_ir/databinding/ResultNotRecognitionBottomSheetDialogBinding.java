/*
 * Binds the result_not_recognition_bottom_sheet_dialog layout, a ConstraintLayout root holding two
 * MaterialButton and five TextView children, to public final fields. The inflate overloads inflate
 * without attaching, optionally add the root to the given parent, and pass it to bind; bind can
 * also be called directly on a view inflated elsewhere. A binding exists only when bind found all
 * seven children; otherwise construction stops with an exception that names the first missing id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultNotRecognitionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotRecognitionProducts;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView missingBrandText;

  @NonNull
  public final TextView missingCategoryDescriptionText;

  @NonNull
  public final TextView missingTechnologyText;

  @NonNull
  public final TextView priceBbox;

  @NonNull
  public final TextView productNameTextNotRecognition;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ResultNotRecognitionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNotRecognitionProducts, @NonNull MaterialButton cancel,
      @NonNull TextView missingBrandText, @NonNull TextView missingCategoryDescriptionText,
      @NonNull TextView missingTechnologyText, @NonNull TextView priceBbox,
      @NonNull TextView productNameTextNotRecognition) {
    this.rootView = rootView;
    this.btnNotRecognitionProducts = btnNotRecognitionProducts;
    this.cancel = cancel;
    this.missingBrandText = missingBrandText;
    this.missingCategoryDescriptionText = missingCategoryDescriptionText;
    this.missingTechnologyText = missingTechnologyText;
    this.priceBbox = priceBbox;
    this.productNameTextNotRecognition = productNameTextNotRecognition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultNotRecognitionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters on the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultNotRecognitionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself; with true,
    // LayoutInflater would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.result_not_recognition_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultNotRecognitionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declared order and stop at the first null, so when both
      // btn_not_recognition_products and cancel are absent the message names only
      // btn_not_recognition_products.
      id = R.id.btn_not_recognition_products;
      // findChildViewById searches beneath rootView, not rootView itself, so an id set on the root
      // never satisfies a lookup.
      MaterialButton btnNotRecognitionProducts = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNotRecognitionProducts == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.missing_brand_text;
      TextView missingBrandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missingBrandText == null) {
        break missingId;
      }

      id = R.id.missing_category_description_text;
      TextView missingCategoryDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missingCategoryDescriptionText == null) {
        break missingId;
      }

      id = R.id.missing_technology_text;
      TextView missingTechnologyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missingTechnologyText == null) {
        break missingId;
      }

      id = R.id.price_bbox;
      TextView priceBbox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceBbox == null) {
        break missingId;
      }

      id = R.id.product_name_text_not_recognition;
      TextView productNameTextNotRecognition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameTextNotRecognition == null) {
        break missingId;
      }

      return new ResultNotRecognitionBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnNotRecognitionProducts, cancel, missingBrandText, missingCategoryDescriptionText,
          missingTechnologyText, priceBbox, productNameTextNotRecognition);
    }
    // id here is the id of the failed lookup; getResourceName turns it into a package:id/entry
    // string, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
