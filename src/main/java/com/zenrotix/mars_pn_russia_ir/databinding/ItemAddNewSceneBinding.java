/*
 * Gives typed access to the six views of the item_add_new_scene layout under a ConstraintLayout
 * root: three buttons, a subtitle TextView, a nested ConstraintLayout and a Spinner. bind looks
 * them up one after another and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the missing ID. The two inflate methods create the view
 * tree and delegate to bind, so the same checks apply whichever entry point is used.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddNewSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addSceneButton;

  @NonNull
  public final Button addSceneButtonConfirm;

  @NonNull
  public final Button addSceneButtonDecline;

  @NonNull
  public final TextView facingSubtitle;

  @NonNull
  public final ConstraintLayout newSceneListConstraint;

  @NonNull
  public final Spinner spinnerAddNewScene;

  private ItemAddNewSceneBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button addSceneButton, @NonNull final Button addSceneButtonConfirm,
      @NonNull final Button addSceneButtonDecline, @NonNull final TextView facingSubtitle,
      @NonNull final ConstraintLayout newSceneListConstraint,
      @NonNull final Spinner spinnerAddNewScene) {
    this.rootView = rootView;
    this.addSceneButton = addSceneButton;
    this.addSceneButtonConfirm = addSceneButtonConfirm;
    this.addSceneButtonDecline = addSceneButtonDecline;
    this.facingSubtitle = facingSubtitle;
    this.newSceneListConstraint = newSceneListConstraint;
    this.spinnerAddNewScene = spinnerAddNewScene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_new_scene, parent, false);
    // Adding the view here rather than through the inflater keeps bind's argument the inflated
    // root itself, not the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewSceneBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups are nested so each runs only if the previous one succeeded; e.g. if
    // addSceneButtonDecline is absent, facingSubtitle, newSceneListConstraint and
    // spinnerAddNewScene are never searched and id stays R.id.addSceneButtonDecline.
    missingId: {
      id = R.id.addSceneButton;
      Button addSceneButton = (Button) ViewBindings.findChildViewById(rootView, R.id.addSceneButton);
      if (addSceneButton != null) {
        id = R.id.addSceneButtonConfirm;
        Button addSceneButtonConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.addSceneButtonConfirm);
        if (addSceneButtonConfirm != null) {
          id = R.id.addSceneButtonDecline;
          Button addSceneButtonDecline = (Button) ViewBindings.findChildViewById(rootView, R.id.addSceneButtonDecline);
          if (addSceneButtonDecline != null) {
            id = R.id.facingSubtitle;
            TextView facingSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.facingSubtitle);
            if (facingSubtitle != null) {
              id = R.id.newSceneListConstraint;
              // The nested ConstraintLayout is found by lookup like the other views, so its ID
              // must exist in the layout or binding fails.
              ConstraintLayout newSceneListConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.newSceneListConstraint);
              if (newSceneListConstraint != null) {
                id = R.id.spinnerAddNewScene;
                Spinner spinnerAddNewScene = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerAddNewScene);
                if (spinnerAddNewScene != null) {
                  // The root cast throws ClassCastException if the layout's top-level view is not
                  // a ConstraintLayout.
                  return new ItemAddNewSceneBinding((ConstraintLayout) rootView, addSceneButton, addSceneButtonConfirm, addSceneButtonDecline, facingSubtitle, newSceneListConstraint, spinnerAddNewScene);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
