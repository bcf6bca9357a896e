/*
 * Binds the help_dialog_fragment layout, rooted in a MaterialCardView, to fields for its confirm
 * button and its header and description TextViews. Inflation and binding share one path: inflate
 * creates the view tree without attaching it, optionally adds it to the parent, then hands it to
 * bind.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationHeader;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private HelpDialogFragmentBinding(@NonNull final MaterialCardView rootView,
      @NonNull final Button confirmButton, @NonNull final TextView notificationDescription,
      @NonNull final TextView notificationHeader) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.notificationDescription = notificationDescription;
    this.notificationHeader = notificationHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirmButton, notificationDescription, notificationHeader; the
    // first null stops the chain, so only that one ID is reported even if several are absent.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton != null) {
        id = R.id.notificationDescription;
        TextView notificationDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationDescription);
        if (notificationDescription != null) {
          id = R.id.notificationHeader;
          TextView notificationHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationHeader);
          if (notificationHeader != null) {
            return new HelpDialogFragmentBinding((MaterialCardView) rootView, confirmButton, notificationDescription, notificationHeader);
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
