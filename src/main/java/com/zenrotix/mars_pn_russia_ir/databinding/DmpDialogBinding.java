/*
 * Binds the dmp_dialog layout to typed fields: a LinearLayout root holding a title, an image, two
 * label-and-value text pairs and two buttons. The inflate methods create the tree and hand its
 * root to bind. bind looks up all eight children in a fixed order, and the private constructor
 * runs only when every lookup succeeded, so each public field is non-null. The first absent view
 * ends binding with a NullPointerException carrying its resource name.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DmpDialogBinding implements ViewBinding {
  /**
   * Root of the dialog tree; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button capturePhotoButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dmpDialogAvailabilityEquipmentLabel;

  @NonNull
  public final TextView dmpDialogAvailabilityEquipmentValue;

  @NonNull
  public final ImageView dmpDialogImage;

  @NonNull
  public final TextView dmpDialogPlacementPeriodLabel;

  @NonNull
  public final TextView dmpDialogPlacementPeriodValue;

  @NonNull
  public final TextView dmpDialogTitle;

  /**
   * Stores the references as given; no lookup or check happens here.
   */
  private DmpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button capturePhotoButton,
      @NonNull Button closeButton, @NonNull TextView dmpDialogAvailabilityEquipmentLabel,
      @NonNull TextView dmpDialogAvailabilityEquipmentValue, @NonNull ImageView dmpDialogImage,
      @NonNull TextView dmpDialogPlacementPeriodLabel,
      @NonNull TextView dmpDialogPlacementPeriodValue, @NonNull TextView dmpDialogTitle) {
    this.rootView = rootView;
    this.capturePhotoButton = capturePhotoButton;
    this.closeButton = closeButton;
    this.dmpDialogAvailabilityEquipmentLabel = dmpDialogAvailabilityEquipmentLabel;
    this.dmpDialogAvailabilityEquipmentValue = dmpDialogAvailabilityEquipmentValue;
    this.dmpDialogImage = dmpDialogImage;
    this.dmpDialogPlacementPeriodLabel = dmpDialogPlacementPeriodLabel;
    this.dmpDialogPlacementPeriodValue = dmpDialogPlacementPeriodValue;
    this.dmpDialogTitle = dmpDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps no parent-derived layout params and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static DmpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent serves the inflater only for layout params. addView is called on it only when
   * attachToParent is true, so attaching needs a non-null parent.
   */
  @NonNull
  public static DmpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dmp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmpDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // The order of lookups decides which id is reported when several are absent; with both buttons
    // missing, the error names capturePhotoButton.
    missingId: {
      id = R.id.capturePhotoButton;
      Button capturePhotoButton = ViewBindings.findChildViewById(rootView, R.id.capturePhotoButton);
      if (capturePhotoButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dmpDialogAvailabilityEquipmentLabel;
      // Lookups search the root's descendants and cast to the declared type, so a view with this
      // id but another class throws a ClassCastException rather than yielding null.
      TextView dmpDialogAvailabilityEquipmentLabel = ViewBindings.findChildViewById(rootView, R.id.dmpDialogAvailabilityEquipmentLabel);
      if (dmpDialogAvailabilityEquipmentLabel == null) {
        break missingId;
      }

      id = R.id.dmpDialogAvailabilityEquipmentValue;
      TextView dmpDialogAvailabilityEquipmentValue = ViewBindings.findChildViewById(rootView, R.id.dmpDialogAvailabilityEquipmentValue);
      if (dmpDialogAvailabilityEquipmentValue == null) {
        break missingId;
      }

      id = R.id.dmpDialogImage;
      ImageView dmpDialogImage = ViewBindings.findChildViewById(rootView, R.id.dmpDialogImage);
      if (dmpDialogImage == null) {
        break missingId;
      }

      id = R.id.dmpDialogPlacementPeriodLabel;
      TextView dmpDialogPlacementPeriodLabel = ViewBindings.findChildViewById(rootView, R.id.dmpDialogPlacementPeriodLabel);
      if (dmpDialogPlacementPeriodLabel == null) {
        break missingId;
      }

      id = R.id.dmpDialogPlacementPeriodValue;
      TextView dmpDialogPlacementPeriodValue = ViewBindings.findChildViewById(rootView, R.id.dmpDialogPlacementPeriodValue);
      if (dmpDialogPlacementPeriodValue == null) {
        break missingId;
      }

      id = R.id.dmpDialogTitle;
      TextView dmpDialogTitle = ViewBindings.findChildViewById(rootView, R.id.dmpDialogTitle);
      if (dmpDialogTitle == null) {
        break missingId;
      }

      // Reached only from inside the block, after all eight lookups succeeded.
      return new DmpDialogBinding((LinearLayout) rootView, capturePhotoButton, closeButton,
          dmpDialogAvailabilityEquipmentLabel, dmpDialogAvailabilityEquipmentValue, dmpDialogImage,
          dmpDialogPlacementPeriodLabel, dmpDialogPlacementPeriodValue, dmpDialogTitle);
    }
    // The id left by the failing step becomes a full name such as one ending in id/dmpDialogTitle,
    // which is joined to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
