/*
 * Binds the three text views of the facing_list_header layout to typed fields beside its
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up
 * textFact, textNomination and textTarget in that order and throws a NullPointerException naming
 * the first absent one, so a returned binding has all three fields set.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FacingListHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFact;

  @NonNull
  public final TextView textNomination;

  @NonNull
  public final TextView textTarget;

  private FacingListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFact,
      @NonNull TextView textNomination, @NonNull TextView textTarget) {
    this.rootView = rootView;
    this.textFact = textFact;
    this.textNomination = textNomination;
    this.textTarget = textTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only shapes the root's layout params during inflation. addView runs solely when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FacingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.facing_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacingListHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // If textNomination and textTarget are both absent, the break happens at textNomination and
    // the error names it.
    missingId: {
      id = R.id.textFact;
      TextView textFact = ViewBindings.findChildViewById(rootView, R.id.textFact);
      if (textFact == null) {
        break missingId;
      }

      id = R.id.textNomination;
      TextView textNomination = ViewBindings.findChildViewById(rootView, R.id.textNomination);
      if (textNomination == null) {
        break missingId;
      }

      id = R.id.textTarget;
      TextView textTarget = ViewBindings.findChildViewById(rootView, R.id.textTarget);
      if (textTarget == null) {
        break missingId;
      }

      return new FacingListHeaderBinding((ConstraintLayout) rootView, textFact, textNomination,
          textTarget);
    }
    // Full resource name of the failing id, joined to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
