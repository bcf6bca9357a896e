/*
 * Binds the isa_osa_item layout, whose root is a ConstraintLayout, to eight typed child
 * references: an image, four text views, a text input layout with its auto-complete field, and a
 * guideline. Both inflate overloads inflate with attachment off, optionally add the root to the
 * parent themselves, then delegate to bind, which also serves views inflated elsewhere. bind
 * resolves the children in a fixed order, returns a binding only with every field set, and
 * otherwise throws naming the first id that was absent.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IsaOsaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isaAccordionProductPreview;

  @NonNull
  public final TextView isaOsaMissingItemCount;

  @NonNull
  public final TextView isaOsaMissingProductNameAccordion;

  @NonNull
  public final TextView isaOsaMissingProductOnMatching;

  @NonNull
  public final TextView isaOsaVirtualBalancesMark;

  @NonNull
  public final TextInputLayout reasonMissingMenu;

  @NonNull
  public final MaterialAutoCompleteTextView reasonMissingText;

  @NonNull
  public final Guideline verticalGuideline;

  private IsaOsaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isaAccordionProductPreview, @NonNull TextView isaOsaMissingItemCount,
      @NonNull TextView isaOsaMissingProductNameAccordion,
      @NonNull TextView isaOsaMissingProductOnMatching,
      @NonNull TextView isaOsaVirtualBalancesMark, @NonNull TextInputLayout reasonMissingMenu,
      @NonNull MaterialAutoCompleteTextView reasonMissingText, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.isaAccordionProductPreview = isaAccordionProductPreview;
    this.isaOsaMissingItemCount = isaOsaMissingItemCount;
    this.isaOsaMissingProductNameAccordion = isaOsaMissingProductNameAccordion;
    this.isaOsaMissingProductOnMatching = isaOsaMissingProductOnMatching;
    this.isaOsaVirtualBalancesMark = isaOsaVirtualBalancesMark;
    this.reasonMissingMenu = reasonMissingMenu;
    this.reasonMissingText = reasonMissingText;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsaOsaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are dropped, so the caller
    // must supply them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsaOsaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from returning the parent instead of the inflated root,
    // which bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.isa_osa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsaOsaItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed. Example: if every child up to reasonMissingMenu is found but
    // reasonMissingText is not, the break at that check leaves id set to R.id.reasonMissingText,
    // and the message ends with its full resource name in the package:id/entry form returned by
    // getResourceName.
    missingId: {
      id = R.id.isaAccordionProductPreview;
      // The cast only guards type: a missing child gives null and triggers the break, while a
      // child of a different class under this id throws ClassCastException instead.
      ImageView isaAccordionProductPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isaAccordionProductPreview == null) {
        break missingId;
      }

      id = R.id.isaOsaMissingItemCount;
      TextView isaOsaMissingItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isaOsaMissingItemCount == null) {
        break missingId;
      }

      id = R.id.isaOsaMissingProductNameAccordion;
      TextView isaOsaMissingProductNameAccordion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isaOsaMissingProductNameAccordion == null) {
        break missingId;
      }

      id = R.id.isaOsaMissingProductOnMatching;
      TextView isaOsaMissingProductOnMatching = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isaOsaMissingProductOnMatching == null) {
        break missingId;
      }

      id = R.id.isaOsaVirtualBalancesMark;
      TextView isaOsaVirtualBalancesMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isaOsaVirtualBalancesMark == null) {
        break missingId;
      }

      id = R.id.reasonMissingMenu;
      TextInputLayout reasonMissingMenu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonMissingMenu == null) {
        break missingId;
      }

      id = R.id.reasonMissingText;
      MaterialAutoCompleteTextView reasonMissingText =
          (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (reasonMissingText == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; casting the root to ConstraintLayout throws
      // ClassCastException if bind is handed a view of another type.
      return new IsaOsaItemBinding((ConstraintLayout) rootView, isaAccordionProductPreview,
          isaOsaMissingItemCount, isaOsaMissingProductNameAccordion, isaOsaMissingProductOnMatching,
          isaOsaVirtualBalancesMark, reasonMissingMenu, reasonMissingText, verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
