/*
 * Binds the sync data layout, whose ConstraintLayout root is exposed as a named field alongside
 * nine children looked up by id. inflate builds the tree and passes its root to bind. bind checks
 * each child id in a fixed order and throws NullPointerException naming the first one absent;
 * otherwise it constructs the instance. The two nested ConstraintLayouts, the progress bar, done
 * image, button and texts are only held here, and no method of this class changes their visibility
 * or content.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSyncDataBinding implements ViewBinding {
  /**
   * The same object as constraintSyncData; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind uses the root view itself for this field, so it can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintSyncData;

  @NonNull
  public final ConstraintLayout constraintSyncDataRefresh;

  @NonNull
  public final ConstraintLayout constraintSyncRefreshDone;

  @NonNull
  public final ImageView imageSyncDone;

  @NonNull
  public final ProgressBar progressStoreListSyncData;

  @NonNull
  public final MaterialButton refreshUploadReceivedPhotosButton;

  @NonNull
  public final TextView textInformationAboutUnloadedPhoto;

  @NonNull
  public final TextView textInformationSyncData;

  @NonNull
  public final TextView textInformationSyncDataDone;

  @NonNull
  public final TextView textInformationUpdateSyncData;

  /**
   * Receives the root twice, once as rootView and once as constraintSyncData; both arguments are
   * the same view when called from bind.
   */
  private FragmentSyncDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSyncData,
      @NonNull ConstraintLayout constraintSyncDataRefresh,
      @NonNull ConstraintLayout constraintSyncRefreshDone, @NonNull ImageView imageSyncDone,
      @NonNull ProgressBar progressStoreListSyncData,
      @NonNull MaterialButton refreshUploadReceivedPhotosButton,
      @NonNull TextView textInformationAboutUnloadedPhoto,
      @NonNull TextView textInformationSyncData, @NonNull TextView textInformationSyncDataDone,
      @NonNull TextView textInformationUpdateSyncData) {
    this.rootView = rootView;
    this.constraintSyncData = constraintSyncData;
    this.constraintSyncDataRefresh = constraintSyncDataRefresh;
    this.constraintSyncRefreshDone = constraintSyncRefreshDone;
    this.imageSyncDone = imageSyncDone;
    this.progressStoreListSyncData = progressStoreListSyncData;
    this.refreshUploadReceivedPhotosButton = refreshUploadReceivedPhotosButton;
    this.textInformationAboutUnloadedPhoto = textInformationAboutUnloadedPhoto;
    this.textInformationSyncData = textInformationSyncData;
    this.textInformationSyncDataDone = textInformationSyncDataDone;
    this.textInformationUpdateSyncData = textInformationUpdateSyncData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself comes back for bind; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_sync_data, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists. id is not assigned yet because the root
      // needs no lookup, and the first break can only happen after id is set.
      ConstraintLayout constraintSyncData = (ConstraintLayout) rootView;

      // Lookups follow this order; with both image_sync_done and text_information_sync_data
      // missing, the message reports image_sync_done.
      id = R.id.constraint_sync_data_refresh;
      ConstraintLayout constraintSyncDataRefresh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_sync_data_refresh);
      if (constraintSyncDataRefresh == null) {
        break missingId;
      }

      id = R.id.constraint_sync_refresh_done;
      ConstraintLayout constraintSyncRefreshDone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_sync_refresh_done);
      if (constraintSyncRefreshDone == null) {
        break missingId;
      }

      id = R.id.image_sync_done;
      ImageView imageSyncDone = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_sync_done);
      if (imageSyncDone == null) {
        break missingId;
      }

      id = R.id.progress_store_list_sync_data;
      ProgressBar progressStoreListSyncData = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_store_list_sync_data);
      if (progressStoreListSyncData == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, for example refreshUploadReceivedPhotosButton and
      // textInformationUpdateSyncData, so the resource name in an error may not match the
      // field-name style.
      id = R.id.refreshUploadReceivedPhotosButton;
      MaterialButton refreshUploadReceivedPhotosButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.refreshUploadReceivedPhotosButton);
      if (refreshUploadReceivedPhotosButton == null) {
        break missingId;
      }

      id = R.id.text_information_about_unloaded_photo;
      TextView textInformationAboutUnloadedPhoto = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_information_about_unloaded_photo);
      if (textInformationAboutUnloadedPhoto == null) {
        break missingId;
      }

      id = R.id.text_information_sync_data;
      TextView textInformationSyncData = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_information_sync_data);
      if (textInformationSyncData == null) {
        break missingId;
      }

      id = R.id.text_information_sync_data_done;
      TextView textInformationSyncDataDone = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_information_sync_data_done);
      if (textInformationSyncDataDone == null) {
        break missingId;
      }

      id = R.id.textInformationUpdateSyncData;
      TextView textInformationUpdateSyncData = (TextView) ViewBindings.findChildViewById(rootView, R.id.textInformationUpdateSyncData);
      if (textInformationUpdateSyncData == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; it is the same object already cast
      // for constraintSyncData, so this cast cannot fail once the first one passed.
      return new FragmentSyncDataBinding((ConstraintLayout) rootView, constraintSyncData,
          constraintSyncDataRefresh, constraintSyncRefreshDone, imageSyncDone,
          progressStoreListSyncData, refreshUploadReceivedPhotosButton,
          textInformationAboutUnloadedPhoto, textInformationSyncData, textInformationSyncDataDone,
          textInformationUpdateSyncData);
    }
    // Only reached via a break, with id set to the lookup that returned null; getResourceName
    // turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
