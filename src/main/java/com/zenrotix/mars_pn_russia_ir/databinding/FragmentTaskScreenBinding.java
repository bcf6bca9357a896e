/*
 * Binds the task screen layout to seven required child views under a ConstraintLayout root.
 * inflate builds the view tree and passes the root to bind. bind looks up the app bar, list,
 * scroll container, button, notification text, toolbar and title in that order. It throws
 * NullPointerException with the resource name of the first one missing and constructs the instance
 * only when all seven are found. The fields are final and getRoot returns the root bind received.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTaskScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollView, so the layout must use that class or one of its subclasses for the
   * cast in bind to pass.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as Button, so any Button subclass in the layout passes the cast, but callers see only
   * Button methods through this field.
   */
  @NonNull
  public final Button takeResultButton;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind, after all seven lookups succeed; it stores the references without
   * checking them.
   */
  private FragmentTaskScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Button takeResultButton,
      @NonNull TextView textNotification, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.takeResultButton = takeResultButton;
    this.textNotification = textNotification;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_task_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first null stops the checks; with scrollView and takeResultButton both missing, only
      // scrollView is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.takeResultButton;
      Button takeResultButton = (Button) ViewBindings.findChildViewById(rootView, R.id.takeResultButton);
      if (takeResultButton == null) {
        break missingId;
      }

      id = R.id.textNotification;
      TextView textNotification = (TextView) ViewBindings.findChildViewById(rootView, R.id.textNotification);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after every child exists; a non-ConstraintLayout root fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentTaskScreenBinding((ConstraintLayout) rootView, appBarLayout, recyclerView,
          scrollView, takeResultButton, textNotification, toolbar, toolbarTitle);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
