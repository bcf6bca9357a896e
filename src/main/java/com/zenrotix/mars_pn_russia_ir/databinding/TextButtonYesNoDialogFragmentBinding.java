/*
 * Binds the text_button_yes_no_dialog_fragment card, whose views are a header, a description, a
 * filled and a regular confirm button, a negative button and a circular progress indicator.
 * inflate creates the card and calls bind, which looks up all six children in a fixed order and
 * throws NullPointerException naming the first missing id. Every lookup must succeed before the
 * root is cast and the binding is built, so a binding never holds a null view.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TextButtonYesNoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button confirmButtonFilled;

  @NonNull
  public final Button confirmButtonRegular;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final CircularProgressIndicator negativeButtonProgress;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationHeader;

  private TextButtonYesNoDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull Button confirmButtonFilled, @NonNull Button confirmButtonRegular,
      @NonNull Button negativeButton, @NonNull CircularProgressIndicator negativeButtonProgress,
      @NonNull TextView notificationDescription, @NonNull TextView notificationHeader) {
    this.rootView = rootView;
    this.confirmButtonFilled = confirmButtonFilled;
    this.confirmButtonRegular = confirmButtonRegular;
    this.negativeButton = negativeButton;
    this.negativeButtonProgress = negativeButtonProgress;
    this.notificationDescription = notificationDescription;
    this.notificationHeader = notificationHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextButtonYesNoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonYesNoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the result is the card and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.text_button_yes_no_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonYesNoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both confirm buttons are checked first, then the negative button and the progress
      // indicator, then the description and the header. When several ids are absent, the earliest
      // in this sequence is the one reported.
      id = R.id.confirmButtonFilled;
      Button confirmButtonFilled = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonFilled == null) {
        break missingId;
      }

      id = R.id.confirmButtonRegular;
      Button confirmButtonRegular = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonRegular == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButtonProgress;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id fails with ClassCastException rather than producing
      // null.
      CircularProgressIndicator negativeButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonProgress == null) {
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

      return new TextButtonYesNoDialogFragmentBinding((MaterialCardView) rootView,
          confirmButtonFilled, confirmButtonRegular, negativeButton, negativeButtonProgress,
          notificationDescription, notificationHeader);
    }
    // This is reached only through a break, before any binding object exists. The caller gets this
    // exception instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
