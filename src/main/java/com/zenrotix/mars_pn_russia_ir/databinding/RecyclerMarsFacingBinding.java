/*
 * Holds the name, image, fact and target views of one recycler_mars_facing row. inflate builds the
 * row and passes it to bind; bind can also take a row that already exists. bind looks up the four
 * children by id in a fixed order, from facingFact to facingTarget. It returns an instance only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerMarsFacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facingFact;

  @NonNull
  public final ImageView facingImage;

  @NonNull
  public final TextView facingName;

  @NonNull
  public final TextView facingTarget;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private RecyclerMarsFacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView facingFact, @NonNull ImageView facingImage, @NonNull TextView facingName,
      @NonNull TextView facingTarget) {
    this.rootView = rootView;
    this.facingFact = facingFact;
    this.facingImage = facingImage;
    this.facingName = facingName;
    this.facingTarget = facingTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMarsFacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMarsFacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below with addView.
    View root = inflater.inflate(R.layout.recycler_mars_facing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMarsFacingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first missing child breaks out here, with id still holding its id.
    missingId: {
      id = R.id.facingFact;
      TextView facingFact = ViewBindings.findChildViewById(rootView, id);
      if (facingFact == null) {
        break missingId;
      }

      id = R.id.facingImage;
      ImageView facingImage = ViewBindings.findChildViewById(rootView, id);
      if (facingImage == null) {
        break missingId;
      }

      id = R.id.facingName;
      TextView facingName = ViewBindings.findChildViewById(rootView, id);
      if (facingName == null) {
        break missingId;
      }

      id = R.id.facingTarget;
      TextView facingTarget = ViewBindings.findChildViewById(rootView, id);
      if (facingTarget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // lookups succeeded.
      return new RecyclerMarsFacingBinding((ConstraintLayout) rootView, facingFact, facingImage,
          facingName, facingTarget);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
