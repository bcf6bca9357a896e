/*
 * Holds direct references to the four text views of one pog_section_count_item row: section name,
 * fact, target and recommendation. inflate builds the row and passes it to bind; bind can also
 * take a row that already exists. bind resolves each child by id in a fixed order and returns an
 * instance only when all four are present. Otherwise it throws a NullPointerException naming the
 * first id in that order that was not found.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PogSectionCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialTextView, unlike the target and recommendation fields, which are plain TextViews.
   * The lookup casts to the declared type, so the layout must provide matching classes.
   */
  @NonNull
  public final MaterialTextView pogSectionFactName;

  @NonNull
  public final MaterialTextView pogSectionName;

  @NonNull
  public final TextView pogSectionRecommendationName;

  @NonNull
  public final TextView pogSectionTargetName;

  private PogSectionCountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView pogSectionFactName, @NonNull MaterialTextView pogSectionName,
      @NonNull TextView pogSectionRecommendationName, @NonNull TextView pogSectionTargetName) {
    this.rootView = rootView;
    this.pogSectionFactName = pogSectionFactName;
    this.pogSectionName = pogSectionName;
    this.pogSectionRecommendationName = pogSectionRecommendationName;
    this.pogSectionTargetName = pogSectionTargetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PogSectionCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PogSectionCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; addView below needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pog_section_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PogSectionCountItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The labelled block lets the first failed lookup skip straight to the error, with id still
    // holding that view's id.
    missingId: {
      // The resource ids use snake_case, while the fields hold the camelCase forms of the same
      // names.
      id = R.id.pog_section_fact_name;
      MaterialTextView pogSectionFactName = ViewBindings.findChildViewById(rootView, id);
      if (pogSectionFactName == null) {
        break missingId;
      }

      id = R.id.pog_section_name;
      MaterialTextView pogSectionName = ViewBindings.findChildViewById(rootView, id);
      if (pogSectionName == null) {
        break missingId;
      }

      id = R.id.pog_section_recommendation_name;
      TextView pogSectionRecommendationName = ViewBindings.findChildViewById(rootView, id);
      if (pogSectionRecommendationName == null) {
        break missingId;
      }

      id = R.id.pog_section_target_name;
      TextView pogSectionTargetName = ViewBindings.findChildViewById(rootView, id);
      if (pogSectionTargetName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new PogSectionCountItemBinding((ConstraintLayout) rootView, pogSectionFactName,
          pogSectionName, pogSectionRecommendationName, pogSectionTargetName);
    }
    // Reached only after a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
