/*
 * Binds the two text views of one dedicated_section_item table row to fields, with the TableRow
 * itself as root. inflate creates the row and passes it to bind, which looks up both texts among
 * the row's children and throws a NullPointerException naming the first missing id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DedicatedSectionItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView factName;

  private DedicatedSectionItemBinding(@NonNull TableRow rootView, @NonNull TextView brandName,
      @NonNull TextView factName) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.factName = factName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DedicatedSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, if given, supplies layout params only; the row is added to it only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static DedicatedSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dedicated_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DedicatedSectionItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // brandName is checked first, so if both views are absent the error names brandName.
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, R.id.brandName);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.factName;
      TextView factName = ViewBindings.findChildViewById(rootView, R.id.factName);
      if (factName == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the layout's root is not a TableRow.
      return new DedicatedSectionItemBinding((TableRow) rootView, brandName, factName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
