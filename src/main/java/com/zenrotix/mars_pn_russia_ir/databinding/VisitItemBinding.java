/*
 * Binds a visit card layout whose top element is a MaterialCardView. Inflate builds the view tree,
 * and bind finds six required children by id and casts each to its widget type. The card is
 * exposed twice, through getRoot and through cardVisitItem, and both point at the same object. A
 * missing child ends bind with a NullPointerException that names the id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardVisitItem;

  @NonNull
  public final MaterialTextView resultOsaMW;

  @NonNull
  public final MaterialTextView resultOsaPN;

  @NonNull
  public final ImageView visitButton;

  @NonNull
  public final MaterialTextView visitCode;

  @NonNull
  public final MaterialTextView visitDate;

  @NonNull
  public final MaterialTextView visitInformation;

  private VisitItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardVisitItem, @NonNull MaterialTextView resultOsaMW,
      @NonNull MaterialTextView resultOsaPN, @NonNull ImageView visitButton,
      @NonNull MaterialTextView visitCode, @NonNull MaterialTextView visitDate,
      @NonNull MaterialTextView visitInformation) {
    this.rootView = rootView;
    this.cardVisitItem = cardVisitItem;
    this.resultOsaMW = resultOsaMW;
    this.resultOsaPN = resultOsaPN;
    this.visitButton = visitButton;
    this.visitCode = visitCode;
    this.visitDate = visitDate;
    this.visitInformation = visitInformation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent set layout parameters without adding
    // the card. The card is added only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.visit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardVisitItem is not looked up among the children but is rootView itself. A root that is
      // not a MaterialCardView therefore fails here with a ClassCastException before any id is
      // checked.
      MaterialCardView cardVisitItem = (MaterialCardView) rootView;

      // Each lookup sets id before searching, so after a break id still holds the missing one. The
      // order of the six lookups decides which id is reported when several are absent.
      id = R.id.resultOsaMW;
      MaterialTextView resultOsaMW = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resultOsaMW == null) {
        break missingId;
      }

      id = R.id.resultOsaPN;
      MaterialTextView resultOsaPN = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (resultOsaPN == null) {
        break missingId;
      }

      id = R.id.visitButton;
      ImageView visitButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visitButton == null) {
        break missingId;
      }

      id = R.id.visitCode;
      MaterialTextView visitCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (visitCode == null) {
        break missingId;
      }

      id = R.id.visitDate;
      MaterialTextView visitDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visitInformation;
      MaterialTextView visitInformation = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (visitInformation == null) {
        break missingId;
      }

      return new VisitItemBinding((MaterialCardView) rootView, cardVisitItem, resultOsaMW,
          resultOsaPN, visitButton, visitCode, visitDate, visitInformation);
    }
    // Turns the remembered id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
