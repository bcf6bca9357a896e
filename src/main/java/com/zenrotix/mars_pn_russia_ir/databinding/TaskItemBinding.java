/*
 * Ties the task list item layout to typed fields for its card, image and name. inflate builds the
 * layout and passes the root to bind. bind reuses the root itself as the card, looks up the image
 * and name by id, and returns a binding or throws with the name of the first missing id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialCardView taskCard;

  public final ImageView taskImage;

  public final TextView taskName;

  private TaskItemBinding(MaterialCardView rootView, MaterialCardView taskCard,
      ImageView taskImage, TextView taskName) {
    this.rootView = rootView;
    this.taskCard = taskCard;
    this.taskImage = taskImage;
    this.taskName = taskName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static TaskItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaskItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the inflated root itself; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The card is the root, so its lookup cannot fail; taskCard and getRoot return the same
      // view, and a root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView taskCard = (MaterialCardView) rootView;

      id = R.id.taskImage;
      ImageView taskImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      return new TaskItemBinding((MaterialCardView) rootView, taskCard, taskImage, taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
