/*
 * Binds one virtual-balances row layout. It inflates the layout or takes an already inflated view,
 * then looks up five required child views by id and casts each to its widget type. Callers reach
 * the widgets through the public final fields and the top ConstraintLayout through getRoot. If any
 * child is missing, binding stops with a NullPointerException that names that id, so no field is
 * ever null once an object exists.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VirtualBalancesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView reasonMissingBalances;

  @NonNull
  public final TextView virtualBalancesCount;

  @NonNull
  public final TextInputLayout virtualBalancesMenuResult;

  @NonNull
  public final TextView virtualBalancesName;

  @NonNull
  public final TextView virtualBalancesProductOnMatchingDetail;

  private VirtualBalancesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView reasonMissingBalances,
      @NonNull TextView virtualBalancesCount,
      @NonNull TextInputLayout virtualBalancesMenuResult, @NonNull TextView virtualBalancesName,
      @NonNull TextView virtualBalancesProductOnMatchingDetail) {
    this.rootView = rootView;
    this.reasonMissingBalances = reasonMissingBalances;
    this.virtualBalancesCount = virtualBalancesCount;
    this.virtualBalancesMenuResult = virtualBalancesMenuResult;
    this.virtualBalancesName = virtualBalancesName;
    this.virtualBalancesProductOnMatchingDetail = virtualBalancesProductOnMatchingDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static VirtualBalancesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBalancesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. The row is
    // added by hand only when attachToParent is true, and then parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.virtual_balances_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the lookup stops at the first one that is absent.
   * A view whose id matches but whose type differs fails its cast with a ClassCastException.
   */
  @NonNull
  public static VirtualBalancesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the return and leaving id set
    // to the id that was not found.
    missingId: {
      id = R.id.reason_missing_balances;
      MaterialAutoCompleteTextView reasonMissingBalances = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonMissingBalances == null) {
        break missingId;
      }

      id = R.id.virtual_balances_count;
      TextView virtualBalancesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesCount == null) {
        break missingId;
      }

      id = R.id.virtual_balances_menu_result;
      TextInputLayout virtualBalancesMenuResult = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesMenuResult == null) {
        break missingId;
      }

      id = R.id.virtual_balances_name;
      TextView virtualBalancesName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesName == null) {
        break missingId;
      }

      id = R.id.virtual_balances_product_on_matching_detail;
      TextView virtualBalancesProductOnMatchingDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesProductOnMatchingDetail == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose top element is another type
      // fails here even when every child was found.
      return new VirtualBalancesItemBinding((ConstraintLayout) rootView, reasonMissingBalances,
          virtualBalancesCount, virtualBalancesMenuResult, virtualBalancesName,
          virtualBalancesProductOnMatchingDetail);
    }
    // getResourceName gives the full package:type/entry name of the remembered id, so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
