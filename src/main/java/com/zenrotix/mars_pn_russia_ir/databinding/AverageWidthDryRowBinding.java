/*
 * Wraps an inflated table-row layout and exposes its four required text cells as typed fields.
 * Both inflate overloads end in bind, and bind either returns a fully populated binding or throws.
 * As a result, an existing instance never holds a null cell, and its fields never change after
 * construction.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;

public final class AverageWidthDryRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView packageSize;

  @NonNull
  public final TextView perfectFit;

  @NonNull
  public final TextView typePackage;

  @NonNull
  public final TextView whiskas;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AverageWidthDryRowBinding(@NonNull TableRow rootView, @NonNull TextView packageSize,
      @NonNull TextView perfectFit, @NonNull TextView typePackage, @NonNull TextView whiskas) {
    this.rootView = rootView;
    this.packageSize = packageSize;
    this.perfectFit = perfectFit;
    this.typePackage = typePackage;
    this.whiskas = whiskas;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static AverageWidthDryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params, and the caller must add
    // it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AverageWidthDryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params that suit that
    // parent. Attaching is done by hand below, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.average_width_dry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AverageWidthDryRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.package_size;
      TextView packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      id = R.id.perfect_fit;
      TextView perfectFit = ViewBindings.findChildViewById(rootView, id);
      if (perfectFit == null) {
        break missingId;
      }

      id = R.id.type_package;
      TextView typePackage = ViewBindings.findChildViewById(rootView, id);
      if (typePackage == null) {
        break missingId;
      }

      id = R.id.whiskas;
      TextView whiskas = ViewBindings.findChildViewById(rootView, id);
      if (whiskas == null) {
        break missingId;
      }

      // The layout root must be a TableRow; any other root type throws ClassCastException here.
      return new AverageWidthDryRowBinding((TableRow) rootView, packageSize, perfectFit,
          typePackage, whiskas);
    }
    // Reached only by a break, while id still holds the lookup that failed. For example, if
    // perfect_fit is absent, the message names perfect_fit, and type_package and whiskas are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
