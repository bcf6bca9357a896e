/*
 * Binds the fragment_point_products layout to typed references for its TabLayout and ViewPager2,
 * under a ConstraintLayout root. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds both children by id and builds the holder, and it can also be called
 * directly on a tree inflated elsewhere.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPointProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPointProducts;

  @NonNull
  public final ViewPager2 viewPagesPointProducts;

  private FragmentPointProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutPointProducts, @NonNull ViewPager2 viewPagesPointProducts) {
    this.rootView = rootView;
    this.tabLayoutPointProducts = tabLayoutPointProducts;
    this.viewPagesPointProducts = viewPagesPointProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it.
    // Attaching happens in the next step, so passing true for attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.fragment_point_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointProductsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block and leaves id on the missing view. Reaching the
    // return inside means both children were found.
    missingId: {
      id = R.id.tabLayout_point_products;
      TabLayout tabLayoutPointProducts = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPointProducts == null) {
        break missingId;
      }

      id = R.id.view_pages_point_products;
      ViewPager2 viewPagesPointProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewPagesPointProducts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given some other tree.
      return new FragmentPointProductsBinding((ConstraintLayout) rootView, tabLayoutPointProducts,
          viewPagesPointProducts);
    }
    // getResourceName returns the "package:type/entry" form, so a missing pager is reported as
    // "Missing required view with ID: <package>:id/view_pages_point_products".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
