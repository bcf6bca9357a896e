/*
 * Binds the fragment_osa_mwc layout, holding typed references to a toolbar area, a scroll
 * container and three parallel groups of views whose names end in Missing, NoTarget and Target.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up thirty-five
 * child views by id in one fixed order and calls the private constructor only after every lookup
 * has succeeded, so a finished instance has no null field. The first lookup that finds nothing
 * stops the sequence and becomes a NullPointerException naming that id; views after it are never
 * searched.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances exist only as results of bind or of inflate,
 * which calls bind.
 */
public final class FragmentOsaMwcBinding implements ViewBinding {
  /**
   * The root is the layout's top ConstraintLayout after the cast in bind; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails before any other child is searched.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each group has the same set of views, told apart only by suffix: a card, a constraintCard
   * layout, a constraintAccordion layout, an alert image, an up-down image, a title, a description
   * and a RecyclerView.
   */
  @NonNull
  public final MaterialCardView cardMissing;

  @NonNull
  public final MaterialCardView cardNoTarget;

  @NonNull
  public final MaterialCardView cardTarget;

  /**
   * Declared as a TextView despite its name, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView checkBoxAnnotation;

  /**
   * The accordion and card constraint layouts are distinct views, giving each group two separately
   * addressable inner containers.
   */
  @NonNull
  public final ConstraintLayout constraintAccordionMissing;

  @NonNull
  public final ConstraintLayout constraintAccordionNoTarget;

  @NonNull
  public final ConstraintLayout constraintAccordionTarget;

  @NonNull
  public final ConstraintLayout constraintCardMissing;

  @NonNull
  public final ConstraintLayout constraintCardNoTarget;

  @NonNull
  public final ConstraintLayout constraintCardTarget;

  /**
   * Alert images exist for all three groups, unlike the name and count texts below.
   */
  @NonNull
  public final ImageView imageAlertMissing;

  @NonNull
  public final ImageView imageAlertNoTarget;

  @NonNull
  public final ImageView imageAlertTarget;

  /**
   * Only the Missing and NoTarget groups have name and count texts, and the Target group has
   * neither. The two count fields are named differently, missingAccordionCount and
   * noTargetNameAccordionCount.
   */
  @NonNull
  public final TextView missingAccordionCount;

  @NonNull
  public final TextView missingNameAccordion;

  @NonNull
  public final RecyclerView missingRecyclerAccordion;

  /**
   * Typed as the androidx NestedScrollView, the container class meant to host nested scrolling
   * children such as RecyclerView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noTargetNameAccordion;

  @NonNull
  public final TextView noTargetNameAccordionCount;

  @NonNull
  public final RecyclerView noTargetRecyclerAccordion;

  /**
   * Fields follow the alphabetical order of their names rather than their groups, which is why the
   * Target recycler sits after the NoTarget fields.
   */
  @NonNull
  public final RecyclerView targetRecyclerAccordion;

  /**
   * Аннотация
   */
  @NonNull
  public final TextView titleAnnotationMissing;

  /**
   * Аннотация
   */
  @NonNull
  public final TextView titleAnnotationNoTarget;

  /**
   * описание
   */
  @NonNull
  public final TextView titleDescriptionMissing;

  /**
   * описание
   */
  @NonNull
  public final TextView titleDescriptionNoTarget;

  /**
   * описание
   */
  @NonNull
  public final TextView titleDescriptionTarget;

  /**
   * Заголовок
   */
  @NonNull
  public final TextView titleMissing;

  /**
   * Заголовок
   */
  @NonNull
  public final TextView titleNoTarget;

  /**
   * Заголовок
   */
  @NonNull
  public final TextView titleTarget;

  /**
   * The toolbar and its title are separate lookups; toolbarTitle is found by its own id, not read
   * from the toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * One up-down image per group; upDownExpandTarget is the last lookup in bind, so reaching it
   * means the other thirty-four views were found.
   */
  @NonNull
  public final ImageView upDownExpandMissing;

  @NonNull
  public final ImageView upDownExpandNoTarget;

  @NonNull
  public final ImageView upDownExpandTarget;

  /**
   * Parameters repeat the field order, and many share a type. Two swapped arguments of the same
   * type would still compile and bind the wrong views, so the call in bind must stay aligned with
   * this list.
   */
  private FragmentOsaMwcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cardMissing,
      @NonNull MaterialCardView cardNoTarget, @NonNull MaterialCardView cardTarget,
      @NonNull TextView checkBoxAnnotation,
      @NonNull ConstraintLayout constraintAccordionMissing,
      @NonNull ConstraintLayout constraintAccordionNoTarget,
      @NonNull ConstraintLayout constraintAccordionTarget,
      @NonNull ConstraintLayout constraintCardMissing,
      @NonNull ConstraintLayout constraintCardNoTarget,
      @NonNull ConstraintLayout constraintCardTarget, @NonNull ImageView imageAlertMissing,
      @NonNull ImageView imageAlertNoTarget, @NonNull ImageView imageAlertTarget,
      @NonNull TextView missingAccordionCount, @NonNull TextView missingNameAccordion,
      @NonNull RecyclerView missingRecyclerAccordion, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noTargetNameAccordion, @NonNull TextView noTargetNameAccordionCount,
      @NonNull RecyclerView noTargetRecyclerAccordion,
      @NonNull RecyclerView targetRecyclerAccordion,
      @NonNull TextView titleAnnotationMissing, @NonNull TextView titleAnnotationNoTarget,
      @NonNull TextView titleDescriptionMissing, @NonNull TextView titleDescriptionNoTarget,
      @NonNull TextView titleDescriptionTarget, @NonNull TextView titleMissing,
      @NonNull TextView titleNoTarget, @NonNull TextView titleTarget,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView upDownExpandMissing, @NonNull ImageView upDownExpandNoTarget,
      @NonNull ImageView upDownExpandTarget) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardMissing = cardMissing;
    this.cardNoTarget = cardNoTarget;
    this.cardTarget = cardTarget;
    this.checkBoxAnnotation = checkBoxAnnotation;
    this.constraintAccordionMissing = constraintAccordionMissing;
    this.constraintAccordionNoTarget = constraintAccordionNoTarget;
    this.constraintAccordionTarget = constraintAccordionTarget;
    this.constraintCardMissing = constraintCardMissing;
    this.constraintCardNoTarget = constraintCardNoTarget;
    this.constraintCardTarget = constraintCardTarget;
    this.imageAlertMissing = imageAlertMissing;
    this.imageAlertNoTarget = imageAlertNoTarget;
    this.imageAlertTarget = imageAlertTarget;
    this.missingAccordionCount = missingAccordionCount;
    this.missingNameAccordion = missingNameAccordion;
    this.missingRecyclerAccordion = missingRecyclerAccordion;
    this.nestedScrollView = nestedScrollView;
    this.noTargetNameAccordion = noTargetNameAccordion;
    this.noTargetNameAccordionCount = noTargetNameAccordionCount;
    this.noTargetRecyclerAccordion = noTargetRecyclerAccordion;
    this.targetRecyclerAccordion = targetRecyclerAccordion;
    this.titleAnnotationMissing = titleAnnotationMissing;
    this.titleAnnotationNoTarget = titleAnnotationNoTarget;
    this.titleDescriptionMissing = titleDescriptionMissing;
    this.titleDescriptionNoTarget = titleDescriptionNoTarget;
    this.titleDescriptionTarget = titleDescriptionTarget;
    this.titleMissing = titleMissing;
    this.titleNoTarget = titleNoTarget;
    this.titleTarget = titleTarget;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.upDownExpandMissing = upDownExpandMissing;
    this.upDownExpandNoTarget = upDownExpandNoTarget;
    this.upDownExpandTarget = upDownExpandTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsaMwcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsaMwcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated root, which bind needs, instead
    // of parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_osa_mwc, parent, false);
    if (attachToParent) {
      // addView runs before bind, so when a required view is missing the tree is already in parent
      // when the exception is thrown; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsaMwcBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the id of the lookup that
    // failed.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the error path; falling
    // through to the return means every view was found.
    missingId: {
      // Example: if appBarLayout and the three cards exist but checkBoxAnnotation does not, the
      // fifth lookup breaks with id set to R.id.checkBoxAnnotation, and the remaining thirty
      // lookups never run.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in the same name order as the fields; adding a view means adding its field,
      // constructor parameter, lookup and constructor argument in matching positions.
      id = R.id.cardMissing;
      MaterialCardView cardMissing = ViewBindings.findChildViewById(rootView, id);
      if (cardMissing == null) {
        break missingId;
      }

      id = R.id.cardNoTarget;
      MaterialCardView cardNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTarget == null) {
        break missingId;
      }

      id = R.id.cardTarget;
      MaterialCardView cardTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardTarget == null) {
        break missingId;
      }

      id = R.id.checkBoxAnnotation;
      TextView checkBoxAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAnnotation == null) {
        break missingId;
      }

      id = R.id.constraintAccordionMissing;
      ConstraintLayout constraintAccordionMissing = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccordionMissing == null) {
        break missingId;
      }

      id = R.id.constraintAccordionNoTarget;
      ConstraintLayout constraintAccordionNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccordionNoTarget == null) {
        break missingId;
      }

      id = R.id.constraintAccordionTarget;
      ConstraintLayout constraintAccordionTarget = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccordionTarget == null) {
        break missingId;
      }

      id = R.id.constraintCardMissing;
      ConstraintLayout constraintCardMissing = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardMissing == null) {
        break missingId;
      }

      id = R.id.constraintCardNoTarget;
      ConstraintLayout constraintCardNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardNoTarget == null) {
        break missingId;
      }

      id = R.id.constraintCardTarget;
      ConstraintLayout constraintCardTarget = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardTarget == null) {
        break missingId;
      }

      id = R.id.imageAlertMissing;
      ImageView imageAlertMissing = ViewBindings.findChildViewById(rootView, id);
      if (imageAlertMissing == null) {
        break missingId;
      }

      id = R.id.imageAlertNoTarget;
      ImageView imageAlertNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageAlertNoTarget == null) {
        break missingId;
      }

      id = R.id.imageAlertTarget;
      ImageView imageAlertTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageAlertTarget == null) {
        break missingId;
      }

      id = R.id.missingAccordionCount;
      TextView missingAccordionCount = ViewBindings.findChildViewById(rootView, id);
      if (missingAccordionCount == null) {
        break missingId;
      }

      id = R.id.missingNameAccordion;
      TextView missingNameAccordion = ViewBindings.findChildViewById(rootView, id);
      if (missingNameAccordion == null) {
        break missingId;
      }

      id = R.id.missingRecyclerAccordion;
      RecyclerView missingRecyclerAccordion = ViewBindings.findChildViewById(rootView, id);
      if (missingRecyclerAccordion == null) {
        break missingId;
      }

      // Like every lookup here, this searches the subtrees under rootView, so nesting depth does
      // not matter, but the root itself is never matched.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noTargetNameAccordion;
      TextView noTargetNameAccordion = ViewBindings.findChildViewById(rootView, id);
      if (noTargetNameAccordion == null) {
        break missingId;
      }

      id = R.id.noTargetNameAccordionCount;
      TextView noTargetNameAccordionCount = ViewBindings.findChildViewById(rootView, id);
      if (noTargetNameAccordionCount == null) {
        break missingId;
      }

      id = R.id.noTargetRecyclerAccordion;
      RecyclerView noTargetRecyclerAccordion = ViewBindings.findChildViewById(rootView, id);
      if (noTargetRecyclerAccordion == null) {
        break missingId;
      }

      id = R.id.targetRecyclerAccordion;
      RecyclerView targetRecyclerAccordion = ViewBindings.findChildViewById(rootView, id);
      if (targetRecyclerAccordion == null) {
        break missingId;
      }

      id = R.id.titleAnnotationMissing;
      TextView titleAnnotationMissing = ViewBindings.findChildViewById(rootView, id);
      if (titleAnnotationMissing == null) {
        break missingId;
      }

      id = R.id.titleAnnotationNoTarget;
      TextView titleAnnotationNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleAnnotationNoTarget == null) {
        break missingId;
      }

      id = R.id.titleDescriptionMissing;
      TextView titleDescriptionMissing = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionMissing == null) {
        break missingId;
      }

      id = R.id.titleDescriptionNoTarget;
      TextView titleDescriptionNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionNoTarget == null) {
        break missingId;
      }

      id = R.id.titleDescriptionTarget;
      TextView titleDescriptionTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionTarget == null) {
        break missingId;
      }

      id = R.id.titleMissing;
      TextView titleMissing = ViewBindings.findChildViewById(rootView, id);
      if (titleMissing == null) {
        break missingId;
      }

      id = R.id.titleNoTarget;
      TextView titleNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleNoTarget == null) {
        break missingId;
      }

      id = R.id.titleTarget;
      TextView titleTarget = ViewBindings.findChildViewById(rootView, id);
      if (titleTarget == null) {
        break missingId;
      }

      // Nothing here checks that toolbar lies inside appBarLayout; each lookup only needs some
      // view below the root with the id. A view with that id but another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.upDownExpandMissing;
      ImageView upDownExpandMissing = ViewBindings.findChildViewById(rootView, id);
      if (upDownExpandMissing == null) {
        break missingId;
      }

      id = R.id.upDownExpandNoTarget;
      ImageView upDownExpandNoTarget = ViewBindings.findChildViewById(rootView, id);
      if (upDownExpandNoTarget == null) {
        break missingId;
      }

      id = R.id.upDownExpandTarget;
      ImageView upDownExpandTarget = ViewBindings.findChildViewById(rootView, id);
      if (upDownExpandTarget == null) {
        break missingId;
      }

      // The cast assumes the top element is a ConstraintLayout; a different ViewGroup root passes
      // every lookup and fails only here with ClassCastException.
      return new FragmentOsaMwcBinding((ConstraintLayout) rootView, appBarLayout, cardMissing,
          cardNoTarget, cardTarget, checkBoxAnnotation, constraintAccordionMissing,
          constraintAccordionNoTarget, constraintAccordionTarget, constraintCardMissing,
          constraintCardNoTarget, constraintCardTarget, imageAlertMissing, imageAlertNoTarget,
          imageAlertTarget, missingAccordionCount, missingNameAccordion, missingRecyclerAccordion,
          nestedScrollView, noTargetNameAccordion, noTargetNameAccordionCount,
          noTargetRecyclerAccordion, targetRecyclerAccordion, titleAnnotationMissing,
          titleAnnotationNoTarget, titleDescriptionMissing, titleDescriptionNoTarget,
          titleDescriptionTarget, titleMissing, titleNoTarget, titleTarget, toolbar, toolbarTitle,
          upDownExpandMissing, upDownExpandNoTarget, upDownExpandTarget);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view instead of printing a number. An id with no resource entry makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
