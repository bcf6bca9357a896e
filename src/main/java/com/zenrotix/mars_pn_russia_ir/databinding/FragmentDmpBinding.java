/*
 * Wraps the fragment_dmp layout, giving typed access to seven child views, including two text
 * views for dmp information and brand exclusions, over a CoordinatorLayout root. Both inflate
 * overloads funnel into bind. bind resolves each child by id in a fixed order and either
 * constructs the binding with all of them or throws naming the first absent id. getRoot returns
 * the root already typed, so callers can attach it without a cast.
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

public final class FragmentDmpBinding implements ViewBinding {
  /**
   * Private root view, reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * Filled by bind with the view whose id is dmpBrandsExclusionText, which the layout must contain
   * as a TextView.
   */
  @NonNull
  public final TextView dmpBrandsExclusionText;

  @NonNull
  public final TextView dmpInformationText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentDmpBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView annotation,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout container,
      @NonNull TextView dmpBrandsExclusionText, @NonNull TextView dmpInformationText,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.dmpBrandsExclusionText = dmpBrandsExclusionText;
    this.dmpInformationText = dmpInformationText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the value passed to bind is the layout root and not
    // the parent. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_dmp, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmpBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies the view that was not found.
    int id;
    // Every failed lookup breaks to the error path after this block. If all seven succeed, the
    // block returns the new binding.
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

      id = R.id.dmpBrandsExclusionText;
      TextView dmpBrandsExclusionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dmpBrandsExclusionText == null) {
        break missingId;
      }

      id = R.id.dmpInformationText;
      TextView dmpInformationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dmpInformationText == null) {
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

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentDmpBinding((CoordinatorLayout) rootView, annotation, appBarLayout,
          container, dmpBrandsExclusionText, dmpInformationText, toolbar, toolbarTitle);
    }
    // Looks up the resource name of the failing id to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. With both dmpInformationText and
    // toolbarTitle absent, the message names dmpInformationText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
