/*
 * Binds the merge_action_card layout, a MaterialCardView with three ImageViews and five TextViews.
 * The root is exposed twice, through getRoot() and through the actionCard field, because bind
 * casts the root itself rather than searching for it. bind checks the eight children in a fixed
 * order and builds the binding only when every one is present; inflate always passes through bind,
 * so a layout missing a view fails as soon as it is inflated.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeActionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; both fields are set from the root passed to bind.
   */
  @NonNull
  public final MaterialCardView actionCard;

  @NonNull
  public final ImageView arrowResultBeforeAfter;

  @NonNull
  public final ImageView enterButton;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextView progressAfter;

  @NonNull
  public final TextView progressBefore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAnnotation;

  @NonNull
  public final TextView titleDescription;

  private MergeActionCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialCardView actionCard,
      @NonNull final ImageView arrowResultBeforeAfter, @NonNull final ImageView enterButton,
      @NonNull final ImageView imageAlert, @NonNull final TextView progressAfter,
      @NonNull final TextView progressBefore, @NonNull final TextView title,
      @NonNull final TextView titleAnnotation, @NonNull final TextView titleDescription) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.arrowResultBeforeAfter = arrowResultBeforeAfter;
    this.enterButton = enterButton;
    this.imageAlert = imageAlert;
    this.progressAfter = progressAfter;
    this.progressBefore = progressBefore;
    this.title = title;
    this.titleAnnotation = titleAnnotation;
    this.titleDescription = titleDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the card keeps no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever merge_action_card contains must include every ID that bind requires, or inflation
    // ends in the exception below.
    View root = inflater.inflate(R.layout.merge_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeActionCardBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any id is set, so a root of the wrong type fails with
    // ClassCastException rather than the missing-view message.
    missingId: {
      // The root view itself is the action card.
      MaterialCardView actionCard = (MaterialCardView) rootView;

      // Lookups proceed arrowResultBeforeAfter, enterButton, imageAlert, progressAfter,
      // progressBefore, title, titleAnnotation, titleDescription; each runs only after the
      // previous one was found.
      id = R.id.arrowResultBeforeAfter;
      ImageView arrowResultBeforeAfter = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowResultBeforeAfter);
      if (arrowResultBeforeAfter != null) {
        id = R.id.enterButton;
        ImageView enterButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.enterButton);
        if (enterButton != null) {
          id = R.id.imageAlert;
          ImageView imageAlert = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageAlert);
          if (imageAlert != null) {
            id = R.id.progressAfter;
            TextView progressAfter = (TextView) ViewBindings.findChildViewById(rootView, R.id.progressAfter);
            if (progressAfter != null) {
              id = R.id.progressBefore;
              TextView progressBefore = (TextView) ViewBindings.findChildViewById(rootView, R.id.progressBefore);
              if (progressBefore != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                  id = R.id.titleAnnotation;
                  TextView titleAnnotation = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleAnnotation);
                  if (titleAnnotation != null) {
                    id = R.id.titleDescription;
                    TextView titleDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleDescription);
                    if (titleDescription != null) {
                      // The root is cast a second time for the rootView argument; it is the same
                      // reference already held in actionCard.
                      return new MergeActionCardBinding((MaterialCardView) rootView, actionCard, arrowResultBeforeAfter, enterButton, imageAlert, progressAfter, progressBefore, title, titleAnnotation, titleDescription);
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; e.g. a missing title leaves id as R.id.title,
      // and titleAnnotation and titleDescription are never searched.
      break missingId;
    }
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
