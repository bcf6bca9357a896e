/*
 * Wraps a card inflated from the result_item_scenes layout and exposes its scene button, rounded
 * image, name and photo-count views as final fields. Callers either call inflate, which builds the
 * view tree and hands its root to bind, or call bind on a view they already hold. bind finds each
 * required child by id and throws as soon as one is absent, naming that child. The card is held
 * twice, as the private root and as sceneItemCardResult, and both refer to one object.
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

public final class ResultItemScenesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView sceneButton;

  @NonNull
  public final ShapeableImageView sceneImage;

  @NonNull
  public final MaterialCardView sceneItemCardResult;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView scenePhotoCount;

  private ResultItemScenesBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView sceneButton, @NonNull ShapeableImageView sceneImage,
      @NonNull MaterialCardView sceneItemCardResult, @NonNull TextView sceneName,
      @NonNull TextView scenePhotoCount) {
    this.rootView = rootView;
    this.sceneButton = sceneButton;
    this.sceneImage = sceneImage;
    this.sceneItemCardResult = sceneItemCardResult;
    this.sceneName = sceneName;
    this.scenePhotoCount = scenePhotoCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the call returns the card itself and not
    // the parent. The parent still supplies layout parameters, and attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.result_item_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemScenesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // holding the first missing view for the code after the block to report.
    missingId: {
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

      // The root card doubles as sceneItemCardResult, so no lookup is made for it. A root that is
      // not a MaterialCardView throws ClassCastException here, after the button and image were
      // found.
      MaterialCardView sceneItemCardResult = (MaterialCardView) rootView;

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

      return new ResultItemScenesBinding((MaterialCardView) rootView, sceneButton, sceneImage,
          sceneItemCardResult, sceneName, scenePhotoCount);
    }
    // This is reached only through a break. The numeric id is turned into its resource name, in
    // the package:id/entry form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
