/*
 * Binds a ConstraintLayout screen with eight required children: a nested ConstraintLayout, a
 * progress bar, a RecyclerView, a swipe-refresh container, a Material button and three Material
 * text views. Creation always goes through bind, which looks up each child in a fixed order and
 * throws at the first one missing. A returned binding therefore has every public field non-null,
 * and those fields never change. Wiring, such as adapters, refresh listeners and click handlers,
 * is left to the caller.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTaskAfterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found under the root; it is a different view from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTaskAfter;

  @NonNull
  public final ProgressBar progressTaskBefore;

  /**
   * Only located; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerTaskAfter;

  /**
   * Bound without a refresh listener, so pull-to-refresh does nothing until the caller registers
   * one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTaskAfter;

  /**
   * Bound without a click listener; the caller must attach one.
   */
  @NonNull
  public final MaterialButton takeResultButton;

  @NonNull
  public final MaterialTextView taskVisitAfterName;

  @NonNull
  public final MaterialTextView taskVisitAfterText;

  @NonNull
  public final MaterialTextView visitCodeInTaskAfter;

  /**
   * Private, so instances exist only after bind has verified all eight children.
   */
  private FragmentTaskAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTaskAfter,
      @NonNull ProgressBar progressTaskBefore, @NonNull RecyclerView recyclerTaskAfter,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutTaskAfter,
      @NonNull MaterialButton takeResultButton, @NonNull MaterialTextView taskVisitAfterName,
      @NonNull MaterialTextView taskVisitAfterText, @NonNull MaterialTextView visitCodeInTaskAfter) {
    this.rootView = rootView;
    this.constraintLayoutTaskAfter = constraintLayoutTaskAfter;
    this.progressTaskBefore = progressTaskBefore;
    this.recyclerTaskAfter = recyclerTaskAfter;
    this.swipeRefreshLayoutTaskAfter = swipeRefreshLayoutTaskAfter;
    this.takeResultButton = takeResultButton;
    this.taskVisitAfterName = taskVisitAfterName;
    this.taskVisitAfterText = taskVisitAfterText;
    this.visitCodeInTaskAfter = visitCodeInTaskAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent only shapes the
    // layout params, and the explicit addView below does the attaching, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.fragment_task_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAfterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayoutTaskAfter;
      ConstraintLayout constraintLayoutTaskAfter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskAfter == null) {
        break missingId;
      }

      id = R.id.progressTaskBefore;
      ProgressBar progressTaskBefore = ViewBindings.findChildViewById(rootView, id);
      if (progressTaskBefore == null) {
        break missingId;
      }

      id = R.id.recyclerTaskAfter;
      RecyclerView recyclerTaskAfter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskAfter == null) {
        break missingId;
      }

      // The lookup goes by this resource id, whose spelling differs from the field name; renaming
      // the id in the layout without updating this line makes bind throw.
      id = R.id.swiperefresh_layout_task_after;
      SwipeRefreshLayout swipeRefreshLayoutTaskAfter = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutTaskAfter == null) {
        break missingId;
      }

      id = R.id.take_result_button;
      // The generic lookup casts to MaterialButton, so a view with this id of another type throws
      // ClassCastException here rather than returning null.
      MaterialButton takeResultButton = ViewBindings.findChildViewById(rootView, id);
      if (takeResultButton == null) {
        break missingId;
      }

      id = R.id.taskVisitAfterName;
      MaterialTextView taskVisitAfterName = ViewBindings.findChildViewById(rootView, id);
      if (taskVisitAfterName == null) {
        break missingId;
      }

      id = R.id.taskVisitAfterText;
      MaterialTextView taskVisitAfterText = ViewBindings.findChildViewById(rootView, id);
      if (taskVisitAfterText == null) {
        break missingId;
      }

      id = R.id.visitCodeInTaskAfter;
      MaterialTextView visitCodeInTaskAfter = ViewBindings.findChildViewById(rootView, id);
      if (visitCodeInTaskAfter == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTaskAfterBinding((ConstraintLayout) rootView, constraintLayoutTaskAfter,
          progressTaskBefore, recyclerTaskAfter, swipeRefreshLayoutTaskAfter, takeResultButton,
          taskVisitAfterName, taskVisitAfterText, visitCodeInTaskAfter);
    }
    // For example, if take_result_button is missing, id still holds that id, the four views found
    // before it are discarded, the three text views after it are never searched, and the message
    // names take_result_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
