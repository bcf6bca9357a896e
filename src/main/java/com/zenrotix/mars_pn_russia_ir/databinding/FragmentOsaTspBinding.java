/*
 * Binds the fragment_osa_tsp layout: inflate builds the tree and hands its root to bind. bind
 * fetches an app bar, two text views, a RecyclerView and a toolbar by id and passes them with the
 * root to the private constructor. The lookups run in a fixed order inside one labeled block, and
 * the first view not found ends the block and becomes an exception naming that id.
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

public final class FragmentOsaTspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView osaColumnName;

  @NonNull
  public final TextView osaInformation;

  @NonNull
  public final RecyclerView osaRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private FragmentOsaTspBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView osaColumnName,
      @NonNull TextView osaInformation, @NonNull RecyclerView osaRecycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.osaColumnName = osaColumnName;
    this.osaInformation = osaInformation;
    this.osaRecycler = osaRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsaTspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsaTspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; attaching is done by hand next, so
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_osa_tsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsaTspBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing. For example, if osaInformation is absent, the message uses its resource name and
    // osaRecycler is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.osaColumnName;
      TextView osaColumnName = ViewBindings.findChildViewById(rootView, id);
      if (osaColumnName == null) {
        break missingId;
      }

      id = R.id.osaInformation;
      TextView osaInformation = ViewBindings.findChildViewById(rootView, id);
      if (osaInformation == null) {
        break missingId;
      }

      id = R.id.osaRecycler;
      RecyclerView osaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (osaRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes the lookups but fails this cast with
      // ClassCastException.
      return new FragmentOsaTspBinding((ConstraintLayout) rootView, appBarLayout, osaColumnName,
          osaInformation, osaRecycler, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
