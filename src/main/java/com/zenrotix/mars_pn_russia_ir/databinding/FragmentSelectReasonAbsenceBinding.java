/*
 * Gives typed access to the views of the fragment_select_reason_absence layout. inflate creates
 * the view tree and hands it to bind. bind checks, in a fixed order, that each required id exists
 * under the root, and returns an instance whose public fields all refer to those views. A missing
 * id stops bind at the first failure with a NullPointerException naming that id. The object holds
 * plain references to views it does not own.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and non-null after bind succeeds. getRoot returns the top-level
 * ConstraintLayout.
 */
public final class FragmentSelectReasonAbsenceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView annotationName;

  public final AppBarLayout appBarLayout;

  public final MaterialCardView chooseReasonAbsenceCard;

  public final TextView chooseReasonAbsenceTitleCard;

  public final ImageView chooseReasonInformationIcon;

  public final ImageView dmpImage;

  public final TextView dmpName;

  public final Spinner spinner;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind. The parameter order has to match
   * the argument list there, since every argument is positional.
   */
  private FragmentSelectReasonAbsenceBinding(ConstraintLayout rootView, TextView annotationName,
      AppBarLayout appBarLayout, MaterialCardView chooseReasonAbsenceCard,
      TextView chooseReasonAbsenceTitleCard, ImageView chooseReasonInformationIcon,
      ImageView dmpImage, TextView dmpName, Spinner spinner, MaterialToolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.annotationName = annotationName;
    this.appBarLayout = appBarLayout;
    this.chooseReasonAbsenceCard = chooseReasonAbsenceCard;
    this.chooseReasonAbsenceTitleCard = chooseReasonAbsenceTitleCard;
    this.chooseReasonInformationIcon = chooseReasonInformationIcon;
    this.dmpImage = dmpImage;
    this.dmpName = dmpName;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching the root and giving it
   * layout params.
   */
  public static FragmentSelectReasonAbsenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectReasonAbsenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params during inflation. Attaching is done by the
    // explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_select_reason_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null, leaving that id in the variable
   * for the error message. A view found under an expected id but of another class throws a
   * ClassCastException instead.
   */
  public static FragmentSelectReasonAbsenceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.annotationName;
      TextView annotationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (annotationName == null) {
        break missingId;
      }
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.chooseReasonAbsenceCard;
      MaterialCardView chooseReasonAbsenceCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonAbsenceCard == null) {
        break missingId;
      }
      id = R.id.chooseReasonAbsenceTitleCard;
      TextView chooseReasonAbsenceTitleCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonAbsenceTitleCard == null) {
        break missingId;
      }
      id = R.id.chooseReasonInformationIcon;
      ImageView chooseReasonInformationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseReasonInformationIcon == null) {
        break missingId;
      }
      id = R.id.dmpImage;
      ImageView dmpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dmpImage == null) {
        break missingId;
      }
      id = R.id.dmpName;
      TextView dmpName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dmpName == null) {
        break missingId;
      }
      id = R.id.spinner;
      // The Spinner is exposed as-is. Setting an adapter and listening for selections is up to the
      // code that holds this binding.
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The root cast runs only after every child check passes. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentSelectReasonAbsenceBinding((ConstraintLayout) rootView, annotationName,
          appBarLayout, chooseReasonAbsenceCard, chooseReasonAbsenceTitleCard,
          chooseReasonInformationIcon, dmpImage, dmpName, spinner, toolbar, toolbarTitle);
    }
    // The resource name makes the message readable, e.g. "com.zenrotix.mars_pn_russia_ir:id/spinner"
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate calls bind, this exception also ends either inflate overload when the layout
    // lacks any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
