/*
 * Holds direct references to the TextViews of the hangings_items layout, whose root is a TableRow.
 * Both inflate methods end in bind, which looks up each child by ID and either builds the binding
 * or throws an exception naming the first ID it did not find.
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

public final class HangingsItemsBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView factName;

  @NonNull
  public final TextView recommendedOunt;

  private HangingsItemsBinding(@NonNull final TableRow rootView, @NonNull final TextView brandName,
      @NonNull final TextView factName, @NonNull final TextView recommendedOunt) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.factName = factName;
    this.recommendedOunt = recommendedOunt;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static HangingsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HangingsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters here;
    // attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.hangings_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HangingsItemsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the nested ifs and falls through to the error path, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.brandName;
      TextView brandName = (TextView) ViewBindings.findChildViewById(rootView, R.id.brandName);
      if (brandName != null) {
        id = R.id.factName;
        TextView factName = (TextView) ViewBindings.findChildViewById(rootView, R.id.factName);
        if (factName != null) {
          id = R.id.recommendedСount;
          TextView recommendedOunt = (TextView) ViewBindings.findChildViewById(rootView, R.id.recommendedСount);
          if (recommendedOunt != null) {
            // Reached only when all three lookups succeed; the cast throws ClassCastException if
            // the root is not a TableRow.
            return new HangingsItemsBinding((TableRow) rootView, brandName, factName, recommendedOunt);
          }
        }
      }
      break missingId;
    }
    // For example, if brandName is found but factName is not, id is R.id.factName here and the
    // message carries that resource name.
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
