/*
 * Binds the result_price_bottom_sheet_dialog layout, a ConstraintLayout root with a single
 * required TextView, missingPriceText. Inflation goes through either inflate overload into bind,
 * which returns a binding only when that field was found and otherwise throws a
 * NullPointerException naming the missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultPriceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView missingPriceText;

  private ResultPriceBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView missingPriceText) {
    this.rootView = rootView;
    this.missingPriceText = missingPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultPriceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPriceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; when attachToParent is true the root
    // is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.result_price_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultPriceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.missing_price_text;
      TextView missingPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missingPriceText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding any other root type fails with
      // ClassCastException.
      return new ResultPriceBottomSheetDialogBinding((ConstraintLayout) rootView, missingPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
