/*
 * Gives typed access to the views of the fragment_visit_list_mt layout. inflate creates the view
 * tree and delegates to bind. bind looks up ten descendants by id, stops at the first one that is
 * absent, and throws with that id's name. On success it builds the binding around the root, which
 * it casts to ConstraintLayout. All fields are final and are set once, so a binding always
 * describes one specific inflated tree.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentVisitListMtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two separate ProgressBar lookups; bind fails if either id is absent, even though the
   * two have the same type.
   */
  @NonNull
  public final ProgressBar bottomProgressVisitListMt;

  @NonNull
  public final ConstraintLayout constraintRecyclerVisitMt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLineMt;

  @NonNull
  public final ProgressBar progressVisitListMt;

  @NonNull
  public final RecyclerView recyclerVisitListMt;

  /**
   * Only the reference is held; this binding sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMt;

  @NonNull
  public final MaterialTextView textVisitHistoryMt;

  @NonNull
  public final ImageView visitImageStoreMt;

  @NonNull
  public final TextView visitStoreAdressMt;

  @NonNull
  public final TextView visitStoreNameMt;

  private FragmentVisitListMtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressVisitListMt,
      @NonNull ConstraintLayout constraintRecyclerVisitMt, @NonNull View dividerLineMt,
      @NonNull ProgressBar progressVisitListMt, @NonNull RecyclerView recyclerVisitListMt,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutMt,
      @NonNull MaterialTextView textVisitHistoryMt, @NonNull ImageView visitImageStoreMt,
      @NonNull TextView visitStoreAdressMt, @NonNull TextView visitStoreNameMt) {
    this.rootView = rootView;
    this.bottomProgressVisitListMt = bottomProgressVisitListMt;
    this.constraintRecyclerVisitMt = constraintRecyclerVisitMt;
    this.dividerLineMt = dividerLineMt;
    this.progressVisitListMt = progressVisitListMt;
    this.recyclerVisitListMt = recyclerVisitListMt;
    this.swipeRefreshLayoutMt = swipeRefreshLayoutMt;
    this.textVisitHistoryMt = textVisitHistoryMt;
    this.visitImageStoreMt = visitImageStoreMt;
    this.visitStoreAdressMt = visitStoreAdressMt;
    this.visitStoreNameMt = visitStoreNameMt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitListMtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitListMtBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, so the result is the layout root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_visit_list_mt, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitListMtBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each one overwrites id before searching. After a
    // break, id therefore identifies exactly the view that was missing, and later views are not
    // searched.
    missingId: {
      id = R.id.bottomProgressVisitList_mt;
      ProgressBar bottomProgressVisitListMt = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressVisitListMt == null) {
        break missingId;
      }

      id = R.id.constraintRecyclerVisit_mt;
      ConstraintLayout constraintRecyclerVisitMt = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecyclerVisitMt == null) {
        break missingId;
      }

      id = R.id.divider_line_mt;
      View dividerLineMt = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineMt == null) {
        break missingId;
      }

      id = R.id.progressVisitList_mt;
      ProgressBar progressVisitListMt = ViewBindings.findChildViewById(rootView, id);
      if (progressVisitListMt == null) {
        break missingId;
      }

      id = R.id.recyclerVisitList_mt;
      RecyclerView recyclerVisitListMt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVisitListMt == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout_mt;
      SwipeRefreshLayout swipeRefreshLayoutMt = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutMt == null) {
        break missingId;
      }

      id = R.id.text_visit_history_mt;
      MaterialTextView textVisitHistoryMt = ViewBindings.findChildViewById(rootView, id);
      if (textVisitHistoryMt == null) {
        break missingId;
      }

      id = R.id.visitImageStore_mt;
      ImageView visitImageStoreMt = ViewBindings.findChildViewById(rootView, id);
      if (visitImageStoreMt == null) {
        break missingId;
      }

      id = R.id.visitStoreAdress_mt;
      TextView visitStoreAdressMt = ViewBindings.findChildViewById(rootView, id);
      if (visitStoreAdressMt == null) {
        break missingId;
      }

      id = R.id.visitStoreName_mt;
      TextView visitStoreNameMt = ViewBindings.findChildViewById(rootView, id);
      if (visitStoreNameMt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentVisitListMtBinding((ConstraintLayout) rootView, bottomProgressVisitListMt,
          constraintRecyclerVisitMt, dividerLineMt, progressVisitListMt, recyclerVisitListMt,
          swipeRefreshLayoutMt, textVisitHistoryMt, visitImageStoreMt, visitStoreAdressMt,
          visitStoreNameMt);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
