/*
 * Binds one average_table_item row: a TableRow holding four TextViews for a package's name, count
 * and two facing values. The inflate overloads pass the new row to bind. bind finds the four cells
 * by id and builds the binding, or throws naming the first cell it could not find. Each inflate
 * call creates a separate row and binding, so one is needed per displayed entry.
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

public final class AverageTableItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView packageCount;

  @NonNull
  public final TextView packageFacingFirst;

  @NonNull
  public final TextView packageFacingSecond;

  @NonNull
  public final TextView packageName;

  private AverageTableItemBinding(@NonNull TableRow rootView, @NonNull TextView packageCount,
      @NonNull TextView packageFacingFirst, @NonNull TextView packageFacingSecond,
      @NonNull TextView packageName) {
    this.rootView = rootView;
    this.packageCount = packageCount;
    this.packageFacingFirst = packageFacingFirst;
    this.packageFacingSecond = packageFacingSecond;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static AverageTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AverageTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params, while
    // inflate still returns the TableRow itself for bind.
    View root = inflater.inflate(R.layout.average_table_item, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AverageTableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: packageCount, packageFacingFirst, packageFacingSecond,
    // packageName. If packageFacingSecond is absent, id still holds its id when the break jumps to
    // the throw, and packageName is never searched.
    missingId: {
      id = R.id.packageCount;
      TextView packageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageCount == null) {
        break missingId;
      }

      id = R.id.packageFacingFirst;
      TextView packageFacingFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageFacingFirst == null) {
        break missingId;
      }

      id = R.id.packageFacingSecond;
      TextView packageFacingSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageFacingSecond == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      // The root must be a TableRow; any other class fails this cast even when all four cells
      // exist.
      return new AverageTableItemBinding((TableRow) rootView, packageCount, packageFacingFirst,
          packageFacingSecond, packageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
