/*
 * Binds the fragment_price_monitoring layout, giving typed access to an app bar, a toolbar, its
 * title TextView and a RecyclerView under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind resolves the four children in a fixed order and either returns a holder
 * with all of them or throws, naming the first id it could not find. The fields are final and set
 * once in the private constructor, so each holder points into exactly one view tree.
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

public final class FragmentPriceMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView priceMonitoringRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentPriceMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView priceMonitoringRecycler,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.priceMonitoringRecycler = priceMonitoringRecycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent decides the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_price_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceMonitoringBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: appBarLayout, priceMonitoringRecycler, toolbar, toolbarTitle. If
    // both toolbar and toolbarTitle are absent, id still holds R.id.toolbar when the block is
    // left, so only that one is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.priceMonitoringRecycler;
      RecyclerView priceMonitoringRecycler = ViewBindings.findChildViewById(rootView, id);
      if (priceMonitoringRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title is searched from rootView, not from the toolbar, so it is found wherever it sits
      // in the tree.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentPriceMonitoringBinding((ConstraintLayout) rootView, appBarLayout,
          priceMonitoringRecycler, toolbar, toolbarTitle);
    }
    // This line is reached only through a break, for example giving
    // "<package>:id/priceMonitoringRecycler" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
