/*
 * Holds typed references to the six required children of a scrolling screen: four text views, a
 * table layout and a Material text view. Both inflate overloads end in bind, which looks up each
 * child in a fixed order and either builds the binding or throws at the first absent one. Every
 * public field is therefore non-null once an instance exists. getRoot returns the outer
 * NestedScrollView, which is the view a caller puts on screen.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHinges2024Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView hangingsRecommendation;

  @NonNull
  public final TextView hangingsSubtitle;

  @NonNull
  public final TextView hangingsTitle;

  @NonNull
  public final TextView representationHelpInfo;

  /**
   * Only the table container is bound; any rows inside it must be reached through this
   * TableLayout, because the binding has no row fields.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Typed as MaterialTextView, so callers can use the Material text API without casting.
   */
  @NonNull
  public final MaterialTextView visitCode;

  private FragmentHinges2024Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView hangingsRecommendation, @NonNull TextView hangingsSubtitle,
      @NonNull TextView hangingsTitle, @NonNull TextView representationHelpInfo,
      @NonNull TableLayout tableLayout, @NonNull MaterialTextView visitCode) {
    this.rootView = rootView;
    this.hangingsRecommendation = hangingsRecommendation;
    this.hangingsSubtitle = hangingsSubtitle;
    this.hangingsTitle = hangingsTitle;
    this.representationHelpInfo = representationHelpInfo;
    this.tableLayout = tableLayout;
    this.visitCode = visitCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHinges2024Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() later and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHinges2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive matching layout params; attachment
    // happens explicitly below, so attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hinges_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHinges2024Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.hangingsRecommendation;
      TextView hangingsRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (hangingsRecommendation == null) {
        break missingId;
      }

      id = R.id.hangingsSubtitle;
      TextView hangingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hangingsSubtitle == null) {
        break missingId;
      }

      id = R.id.hangingsTitle;
      TextView hangingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hangingsTitle == null) {
        break missingId;
      }

      id = R.id.representationHelpInfo;
      TextView representationHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (representationHelpInfo == null) {
        break missingId;
      }

      id = R.id.table_layout;
      // findChildViewById is generic over the result type, so a view with this id that is not a
      // TableLayout fails with ClassCastException at this assignment rather than yielding null.
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.visit_code;
      MaterialTextView visitCode = ViewBindings.findChildViewById(rootView, id);
      if (visitCode == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentHinges2024Binding((NestedScrollView) rootView, hangingsRecommendation,
          hangingsSubtitle, hangingsTitle, representationHelpInfo, tableLayout, visitCode);
    }
    // id is whatever lookup broke out of the block. For example, if table_layout is absent, the
    // four text views found earlier are discarded, visit_code is never searched, and the message
    // names table_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
