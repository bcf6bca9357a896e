/*
 * Binds the merge_action_info_card layout, a MaterialCardView containing a Barrier, a progress
 * indicator, a TableLayout, several TextViews and three included sub-layouts. The sub-layouts
 * fact, target and toAdd are each wrapped by MergeActionInfoCardSubinfoBinding.bind, so this
 * binding nests three child bindings whose own IDs are checked when they are bound. bind walks the
 * children in a fixed order and throws on the first missing ID, whether it belongs to this layout
 * or, through the nested bind, to a sub-layout.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeActionInfoCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView actionCard;

  /**
   * Gives callers the ConstraintLayout Barrier; it is looked up and required like any visible
   * view.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * fact, target and toAdd share the sub-layout binding type, so each exposes the same field names
   * for its own copy of the sub-layout.
   */
  @NonNull
  public final MergeActionInfoCardSubinfoBinding fact;

  @NonNull
  public final LinearProgressIndicator linearIndicator;

  @NonNull
  public final TableLayout linearLayoutAction;

  @NonNull
  public final TextView parameterDescription;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView progressInfo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MergeActionInfoCardSubinfoBinding target;

  @NonNull
  public final TextView title;

  @NonNull
  public final MergeActionInfoCardSubinfoBinding toAdd;

  private MergeActionInfoCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final MaterialCardView actionCard, @NonNull final Barrier barrier,
      @NonNull final MergeActionInfoCardSubinfoBinding fact,
      @NonNull final LinearProgressIndicator linearIndicator,
      @NonNull final TableLayout linearLayoutAction,
      @NonNull final TextView parameterDescription, @NonNull final TextView progress,
      @NonNull final TextView progressInfo, @NonNull final TextView subTitle,
      @NonNull final MergeActionInfoCardSubinfoBinding target, @NonNull final TextView title,
      @NonNull final MergeActionInfoCardSubinfoBinding toAdd) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.barrier = barrier;
    this.fact = fact;
    this.linearIndicator = linearIndicator;
    this.linearLayoutAction = linearLayoutAction;
    this.parameterDescription = parameterDescription;
    this.progress = progress;
    this.progressInfo = progressInfo;
    this.subTitle = subTitle;
    this.target = target;
    this.title = title;
    this.toAdd = toAdd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeActionInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeActionInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_action_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeActionInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers every failure path, including the ones after each nested bind,
    // into the single throw below.
    missingId: {
      // The root view itself is the action card.
      MaterialCardView actionCard = (MaterialCardView) rootView;

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier != null) {
        id = R.id.fact;
        // Looked up as a plain View because it is handed to the sub-binding rather than stored
        // directly.
        View fact = ViewBindings.findChildViewById(rootView, R.id.fact);
        if (fact != null) {
          // The nested bind throws its own NullPointerException if the included view lacks one of
          // its IDs, so that error names the sub-layout's ID, not R.id.fact.
          MergeActionInfoCardSubinfoBinding factBinding = MergeActionInfoCardSubinfoBinding.bind(fact);
          id = R.id.linearIndicator;
          // The remaining lookups continue only after factBinding is built, so a broken fact
          // sub-layout stops the whole chain here.
          LinearProgressIndicator linearIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.linearIndicator);
          if (linearIndicator != null) {
            id = R.id.linearLayoutAction;
            TableLayout linearLayoutAction = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayoutAction);
            if (linearLayoutAction != null) {
              id = R.id.parameterDescription;
              TextView parameterDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.parameterDescription);
              if (parameterDescription != null) {
                id = R.id.progress;
                TextView progress = (TextView) ViewBindings.findChildViewById(rootView, R.id.progress);
                if (progress != null) {
                  id = R.id.progressInfo;
                  TextView progressInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.progressInfo);
                  if (progressInfo != null) {
                    id = R.id.subTitle;
                    TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
                    if (subTitle != null) {
                      id = R.id.target;
                      // Same pattern as fact: the included view is found first and then bound, so
                      // target and toAdd each get their own sub-layout binding over the view found
                      // for their ID.
                      View target = ViewBindings.findChildViewById(rootView, R.id.target);
                      if (target != null) {
                        MergeActionInfoCardSubinfoBinding targetBinding = MergeActionInfoCardSubinfoBinding.bind(target);
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title != null) {
                          id = R.id.toAdd;
                          View toAdd = ViewBindings.findChildViewById(rootView, R.id.toAdd);
                          if (toAdd != null) {
                            MergeActionInfoCardSubinfoBinding toAddBinding = MergeActionInfoCardSubinfoBinding.bind(toAdd);
                            // Passes the three sub-bindings rather than the raw included views, so
                            // callers reach e.g. fact.countMain directly.
                            return new MergeActionInfoCardBinding((MaterialCardView) rootView, actionCard, barrier, factBinding, linearIndicator, linearLayoutAction, parameterDescription, progress, progressInfo, subTitle, targetBinding, title, toAddBinding);
                          }
                        }
                      }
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
    // For example, if progressInfo is absent, id is R.id.progressInfo here and subTitle, target,
    // title and toAdd were never searched.
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
