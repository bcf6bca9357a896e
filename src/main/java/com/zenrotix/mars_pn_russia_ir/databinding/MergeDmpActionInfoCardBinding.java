/*
 * Holds direct references to the views of the merge_dmp_action_info_card layout, so callers need
 * no repeated lookups. inflate builds the view tree, optionally adds it to a parent, then passes
 * it to bind; bind can also be called on a view that already exists. bind checks every required
 * child by id. For the three nested sub-cards (fact, target, toAdd) it hands the found view to
 * MergeDmpActionSubinfoCardBinding.bind, so the children of those cards are checked as well. If
 * any view is missing, no instance is created and a NullPointerException names the id that failed.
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

public final class MergeDmpActionInfoCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind casts the root itself to this type instead of looking it up as a
   * child.
   */
  @NonNull
  public final MaterialCardView actionCard;

  @NonNull
  public final Barrier barrier;

  /**
   * Binding for the sub-card found under id fact; its inner views were already checked when bind
   * created it. target and toAdd follow the same rule.
   */
  @NonNull
  public final MergeDmpActionSubinfoCardBinding fact;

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
  public final MergeDmpActionSubinfoCardBinding target;

  @NonNull
  public final TextView title;

  @NonNull
  public final MergeDmpActionSubinfoCardBinding toAdd;

  /**
   * Private, so every instance comes from bind, which has already checked that all of these
   * references are non-null.
   */
  private MergeDmpActionInfoCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView actionCard, @NonNull Barrier barrier,
      @NonNull MergeDmpActionSubinfoCardBinding fact,
      @NonNull LinearProgressIndicator linearIndicator,
      @NonNull TableLayout linearLayoutAction, @NonNull TextView parameterDescription,
      @NonNull TextView progress, @NonNull TextView progressInfo, @NonNull TextView subTitle,
      @NonNull MergeDmpActionSubinfoCardBinding target, @NonNull TextView title,
      @NonNull MergeDmpActionSubinfoCardBinding toAdd) {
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
  public static MergeDmpActionInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeDmpActionInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and calls addView below instead, so parent only supplies layout params
    // during inflation. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.merge_dmp_action_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeDmpActionInfoCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup jumps to the end of this labelled block as soon as one fails. The id variable
    // then still holds the id that failed, and the code after the block reports it.
    missingId: {
      // Throws ClassCastException if the view passed in is not a MaterialCardView.
      MaterialCardView actionCard = (MaterialCardView) rootView;

      // id is set before each lookup so that a failure reports this exact view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fact;
      View fact = ViewBindings.findChildViewById(rootView, id);
      if (fact == null) {
        break missingId;
      }
      // A nested bind can throw its own NullPointerException, naming a child of the sub-card
      // rather than an id on this card.
      MergeDmpActionSubinfoCardBinding factBinding = MergeDmpActionSubinfoCardBinding.bind(fact);

      id = R.id.linearIndicator;
      LinearProgressIndicator linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutAction;
      TableLayout linearLayoutAction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAction == null) {
        break missingId;
      }

      id = R.id.parameterDescription;
      TextView parameterDescription = ViewBindings.findChildViewById(rootView, id);
      if (parameterDescription == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressInfo;
      TextView progressInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }
      MergeDmpActionSubinfoCardBinding targetBinding = MergeDmpActionSubinfoCardBinding.bind(target);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAdd;
      View toAdd = ViewBindings.findChildViewById(rootView, id);
      if (toAdd == null) {
        break missingId;
      }
      MergeDmpActionSubinfoCardBinding toAddBinding = MergeDmpActionSubinfoCardBinding.bind(toAdd);

      // Reached only if every lookup above succeeded.
      return new MergeDmpActionInfoCardBinding((MaterialCardView) rootView, actionCard, barrier,
          factBinding, linearIndicator, linearLayoutAction, parameterDescription, progress,
          progressInfo, subTitle, targetBinding, title, toAddBinding);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
