/*
 * Holds direct references to the views of one merge_dmp_action_subinfo_card layout: a title, three
 * parameter labels and three count texts. MergeDmpActionInfoCardBinding builds three of these, one
 * for each nested card, by passing the found view to bind; inflate serves standalone use. bind
 * looks up the children in a fixed order. The first one missing stops the search and causes a
 * NullPointerException that names its id.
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

public final class MergeDmpActionSubinfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countFirst;

  @NonNull
  public final TextView countSecond;

  @NonNull
  public final TextView countThree;

  /**
   * Same object as rootView: bind casts the root to LinearLayout instead of looking it up as a
   * child.
   */
  @NonNull
  public final LinearLayout linearSubInfo;

  @NonNull
  public final TextView parameterFirst;

  @NonNull
  public final TextView parameterSecond;

  @NonNull
  public final TextView parameterThree;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private MergeDmpActionSubinfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countFirst, @NonNull TextView countSecond, @NonNull TextView countThree,
      @NonNull LinearLayout linearSubInfo, @NonNull TextView parameterFirst,
      @NonNull TextView parameterSecond, @NonNull TextView parameterThree, @NonNull TextView title) {
    this.rootView = rootView;
    this.countFirst = countFirst;
    this.countSecond = countSecond;
    this.countThree = countThree;
    this.linearSubInfo = linearSubInfo;
    this.parameterFirst = parameterFirst;
    this.parameterSecond = parameterSecond;
    this.parameterThree = parameterThree;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeDmpActionSubinfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeDmpActionSubinfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.merge_dmp_action_subinfo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeDmpActionSubinfoCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.countFirst;
      TextView countFirst = ViewBindings.findChildViewById(rootView, id);
      if (countFirst == null) {
        break missingId;
      }

      id = R.id.countSecond;
      TextView countSecond = ViewBindings.findChildViewById(rootView, id);
      if (countSecond == null) {
        break missingId;
      }

      id = R.id.countThree;
      TextView countThree = ViewBindings.findChildViewById(rootView, id);
      if (countThree == null) {
        break missingId;
      }

      // Placed between the lookups, but it cannot fail by returning null. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout linearSubInfo = (LinearLayout) rootView;

      id = R.id.parameterFirst;
      TextView parameterFirst = ViewBindings.findChildViewById(rootView, id);
      if (parameterFirst == null) {
        break missingId;
      }

      id = R.id.parameterSecond;
      TextView parameterSecond = ViewBindings.findChildViewById(rootView, id);
      if (parameterSecond == null) {
        break missingId;
      }

      id = R.id.parameterThree;
      TextView parameterThree = ViewBindings.findChildViewById(rootView, id);
      if (parameterThree == null) {
        break missingId;
      }

      // The lookup searches only within this sub-card's root. When the root is the view passed in
      // from the outer card's bind, the outer card's own title is therefore not searched here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MergeDmpActionSubinfoCardBinding((LinearLayout) rootView, countFirst, countSecond,
          countThree, linearSubInfo, parameterFirst, parameterSecond, parameterThree, title);
    }
    // Reached only through a break. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
