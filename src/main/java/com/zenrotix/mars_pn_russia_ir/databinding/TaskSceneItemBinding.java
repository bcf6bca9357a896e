/*
 * Exposes the views of a task scene card from task_scene_item: annotation text, scene button,
 * rounded image, name and photo count. Control runs from inflate into bind, which resolves the
 * children in a fixed order and throws NullPointerException naming the first id it cannot find.
 * The card is both the private root and sceneItemCard, one shared object. Compared with
 * ResultItemScenesBinding it holds one more view, photoAnnotation, and checks that view first.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class TaskSceneItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView photoAnnotation;

  @NonNull
  public final ImageView sceneButton;

  @NonNull
  public final ShapeableImageView sceneImage;

  @NonNull
  public final MaterialCardView sceneItemCard;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView scenePhotoCount;

  private TaskSceneItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView photoAnnotation, @NonNull ImageView sceneButton,
      @NonNull ShapeableImageView sceneImage, @NonNull MaterialCardView sceneItemCard,
      @NonNull TextView sceneName, @NonNull TextView scenePhotoCount) {
    this.rootView = rootView;
    this.photoAnnotation = photoAnnotation;
    this.sceneButton = sceneButton;
    this.sceneImage = sceneImage;
    this.sceneItemCard = sceneItemCard;
    this.sceneName = sceneName;
    this.scenePhotoCount = scenePhotoCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call inflates without attaching so it returns the card itself, with the parent used only
    // for layout parameters. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.task_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSceneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // photoAnnotation is checked first, so a layout missing both it and any other view reports
      // photoAnnotation.
      id = R.id.photoAnnotation;
      TextView photoAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (photoAnnotation == null) {
        break missingId;
      }

      id = R.id.sceneButton;
      ImageView sceneButton = ViewBindings.findChildViewById(rootView, id);
      if (sceneButton == null) {
        break missingId;
      }

      id = R.id.sceneImage;
      ShapeableImageView sceneImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneImage == null) {
        break missingId;
      }

      // No lookup is needed for the card, because the root is reused and cast. A non-card root
      // throws ClassCastException only after the annotation, button and image were found.
      MaterialCardView sceneItemCard = (MaterialCardView) rootView;

      id = R.id.sceneName;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.scenePhotoCount;
      TextView scenePhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (scenePhotoCount == null) {
        break missingId;
      }

      return new TaskSceneItemBinding((MaterialCardView) rootView, photoAnnotation, sceneButton,
          sceneImage, sceneItemCard, sceneName, scenePhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
