/*
 * Gives typed access to the views of the fragment_virtual_balances_accordion layout, so callers do
 * not repeat lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up ten descendant views by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding therefore exists only when every
 * required view was found; otherwise bind throws and names the first id that failed.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentVirtualBalancesAccordionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainVirtualBalancesAccordionSubItemsFirst;

  @NonNull
  public final ConstraintLayout constrainVirtualBalancesAccordionSubItemsThird;

  @NonNull
  public final TextView virtualBalancesFirstInfo;

  @NonNull
  public final ImageView virtualBalancesImageFirstInfo;

  @NonNull
  public final ImageView virtualBalancesImageThirdInfo;

  @NonNull
  public final TextView virtualBalancesNameProduct;

  @NonNull
  public final RecyclerView virtualBalancesRecyclerview;

  @NonNull
  public final TextView virtualBalancesRemainder;

  @NonNull
  public final TextView virtualBalancesThirdInfo;

  @NonNull
  public final MaterialTextView visitCode;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null within the same tree.
   */
  private FragmentVirtualBalancesAccordionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainVirtualBalancesAccordionSubItemsFirst,
      @NonNull ConstraintLayout constrainVirtualBalancesAccordionSubItemsThird,
      @NonNull TextView virtualBalancesFirstInfo, @NonNull ImageView virtualBalancesImageFirstInfo,
      @NonNull ImageView virtualBalancesImageThirdInfo,
      @NonNull TextView virtualBalancesNameProduct,
      @NonNull RecyclerView virtualBalancesRecyclerview,
      @NonNull TextView virtualBalancesRemainder, @NonNull TextView virtualBalancesThirdInfo,
      @NonNull MaterialTextView visitCode) {
    this.rootView = rootView;
    this.constrainVirtualBalancesAccordionSubItemsFirst = constrainVirtualBalancesAccordionSubItemsFirst;
    this.constrainVirtualBalancesAccordionSubItemsThird = constrainVirtualBalancesAccordionSubItemsThird;
    this.virtualBalancesFirstInfo = virtualBalancesFirstInfo;
    this.virtualBalancesImageFirstInfo = virtualBalancesImageFirstInfo;
    this.virtualBalancesImageThirdInfo = virtualBalancesImageThirdInfo;
    this.virtualBalancesNameProduct = virtualBalancesNameProduct;
    this.virtualBalancesRecyclerview = virtualBalancesRecyclerview;
    this.virtualBalancesRemainder = virtualBalancesRemainder;
    this.virtualBalancesThirdInfo = virtualBalancesThirdInfo;
    this.visitCode = visitCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualBalancesAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualBalancesAccordionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by hand below, because inflating with attach true returns the
    // parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_virtual_balances_accordion, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualBalancesAccordionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, searches for it, and breaks out if nothing was found; only passing all
    // ten checks reaches the return. For example, if the first sub-items layout exists but the
    // third does not, the break leaves id set to constrainVirtualBalancesAccordionSubItemsThird
    // and no later view is searched.
    missingId: {
      id = R.id.constrainVirtualBalancesAccordionSubItemsFirst;
      ConstraintLayout constrainVirtualBalancesAccordionSubItemsFirst = ViewBindings.findChildViewById(rootView, id);
      if (constrainVirtualBalancesAccordionSubItemsFirst == null) {
        break missingId;
      }

      id = R.id.constrainVirtualBalancesAccordionSubItemsThird;
      ConstraintLayout constrainVirtualBalancesAccordionSubItemsThird = ViewBindings.findChildViewById(rootView, id);
      if (constrainVirtualBalancesAccordionSubItemsThird == null) {
        break missingId;
      }

      id = R.id.virtual_balances_first_info;
      TextView virtualBalancesFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesFirstInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_image_first_info;
      ImageView virtualBalancesImageFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesImageFirstInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_image_third_info;
      ImageView virtualBalancesImageThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesImageThirdInfo == null) {
        break missingId;
      }

      id = R.id.virtual_balances_name_product;
      TextView virtualBalancesNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesNameProduct == null) {
        break missingId;
      }

      id = R.id.virtual_balances_recyclerview;
      RecyclerView virtualBalancesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesRecyclerview == null) {
        break missingId;
      }

      id = R.id.virtual_balances_remainder;
      TextView virtualBalancesRemainder = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesRemainder == null) {
        break missingId;
      }

      id = R.id.virtual_balances_third_info;
      TextView virtualBalancesThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (virtualBalancesThirdInfo == null) {
        break missingId;
      }

      id = R.id.visit_code;
      MaterialTextView visitCode = ViewBindings.findChildViewById(rootView, id);
      if (visitCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVirtualBalancesAccordionBinding((ConstraintLayout) rootView,
          constrainVirtualBalancesAccordionSubItemsFirst,
          constrainVirtualBalancesAccordionSubItemsThird, virtualBalancesFirstInfo,
          virtualBalancesImageFirstInfo, virtualBalancesImageThirdInfo,
          virtualBalancesNameProduct, virtualBalancesRecyclerview, virtualBalancesRemainder,
          virtualBalancesThirdInfo, visitCode);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
