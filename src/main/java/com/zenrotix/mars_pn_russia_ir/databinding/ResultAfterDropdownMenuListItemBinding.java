/*
 * Binds result_after_dropdown_menu_list_item, whose whole layout is a single TextView. The binding
 * therefore has no child fields, and getRoot is the only way to reach the view.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class ResultAfterDropdownMenuListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ResultAfterDropdownMenuListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultAfterDropdownMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultAfterDropdownMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attaching is done below with addView.
    View root = inflater.inflate(R.layout.result_after_dropdown_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultAfterDropdownMenuListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check that bind performs on its input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ResultAfterDropdownMenuListItemBinding((TextView) rootView);
  }
}
