/*
 * Holds typed references to the views of the accordion_virtual_balances layout, so callers can
 * reach them without their own id lookups. Both inflate overloads lead into bind. bind finds
 * fifteen child views by id, casts each to its declared class and passes them with the root to the
 * private constructor. If any lookup comes back empty, bind stops at that view and throws with its
 * resource name, so an instance exists only when every view was found. The object keeps no state
 * beyond these final references, which are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionVirtualBalancesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainVirtualBalancesAccordionSubItemsFirst;

  @NonNull
  public final ConstraintLayout constrainVirtualBalancesAccordionSubItemsThird;

  @NonNull
  public final ImageView virtualBalancesAlert;

  @NonNull
  public final MaterialCardView virtualBalancesCard;

  @NonNull
  public final TextView virtualBalancesFirstInfo;

  @NonNull
  public final ImageView virtualBalancesImageFirstInfo;

  @NonNull
  public final ImageView virtualBalancesImageThirdInfo;

  @NonNull
  public final TextView virtualBalancesNameProduct;

  /**
   * This binding only stores the reference and sets no adapter or layout manager, so the caller
   * must configure the list.
   */
  @NonNull
  public final RecyclerView virtualBalancesRecyclerview;

  @NonNull
  public final TextView virtualBalancesRemainder;

  @NonNull
  public final TextView virtualBalancesTargetText;

  /**
   * The two text fields typed as MaterialTextView need that class (or a subclass) in the layout
   * for these ids, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView virtualBalancesTextAfter;

  @NonNull
  public final MaterialTextView virtualBalancesTextBefore;

  @NonNull
  public final TextView virtualBalancesThirdInfo;

  @NonNull
  public final TextView virtualBalancesTitleText;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every view
   * has been found non-null.
   */
  private AccordionVirtualBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainVirtualBalancesAccordionSubItemsFirst,
      @NonNull ConstraintLayout constrainVirtualBalancesAccordionSubItemsThird,
      @NonNull ImageView virtualBalancesAlert, @NonNull MaterialCardView virtualBalancesCard,
      @NonNull TextView virtualBalancesFirstInfo, @NonNull ImageView virtualBalancesImageFirstInfo,
      @NonNull ImageView virtualBalancesImageThirdInfo,
      @NonNull TextView virtualBalancesNameProduct,
      @NonNull RecyclerView virtualBalancesRecyclerview,
      @NonNull TextView virtualBalancesRemainder, @NonNull TextView virtualBalancesTargetText,
      @NonNull MaterialTextView virtualBalancesTextAfter,
      @NonNull MaterialTextView virtualBalancesTextBefore,
      @NonNull TextView virtualBalancesThirdInfo, @NonNull TextView virtualBalancesTitleText) {
    this.rootView = rootView;
    this.constrainVirtualBalancesAccordionSubItemsFirst = constrainVirtualBalancesAccordionSubItemsFirst;
    this.constrainVirtualBalancesAccordionSubItemsThird = constrainVirtualBalancesAccordionSubItemsThird;
    this.virtualBalancesAlert = virtualBalancesAlert;
    this.virtualBalancesCard = virtualBalancesCard;
    this.virtualBalancesFirstInfo = virtualBalancesFirstInfo;
    this.virtualBalancesImageFirstInfo = virtualBalancesImageFirstInfo;
    this.virtualBalancesImageThirdInfo = virtualBalancesImageThirdInfo;
    this.virtualBalancesNameProduct = virtualBalancesNameProduct;
    this.virtualBalancesRecyclerview = virtualBalancesRecyclerview;
    this.virtualBalancesRemainder = virtualBalancesRemainder;
    this.virtualBalancesTargetText = virtualBalancesTargetText;
    this.virtualBalancesTextAfter = virtualBalancesTextAfter;
    this.virtualBalancesTextBefore = virtualBalancesTextBefore;
    this.virtualBalancesThirdInfo = virtualBalancesThirdInfo;
    this.virtualBalancesTitleText = virtualBalancesTitleText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; the caller adds this view to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static AccordionVirtualBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccordionVirtualBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent,
    // which bind needs for its cast. When parent is given, it still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.accordion_virtual_balances, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's ConstraintLayout root. A view of another class
   * fails the cast at construction with ClassCastException, even after every lookup succeeds.
   */
  @NonNull
  public static AccordionVirtualBalancesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skips the return and falls through to the
    // throw below, with id still naming the missing view. Lookups run top to bottom and stop at
    // the first miss. For example, if the first three views are found but virtual_balances_card is
    // not, id holds that id and the eleven later views are never searched.
    missingId: {
      id = R.id.constrain_virtual_balances_accordion_sub_items_first;
      ConstraintLayout constrainVirtualBalancesAccordionSubItemsFirst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainVirtualBalancesAccordionSubItemsFirst == null) {
        break missingId;
      }

      id = R.id.constrain_virtual_balances_accordion_sub_items_third;
      ConstraintLayout constrainVirtualBalancesAccordionSubItemsThird = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainVirtualBalancesAccordionSubItemsThird == null) {
        break missingId;
      }

      id = R.id.virtual_balances_alert;
      ImageView virtualBalancesAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesAlert == null) {
        break missingId;
      }

      id = R.id.virtual_balances_card;
      MaterialCardView virtualBalancesCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesCard == null) {
        break missingId;
      }

      id = R.id.virtual_balances_first_info;
      TextView virtualBalancesFirstInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesFirstInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_image_first_info;
      ImageView virtualBalancesImageFirstInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesImageFirstInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_image_third_info;
      ImageView virtualBalancesImageThirdInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesImageThirdInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_name_product;
      TextView virtualBalancesNameProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesNameProduct == null) {
        break missingId;
      }

      id = R.id.virtual_balances_recyclerview;
      RecyclerView virtualBalancesRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesRecyclerview == null) {
        break missingId;
      }

      id = R.id.virtual_balances_remainder;
      TextView virtualBalancesRemainder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesRemainder == null) {
        break missingId;
      }

      id = R.id.virtual_balances_target_text;
      TextView virtualBalancesTargetText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesTargetText == null) {
        break missingId;
      }

      id = R.id.virtual_balances_text_after;
      MaterialTextView virtualBalancesTextAfter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesTextAfter == null) {
        break missingId;
      }

      id = R.id.virtual_balances_text_before;
      MaterialTextView virtualBalancesTextBefore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesTextBefore == null) {
        break missingId;
      }

      id = R.id.virtual_balances_third_info;
      TextView virtualBalancesThirdInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesThirdInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_title_text;
      TextView virtualBalancesTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesTitleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new AccordionVirtualBalancesBinding((ConstraintLayout) rootView,
          constrainVirtualBalancesAccordionSubItemsFirst,
          constrainVirtualBalancesAccordionSubItemsThird, virtualBalancesAlert,
          virtualBalancesCard, virtualBalancesFirstInfo, virtualBalancesImageFirstInfo,
          virtualBalancesImageThirdInfo, virtualBalancesNameProduct, virtualBalancesRecyclerview,
          virtualBalancesRemainder, virtualBalancesTargetText, virtualBalancesTextAfter,
          virtualBalancesTextBefore, virtualBalancesThirdInfo, virtualBalancesTitleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
