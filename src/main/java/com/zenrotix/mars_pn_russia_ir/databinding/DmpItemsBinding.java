/*
 * Binds one dmp_items table row, a TableRow root with three text views, to typed fields. inflate
 * creates the row and passes it to bind. bind finds the three texts among the row's children in
 * order and throws a NullPointerException naming the first missing id, so a binding is returned
 * only with all three set.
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

public final class DmpItemsBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView facingCountPriorityTwo;

  @NonNull
  public final TextView facingFactPriorityTwo;

  @NonNull
  public final TextView facingRecommendedPriorityTwo;

  /**
   * Private: only bind builds an instance, after its three lookups succeed.
   */
  private DmpItemsBinding(@NonNull TableRow rootView, @NonNull TextView facingCountPriorityTwo,
      @NonNull TextView facingFactPriorityTwo, @NonNull TextView facingRecommendedPriorityTwo) {
    this.rootView = rootView;
    this.facingCountPriorityTwo = facingCountPriorityTwo;
    this.facingFactPriorityTwo = facingFactPriorityTwo;
    this.facingRecommendedPriorityTwo = facingRecommendedPriorityTwo;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DmpItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off, then calls addView itself when attachToParent is true; parent
   * gives the row its layout params and must be non-null when attaching.
   */
  @NonNull
  public static DmpItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dmp_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmpItemsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // If facingFactPriorityTwo is absent, id holds R.id.facingFactPriorityTwo at the break, and
    // the third lookup never runs.
    missingId: {
      id = R.id.facingCountPriorityTwo;
      TextView facingCountPriorityTwo = ViewBindings.findChildViewById(rootView, R.id.facingCountPriorityTwo);
      if (facingCountPriorityTwo == null) {
        break missingId;
      }

      id = R.id.facingFactPriorityTwo;
      TextView facingFactPriorityTwo = ViewBindings.findChildViewById(rootView, R.id.facingFactPriorityTwo);
      if (facingFactPriorityTwo == null) {
        break missingId;
      }

      id = R.id.facingRecommendedPriorityTwo;
      TextView facingRecommendedPriorityTwo = ViewBindings.findChildViewById(rootView, R.id.facingRecommendedPriorityTwo);
      if (facingRecommendedPriorityTwo == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a TableRow.
      return new DmpItemsBinding((TableRow) rootView, facingCountPriorityTwo, facingFactPriorityTwo,
          facingRecommendedPriorityTwo);
    }
    // Converts the kept id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
