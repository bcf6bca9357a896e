package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.R.ViewIds;
import com.google.android.material.card.MaterialCardView;

import binding.BaseViewModel;
import binding.ViewFinder;

/**
 * Holds the views of merge_action_card. actionCard and getRoot return the same MaterialCardView,
 * so there is no separate card child to find. Eight children are required.
 */
public final class MergeActionCardBinding implements BaseViewModel {
  @NonNull
  private final MaterialCardView rootView;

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

  /**
   * No parent is given, so the root card's layout_ attributes are dropped.
   */
  @NonNull
  public static MergeActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The card is inflated with attachToRoot
   * false and then added, so the binding is always built from the card itself.
   */
  @NonNull
  public static MergeActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeActionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the action card.
      MaterialCardView actionCard = (MaterialCardView) rootView;

      // No id is set before the actionCard cast above, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      id = ViewIds.arrowResultBeforeAfter;
      ImageView arrowResultBeforeAfter = (ImageView) ViewFinder.findChildView(rootView, ViewIds.arrowResultBeforeAfter);
      if (arrowResultBeforeAfter != null) {
        // Each step sets id before its lookup. The message names the first missing view in this
        // order: arrow, enter button, alert image, after, before, title, annotation, description.
        id = ViewIds.enterButton;
        ImageView enterButton = (ImageView) ViewFinder.findChildView(rootView, ViewIds.enterButton);
        if (enterButton != null) {
          id = ViewIds.imageAlert;
          ImageView imageAlert = (ImageView) ViewFinder.findChildView(rootView, ViewIds.imageAlert);
          if (imageAlert != null) {
            id = ViewIds.progressAfter;
            TextView progressAfter = (TextView) ViewFinder.findChildView(rootView, ViewIds.progressAfter);
            if (progressAfter != null) {
              id = ViewIds.progressBefore;
              TextView progressBefore = (TextView) ViewFinder.findChildView(rootView, ViewIds.progressBefore);
              if (progressBefore != null) {
                id = ViewIds.title;
                TextView title = (TextView) ViewFinder.findChildView(rootView, ViewIds.title);
                if (title != null) {
                  id = ViewIds.titleAnnotation;
                  TextView titleAnnotation = (TextView) ViewFinder.findChildView(rootView, ViewIds.titleAnnotation);
                  if (titleAnnotation != null) {
                    id = ViewIds.titleDescription;
                    TextView titleDescription = (TextView) ViewFinder.findChildView(rootView, ViewIds.titleDescription);
                    if (titleDescription != null) {
                      return new MergeActionCardBinding((MaterialCardView) rootView, actionCard, arrowResultBeforeAfter, enterButton, imageAlert, progressAfter, progressBefore, title, titleAnnotation, titleDescription);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // id is never stale here: the block is left only after a null lookup, right after id was set
    // for that lookup.
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
