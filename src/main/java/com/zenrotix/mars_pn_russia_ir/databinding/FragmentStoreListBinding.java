/*
 * Binds the store list layout, whose root is a CoordinatorLayout, to typed view references.
 * inflate builds the view tree and passes its root to bind. bind looks up seven required children
 * under that root in a fixed order and builds the instance only when all of them are present;
 * otherwise it throws a NullPointerException naming the first absent id. After construction the
 * fields never change, and getRoot returns the same root bind received.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStoreListBinding implements ViewBinding {
  /**
   * CoordinatorLayout root, kept with its own type so getRoot needs no cast by the caller.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CircularProgressIndicator progressStoreList;

  @NonNull
  public final RecyclerView recyclerStoreList;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the layout must use this
   * class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after all seven lookups have returned non-null views.
   */
  private FragmentStoreListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fab,
      @NonNull CircularProgressIndicator progressStoreList,
      @NonNull RecyclerView recyclerStoreList, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fab = fab;
    this.progressStoreList = progressStoreList;
    this.recyclerStoreList = recyclerStoreList;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and passed
    // to bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null, so fixing one missing view can reveal
      // the next one on the following run.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; the error message shows the
      // resource name, so search the layout for progress_store_list rather than the field name.
      id = R.id.progress_store_list;
      CircularProgressIndicator progressStoreList = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_store_list);
      if (progressStoreList == null) {
        break missingId;
      }

      id = R.id.recyclerStoreList;
      RecyclerView recyclerStoreList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerStoreList);
      if (recyclerStoreList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only once every child exists; a root of another type fails here with
      // ClassCastException.
      return new FragmentStoreListBinding((CoordinatorLayout) rootView, appBarLayout, fab,
          progressStoreList, recyclerStoreList, searchView, swipeRefreshLayout, toolbar);
    }
    // getResourceName yields the package-qualified form, package:id/name, which the thrown message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
