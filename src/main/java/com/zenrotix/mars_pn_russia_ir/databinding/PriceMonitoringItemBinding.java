/*
 * Holds direct references to the views of one price_monitoring_item row: product name and preview
 * image, the price input and its surrounding layout, and a confirm image. inflate builds the row
 * and passes it to bind; bind can also take an existing view. bind finds each child by id in a
 * fixed order, with priceEditText first and priceText last. The first one missing causes a
 * NullPointerException naming it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceMonitoringItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field. priceText holds the TextInputLayout, which is looked up separately by its
   * own id rather than derived from this view.
   */
  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final ImageView priceMonitoringConfirm;

  @NonNull
  public final TextView priceMonitoringProductName;

  @NonNull
  public final ImageView priceMonitoringProductPreview;

  /**
   * Found by its own id, independent of priceEditText, so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputLayout priceText;

  private PriceMonitoringItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText priceEditText, @NonNull ImageView priceMonitoringConfirm,
      @NonNull TextView priceMonitoringProductName,
      @NonNull ImageView priceMonitoringProductPreview, @NonNull TextInputLayout priceText) {
    this.rootView = rootView;
    this.priceEditText = priceEditText;
    this.priceMonitoringConfirm = priceMonitoringConfirm;
    this.priceMonitoringProductName = priceMonitoringProductName;
    this.priceMonitoringProductPreview = priceMonitoringProductPreview;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceMonitoringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceMonitoringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attaching under this method's control; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.price_monitoring_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceMonitoringItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup that fails breaks out here, leaving id set so the message names that view.
    missingId: {
      id = R.id.priceEditText;
      TextInputEditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceMonitoringConfirm;
      ImageView priceMonitoringConfirm = ViewBindings.findChildViewById(rootView, id);
      if (priceMonitoringConfirm == null) {
        break missingId;
      }

      id = R.id.priceMonitoringProductName;
      TextView priceMonitoringProductName = ViewBindings.findChildViewById(rootView, id);
      if (priceMonitoringProductName == null) {
        break missingId;
      }

      id = R.id.priceMonitoringProductPreview;
      ImageView priceMonitoringProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (priceMonitoringProductPreview == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextInputLayout priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // children were found.
      return new PriceMonitoringItemBinding((ConstraintLayout) rootView, priceEditText,
          priceMonitoringConfirm, priceMonitoringProductName, priceMonitoringProductPreview,
          priceText);
    }
    // Reached only through a break; builds the error text from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
