/*
 * Ties the reason-choosing dialog layout to typed fields for its card root, close button, spinner
 * and title. inflate builds the layout and hands the root to bind, which finds each child by id.
 * bind then returns a binding holding all of them, or throws naming the first id it could not
 * find.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQrChooseReasonBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialButton closeButton;

  public final Spinner spinner;

  public final TextView title;

  private DialogQrChooseReasonBinding(MaterialCardView rootView,
      MaterialButton closeButton, Spinner spinner, TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.spinner = spinner;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DialogQrChooseReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogQrChooseReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_choose_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogQrChooseReasonBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // A break skips the return and reaches the throw; lookups go close button, spinner, title, so
    // with spinner and title both absent the message names the spinner.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new DialogQrChooseReasonBinding((MaterialCardView) rootView, closeButton, spinner,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
