/*
 * Binds the card layout task_screen_blocked_dialog_fragment, which holds a header, a description
 * and a cancel button. Callers use inflate, which builds the card and forwards its root to bind,
 * or they call bind on an existing root. bind requires all three children and throws
 * NullPointerException with the resource name of the first missing one. The fields are final and
 * set once, so a binding keeps referring to the views it was built with.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

public final class TaskScreenBlockedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationHeader;

  private TaskScreenBlockedDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull Button cancelButton, @NonNull TextView notificationDescription,
      @NonNull TextView notificationHeader) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.notificationDescription = notificationDescription;
    this.notificationHeader = notificationHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskScreenBlockedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskScreenBlockedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card rather than the parent, while the parent still shapes
    // the layout parameters. A true attachToParent requires parent to be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.task_screen_blocked_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskScreenBlockedDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order cancel button, description, header. That order decides which
      // id the exception names when more than one view is absent.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationHeader;
      TextView notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      // All three children were found by this point. The cast still requires the root to be a
      // MaterialCardView, or it throws ClassCastException.
      return new TaskScreenBlockedDialogFragmentBinding((MaterialCardView) rootView, cancelButton,
          notificationDescription, notificationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
