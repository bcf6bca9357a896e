/*
 * Binds the views of the camera_ui_container layout to typed final fields, so callers reach them
 * without repeated lookups. The constructor is private, so an instance comes only from the two
 * inflate methods or from bind; inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by resource id in a fixed order. It stops at the first absent one
 * with a NullPointerException naming it, so a constructed binding always has every field set.
 * cameraContainer and the private root refer to the same ConstraintLayout.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraUiContainerBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a
   * layout whose root is any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView buttonPhotoViewFirst;

  @NonNull
  public final ShapeableImageView buttonPhotoViewSecond;

  @NonNull
  public final ImageButton cameraCaptureButton;

  /**
   * Not found by a child search: bind assigns the root itself here, so this field and rootView
   * name one object.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final View dividerLineHorizontal1;

  @NonNull
  public final View dividerLineHorizontal2;

  @NonNull
  public final View dividerLineHorizontal3;

  @NonNull
  public final View dividerLineVertical1;

  @NonNull
  public final View dividerLineVertical2;

  @NonNull
  public final ImageButton flashAuto;

  @NonNull
  public final ConstraintLayout flashContainer;

  @NonNull
  public final ImageButton flashOff;

  @NonNull
  public final ImageButton flashOn;

  @NonNull
  public final ProgressBar loadingCameraProgressBar;

  @NonNull
  public final ConstraintLayout rotateWarningCard;

  @NonNull
  public final MaterialTextView textWarningCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final MaterialCardView warningCardView;

  /**
   * Private so that only bind can create an instance, after every lookup has returned a non-null
   * view; it stores the references as given and checks nothing itself.
   */
  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ShapeableImageView buttonPhotoViewFirst,
      @NonNull ShapeableImageView buttonPhotoViewSecond, @NonNull ImageButton cameraCaptureButton,
      @NonNull ConstraintLayout cameraContainer, @NonNull View dividerLineHorizontal1,
      @NonNull View dividerLineHorizontal2, @NonNull View dividerLineHorizontal3,
      @NonNull View dividerLineVertical1, @NonNull View dividerLineVertical2,
      @NonNull ImageButton flashAuto, @NonNull ConstraintLayout flashContainer,
      @NonNull ImageButton flashOff, @NonNull ImageButton flashOn,
      @NonNull ProgressBar loadingCameraProgressBar, @NonNull ConstraintLayout rotateWarningCard,
      @NonNull MaterialTextView textWarningCard, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull PreviewView viewFinder,
      @NonNull MaterialCardView warningCardView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonPhotoViewFirst = buttonPhotoViewFirst;
    this.buttonPhotoViewSecond = buttonPhotoViewSecond;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraContainer = cameraContainer;
    this.dividerLineHorizontal1 = dividerLineHorizontal1;
    this.dividerLineHorizontal2 = dividerLineHorizontal2;
    this.dividerLineHorizontal3 = dividerLineHorizontal3;
    this.dividerLineVertical1 = dividerLineVertical1;
    this.dividerLineVertical2 = dividerLineVertical2;
    this.flashAuto = flashAuto;
    this.flashContainer = flashContainer;
    this.flashOff = flashOff;
    this.flashOn = flashOn;
    this.loadingCameraProgressBar = loadingCameraProgressBar;
    this.rotateWarningCard = rotateWarningCard;
    this.textWarningCard = textWarningCard;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewFinder = viewFinder;
    this.warningCardView = warningCardView;
  }

  /**
   * Returns the same object as cameraContainer, typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root's layout params are generated for that container
   * type, while attaching is always off there. The root is added by addView only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflating and binding an existing view go through the
    // same lookup checks.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. Each step records the id, searches rootView's
   * descendants for it, and leaves the labeled block on null. The binding is built and returned
   * from inside the block only when all lookups succeed.
   */
  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Breaking out of this label skips the constructor and falls through to the error code below;
    // for example, if the toolbar is absent, id still holds R.id.toolbar and the message names
    // that id.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and casts the
      // match to the variable's type, so a view of another class with this id throws
      // ClassCastException instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_photo_view_first;
      ShapeableImageView buttonPhotoViewFirst = ViewBindings.findChildViewById(rootView, R.id.button_photo_view_first);
      if (buttonPhotoViewFirst == null) {
        break missingId;
      }

      id = R.id.button_photo_view_second;
      ShapeableImageView buttonPhotoViewSecond = ViewBindings.findChildViewById(rootView, R.id.button_photo_view_second);
      if (buttonPhotoViewSecond == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, R.id.camera_capture_button);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // The root is taken directly because the child search would never match it; no id is
      // recorded since this step never yields null.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.divider_line_horizontal1;
      View dividerLineHorizontal1 = ViewBindings.findChildViewById(rootView, R.id.divider_line_horizontal1);
      if (dividerLineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.divider_line_horizontal2;
      View dividerLineHorizontal2 = ViewBindings.findChildViewById(rootView, R.id.divider_line_horizontal2);
      if (dividerLineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.divider_line_horizontal3;
      View dividerLineHorizontal3 = ViewBindings.findChildViewById(rootView, R.id.divider_line_horizontal3);
      if (dividerLineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.divider_line_vertical1;
      View dividerLineVertical1 = ViewBindings.findChildViewById(rootView, R.id.divider_line_vertical1);
      if (dividerLineVertical1 == null) {
        break missingId;
      }

      id = R.id.divider_line_vertical2;
      View dividerLineVertical2 = ViewBindings.findChildViewById(rootView, R.id.divider_line_vertical2);
      if (dividerLineVertical2 == null) {
        break missingId;
      }

      id = R.id.flashAuto;
      ImageButton flashAuto = ViewBindings.findChildViewById(rootView, R.id.flashAuto);
      if (flashAuto == null) {
        break missingId;
      }

      id = R.id.flashContainer;
      ConstraintLayout flashContainer = ViewBindings.findChildViewById(rootView, R.id.flashContainer);
      if (flashContainer == null) {
        break missingId;
      }

      id = R.id.flashOff;
      ImageButton flashOff = ViewBindings.findChildViewById(rootView, R.id.flashOff);
      if (flashOff == null) {
        break missingId;
      }

      id = R.id.flashOn;
      ImageButton flashOn = ViewBindings.findChildViewById(rootView, R.id.flashOn);
      if (flashOn == null) {
        break missingId;
      }

      id = R.id.loading_camera_progress_bar;
      ProgressBar loadingCameraProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_camera_progress_bar);
      if (loadingCameraProgressBar == null) {
        break missingId;
      }

      id = R.id.rotate_warning_card;
      ConstraintLayout rotateWarningCard = ViewBindings.findChildViewById(rootView, R.id.rotate_warning_card);
      if (rotateWarningCard == null) {
        break missingId;
      }

      id = R.id.text_warning_card;
      MaterialTextView textWarningCard = ViewBindings.findChildViewById(rootView, R.id.text_warning_card);
      if (textWarningCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, R.id.view_finder);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.warning_card_view;
      MaterialCardView warningCardView = ViewBindings.findChildViewById(rootView, R.id.warning_card_view);
      if (warningCardView == null) {
        break missingId;
      }

      // Cast again here; the result is the same object already stored as cameraContainer.
      return new CameraUiContainerBinding((ConstraintLayout) rootView, appBarLayout,
          buttonPhotoViewFirst, buttonPhotoViewSecond, cameraCaptureButton, cameraContainer,
          dividerLineHorizontal1, dividerLineHorizontal2, dividerLineHorizontal3,
          dividerLineVertical1, dividerLineVertical2, flashAuto, flashContainer, flashOff, flashOn,
          loadingCameraProgressBar, rotateWarningCard, textWarningCard, toolbar, toolbarTitle,
          viewFinder, warningCardView);
    }
    // getResourceName gives the full package:type/entry name, so a missing preview view yields a
    // name ending in id/view_finder, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a null result, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
