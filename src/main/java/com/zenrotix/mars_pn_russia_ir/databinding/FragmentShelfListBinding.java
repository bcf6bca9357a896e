/*
 * Binds a scrolling list screen whose three required children are a Material card, a RecyclerView
 * and a text view. Both inflate overloads delegate to bind, which either returns a binding with
 * every field set or throws naming the first child it could not find. getRoot returns the
 * ScrollView that contains them.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentShelfListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardVerifyCorrectRecognitionResult;

  /**
   * Located only; the caller must set an adapter and a layout manager, because nothing here
   * configures the list.
   */
  @NonNull
  public final RecyclerView recyclerScenesResult;

  @NonNull
  public final TextView textVerifyCorrectRecognitionResult;

  private FragmentShelfListBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardVerifyCorrectRecognitionResult,
      @NonNull RecyclerView recyclerScenesResult, @NonNull TextView textVerifyCorrectRecognitionResult) {
    this.rootView = rootView;
    this.cardVerifyCorrectRecognitionResult = cardVerifyCorrectRecognitionResult;
    this.recyclerScenesResult = recyclerScenesResult;
    this.textVerifyCorrectRecognitionResult = textVerifyCorrectRecognitionResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params match that container while attachment stays manual. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_shelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.card_verify_correct_recognition_result;
      // The generic lookup casts to MaterialCardView, so a view with this id of another type
      // throws ClassCastException here.
      MaterialCardView cardVerifyCorrectRecognitionResult = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyCorrectRecognitionResult == null) {
        break missingId;
      }

      id = R.id.recycler_scenes_result;
      RecyclerView recyclerScenesResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScenesResult == null) {
        break missingId;
      }

      id = R.id.text_verify_correct_recognition_result;
      TextView textVerifyCorrectRecognitionResult = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyCorrectRecognitionResult == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentShelfListBinding((ScrollView) rootView, cardVerifyCorrectRecognitionResult,
          recyclerScenesResult, textVerifyCorrectRecognitionResult);
    }
    // For example, if recycler_scenes_result is absent, id holds that id, the card found earlier
    // is discarded, the text view is never searched, and the message names recycler_scenes_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
