/*
 * Wraps the fragment_dedicated_section layout, exposing six child views over a CoordinatorLayout
 * root. The inflate overloads load the layout and pass the root to bind. bind resolves the
 * children one by one in a fixed order, stops at the first id it cannot find, and throws with that
 * id's resource name. A binding is therefore only ever constructed with all six views present.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDedicatedSectionBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it already typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView treatBrand;

  private FragmentDedicatedSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView annotation, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout container, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView treatBrand) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.treatBrand = treatBrand;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDedicatedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the method returns the layout's own root rather
    // than the parent. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_dedicated_section, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedicatedSectionBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is the one reported if the block is
    // left early.
    int id;
    // Labeled block: each null lookup breaks out to the throw after it. A complete match returns
    // from inside the block.
    missingId: {
      id = R.id.annotation;
      TextView annotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.treatBrand;
      TextView treatBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (treatBrand == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentDedicatedSectionBinding((CoordinatorLayout) rootView, annotation,
          appBarLayout, container, toolbar, toolbarTitle, treatBrand);
    }
    // Turns the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. If annotation is present but both toolbar and
    // treatBrand are absent, the message names toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
