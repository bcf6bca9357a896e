/*
 * Wraps the fragment_adjoined_section layout so callers reach its views through typed final fields
 * instead of doing their own lookups. Either inflate overload loads the layout and passes the root
 * to bind. Callers that already hold an inflated view can call bind directly. bind resolves each
 * required child by id, and either builds the binding or throws naming the first id it could not
 * find. The root must be a NestedScrollView, which getRoot returns without a cast.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAdjoinedSectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type spares callers a
   * cast from View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView helpInformation;

  @NonNull
  public final TextView mainProductBrand;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentAdjoinedSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView annotation, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout container, @NonNull TextView helpInformation,
      @NonNull TextView mainProductBrand, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.helpInformation = helpInformation;
    this.mainProductBrand = mainProductBrand;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjoinedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjoinedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, inflate would return the parent
    // instead of the layout's root. The parent is still passed so the root picks up layout params
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_adjoined_section, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjoinedSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only when all seven
    // children are found does the return inside the block run.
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

      id = R.id.helpInformation;
      TextView helpInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpInformation == null) {
        break missingId;
      }

      id = R.id.mainProductBrand;
      TextView mainProductBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainProductBrand == null) {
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

      // The cast requires the layout's root to be a NestedScrollView; any other root type raises
      // ClassCastException here.
      return new FragmentAdjoinedSectionBinding((NestedScrollView) rootView, annotation,
          appBarLayout, container, helpInformation, mainProductBrand, toolbar, toolbarTitle);
    }
    // Converts the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if both annotation and
    // toolbar are absent, the message names annotation and toolbar is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
