/*
 * Wraps the item_dmp_list layout, a MaterialCardView holding a description TextView, an ImageView
 * and a title TextView, so callers reach these views through final fields instead of repeated
 * lookups. inflate builds the tree and delegates to bind, which checks each required view before
 * constructing the binding.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDmpListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextView title;

  private ItemDmpListBinding(@NonNull final MaterialCardView rootView,
      @NonNull final TextView description, @NonNull final ImageView imageAlert,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageAlert = imageAlert;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card passed to bind, so it is the same object the caller inflated or supplied.
    return rootView;
  }

  @NonNull
  public static ItemDmpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dmp_list, parent, false);
    // When attachToParent is false the root stays detached, and the caller decides where to add
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmpListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order description, imageAlert, title; the labeled break is reached
    // only after one of them comes back null.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description != null) {
        id = R.id.imageAlert;
        ImageView imageAlert = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageAlert);
        if (imageAlert != null) {
          id = R.id.title;
          TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
          if (title != null) {
            return new ItemDmpListBinding((MaterialCardView) rootView, description, imageAlert, title);
          }
        }
      }
      break missingId;
    }
    // With id left at R.id.imageAlert, for example, the exception names that resource, showing
    // which view the layout lacks.
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
