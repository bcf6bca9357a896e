/*
 * Binds a scrolling screen layout with nine required children: seven text views, a RecyclerView
 * and a Material text view. Callers go through inflate or bind; bind checks the children in the
 * order they are declared and throws at the first one it cannot find. A returned instance
 * therefore has all nine public fields non-null. The fields never change after construction, and
 * getRoot hands back the NestedScrollView that wraps everything.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRepresentation2024Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView categoryFact;

  @NonNull
  public final TextView categoryOfRepresentation;

  @NonNull
  public final TextView categoryTarget;

  @NonNull
  public final TextView representationHelpInfo;

  @NonNull
  public final TextView representationRecommendation;

  /**
   * The list view is only located here; no adapter or layout manager is set, so the caller must
   * supply them before it can show items.
   */
  @NonNull
  public final RecyclerView representationRecycler;

  @NonNull
  public final TextView representationSubtitle;

  @NonNull
  public final TextView representationTitle;

  /**
   * Exposed as MaterialTextView rather than TextView, so Material-specific calls need no cast.
   */
  @NonNull
  public final MaterialTextView visitCode;

  /**
   * Private, so only bind can create an instance, after all nine lookups have succeeded.
   */
  private FragmentRepresentation2024Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView categoryFact, @NonNull TextView categoryOfRepresentation,
      @NonNull TextView categoryTarget, @NonNull TextView representationHelpInfo,
      @NonNull TextView representationRecommendation,
      @NonNull RecyclerView representationRecycler, @NonNull TextView representationSubtitle,
      @NonNull TextView representationTitle, @NonNull MaterialTextView visitCode) {
    this.rootView = rootView;
    this.categoryFact = categoryFact;
    this.categoryOfRepresentation = categoryOfRepresentation;
    this.categoryTarget = categoryTarget;
    this.representationHelpInfo = representationHelpInfo;
    this.representationRecommendation = representationRecommendation;
    this.representationRecycler = representationRecycler;
    this.representationSubtitle = representationSubtitle;
    this.representationTitle = representationTitle;
    this.visitCode = visitCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepresentation2024Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepresentation2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params fit it, but attachToRoot is always false. Any
    // attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_representation_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepresentation2024Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.category_fact;
      TextView categoryFact = ViewBindings.findChildViewById(rootView, id);
      if (categoryFact == null) {
        break missingId;
      }

      id = R.id.category_of_representation;
      TextView categoryOfRepresentation = ViewBindings.findChildViewById(rootView, id);
      if (categoryOfRepresentation == null) {
        break missingId;
      }

      id = R.id.category_target;
      TextView categoryTarget = ViewBindings.findChildViewById(rootView, id);
      if (categoryTarget == null) {
        break missingId;
      }

      id = R.id.representationHelpInfo;
      TextView representationHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (representationHelpInfo == null) {
        break missingId;
      }

      id = R.id.representationRecommendation;
      TextView representationRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (representationRecommendation == null) {
        break missingId;
      }

      id = R.id.representationRecycler;
      // Because the lookup result is cast to the declared type, a view with this id that is not a
      // RecyclerView throws ClassCastException here instead of reaching the null check.
      RecyclerView representationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (representationRecycler == null) {
        break missingId;
      }

      id = R.id.representationSubtitle;
      TextView representationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (representationSubtitle == null) {
        break missingId;
      }

      id = R.id.representationTitle;
      TextView representationTitle = ViewBindings.findChildViewById(rootView, id);
      if (representationTitle == null) {
        break missingId;
      }

      id = R.id.visit_code;
      MaterialTextView visitCode = ViewBindings.findChildViewById(rootView, id);
      if (visitCode == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentRepresentation2024Binding((NestedScrollView) rootView, categoryFact,
          categoryOfRepresentation, categoryTarget, representationHelpInfo,
          representationRecommendation, representationRecycler, representationSubtitle,
          representationTitle, visitCode);
    }
    // Only reached by a break, with id set to the failed lookup. For example, if
    // representationRecycler is missing, the five views already found are dropped, the last three
    // are never searched, and the message names representationRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
