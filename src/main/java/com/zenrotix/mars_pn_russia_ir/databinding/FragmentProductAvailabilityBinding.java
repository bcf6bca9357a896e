/*
 * Binds the fragment_product_availability layout: an app bar, a toolbar, a TextView and a
 * RecyclerView under a ConstraintLayout root. Both inflate overloads end in bind, which finds each
 * child by id and returns the holder only when all four exist. Otherwise bind throws
 * NullPointerException naming the missing id. Callers reach the views through the public final
 * fields and the whole tree through getRoot.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView productsFoundRecycler;

  @NonNull
  public final TextView productsFoundText;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentProductAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView productsFoundRecycler,
      @NonNull TextView productsFoundText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.productsFoundRecycler = productsFoundRecycler;
    this.productsFoundText = productsFoundText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params, and the root is added to it
    // afterwards when attachToParent is true. So parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_product_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAvailabilityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported when several are missing. If
    // productsFoundText and toolbar are both absent, the break happens at productsFoundText and
    // toolbar is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.productsFoundRecycler;
      RecyclerView productsFoundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsFoundRecycler == null) {
        break missingId;
      }

      id = R.id.productsFoundText;
      TextView productsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (productsFoundText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductAvailabilityBinding((ConstraintLayout) rootView, appBarLayout,
          productsFoundRecycler, productsFoundText, toolbar);
    }
    // For a missing toolbar the message reads "Missing required view with ID:
    // <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
