/*
 * Binds the merge_action_info_card_subinfo layout, a LinearLayout with five TextViews: a title,
 * two parameter labels and two counts. Besides being inflated on its own, it is bound on included
 * views by the info card binding, once for each of fact, target and toAdd, so its bind must
 * succeed on each copy.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeActionInfoCardSubinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countMain;

  @NonNull
  public final TextView countSecond;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child with this name.
   */
  @NonNull
  public final LinearLayout linearSubInfo;

  @NonNull
  public final TextView parameterMain;

  @NonNull
  public final TextView parameterSecond;

  @NonNull
  public final TextView title;

  private MergeActionInfoCardSubinfoBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView countMain, @NonNull final TextView countSecond,
      @NonNull final LinearLayout linearSubInfo, @NonNull final TextView parameterMain,
      @NonNull final TextView parameterSecond, @NonNull final TextView title) {
    this.rootView = rootView;
    this.countMain = countMain;
    this.countSecond = countSecond;
    this.linearSubInfo = linearSubInfo;
    this.parameterMain = parameterMain;
    this.parameterSecond = parameterSecond;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeActionInfoCardSubinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeActionInfoCardSubinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_action_info_card_subinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeActionInfoCardSubinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search is scoped to rootView, so when this runs on an included copy, each copy's
      // countMain or title is found inside that copy only.
      id = R.id.countMain;
      TextView countMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.countMain);
      if (countMain != null) {
        id = R.id.countSecond;
        TextView countSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.countSecond);
        if (countSecond != null) {
          // No id is set for linearSubInfo because it is the root itself and cannot be missing; a
          // root that is not a LinearLayout throws ClassCastException here instead.
          LinearLayout linearSubInfo = (LinearLayout) rootView;
          id = R.id.parameterMain;
          TextView parameterMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.parameterMain);
          if (parameterMain != null) {
            id = R.id.parameterSecond;
            TextView parameterSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.parameterSecond);
            if (parameterSecond != null) {
              id = R.id.title;
              TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
              if (title != null) {
                // The rootView and linearSubInfo arguments both receive the same cast root.
                return new MergeActionInfoCardSubinfoBinding((LinearLayout) rootView, countMain, countSecond, linearSubInfo, parameterMain, parameterSecond, title);
              }
            }
          }
        }
      }
      break missingId;
    }
    // When called from the info card binding, this message names the sub-layout ID, e.g.
    // R.id.parameterSecond, not which of fact, target or toAdd failed.
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
