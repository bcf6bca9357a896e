/*
 * Binds a TableRow from the table_row layout that holds two text cells, brand and facing. inflate
 * builds the row and passes it to bind. bind requires both cells and throws NullPointerException
 * naming the first one missing, checking brand before facing.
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

public final class TableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView facing;

  private TableRowBinding(@NonNull TableRow rootView, @NonNull TextView brand,
      @NonNull TextView facing) {
    this.rootView = rootView;
    this.brand = brand;
    this.facing = facing;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that the returned view is the TableRow and not the parent. A
    // true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.facing;
      TextView facing = ViewBindings.findChildViewById(rootView, id);
      if (facing == null) {
        break missingId;
      }

      // Both cells were found by this point. The root must still be a TableRow, or this cast
      // throws ClassCastException.
      return new TableRowBinding((TableRow) rootView, brand, facing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
