/*
 * Binds one table row from representation_item_2024 to three TextView fields. inflate creates the
 * row and hands it to bind. bind finds the three cells by id in order and throws with the first
 * missing id's name. The root is held as a TableRow.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenrotix.mars_pn_russia_ir.R;

public final class RepresentationItem2024Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView packageFacing;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageSize;

  /**
   * Private, so instances come only from bind after all three cells are found.
   */
  private RepresentationItem2024Binding(@NonNull TableRow rootView,
      @NonNull TextView packageFacing, @NonNull TextView packageName,
      @NonNull TextView packageSize) {
    this.rootView = rootView;
    this.packageFacing = packageFacing;
    this.packageName = packageName;
    this.packageSize = packageSize;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RepresentationItem2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepresentationItem2024Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.representation_item_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepresentationItem2024Binding bind(@NonNull View rootView) {
    int id;
    // packageName and packageSize reuse ids also looked up by the planogram item binding; each
    // search covers only this row's root, so the ids do not clash.
    missingId: {
      id = R.id.packageFacing;
      TextView packageFacing = ViewBindings.findChildViewById(rootView, id);
      if (packageFacing == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.packageSize;
      TextView packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      // The cast requires the root to be a TableRow, otherwise ClassCastException is thrown.
      return new RepresentationItem2024Binding((TableRow) rootView, packageFacing, packageName,
          packageSize);
    }
    // Reached only after a break; id still holds the missing view's id, which is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
