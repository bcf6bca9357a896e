/*
 * Binds the button_yes_no_dialog_fragment layout: a MaterialCardView holding a header, a
 * description, a confirm button, a close button and a guideline. Inflation always goes through
 * bind. bind resolves the five child views by id in order and either builds the binding or throws
 * naming the first missing one. The binding attaches no listeners and sets no text, so callers
 * fill in the texts and wire both buttons after inflating.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonYesNoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The guideline is bound like the other views even though nothing here uses it, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationHeader;

  private ButtonYesNoDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull Button closeButton, @NonNull Button confirmButton, @NonNull Guideline guideline,
      @NonNull TextView notificationDescription, @NonNull TextView notificationHeader) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.guideline = guideline;
    this.notificationDescription = notificationDescription;
    this.notificationHeader = notificationHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonYesNoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonYesNoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the card itself is returned and can be cast in bind; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.button_yes_no_dialog_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonYesNoDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is closeButton, confirmButton, guideline, notificationDescription,
    // notificationHeader. The first null breaks out with id still naming that view, so at most one
    // missing view is reported per call.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationHeader;
      TextView notificationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a MaterialCardView; otherwise
      // ClassCastException is thrown after all five lookups succeed.
      return new ButtonYesNoDialogFragmentBinding((MaterialCardView) rootView, closeButton,
          confirmButton, guideline, notificationDescription, notificationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
