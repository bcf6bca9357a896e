/*
 * Binds a ConstraintLayout screen with nine required children: a nested ConstraintLayout, a
 * progress bar, a RecyclerView, a swipe-refresh container, a Material button and four Material
 * text views. Both inflate overloads delegate to bind, which looks up the children in a fixed
 * order and throws at the first one it cannot find. A returned binding therefore has all fields
 * non-null, and they never change afterwards. Adapters, refresh listeners and click handlers are
 * not set here; the caller must attach them after binding.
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

public final class FragmentTaskBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout under the root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTaskbefore;

  @NonNull
  public final ProgressBar progressTaskBefore;

  /**
   * Only located; an adapter and a layout manager must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerTaskBefore;

  /**
   * Bound with no refresh listener, so a pull gesture has no effect until the caller registers
   * one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutTaskBefore;

  @NonNull
  public final MaterialButton takeResultButton;

  @NonNull
  public final MaterialTextView taskVisitBeforeName;

  @NonNull
  public final MaterialTextView taskVisitBeforeText;

  /**
   * One more MaterialTextView than the other task screen variant; bind requires it too, so a
   * layout lacking it is rejected.
   */
  @NonNull
  public final MaterialTextView textNotification;

  @NonNull
  public final MaterialTextView visitCodeInTaskBefore;

  /**
   * Private, so only bind constructs instances, after all nine lookups have returned non-null
   * views.
   */
  private FragmentTaskBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTaskbefore,
      @NonNull ProgressBar progressTaskBefore, @NonNull RecyclerView recyclerTaskBefore,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutTaskBefore,
      @NonNull MaterialButton takeResultButton, @NonNull MaterialTextView taskVisitBeforeName,
      @NonNull MaterialTextView taskVisitBeforeText, @NonNull MaterialTextView textNotification,
      @NonNull MaterialTextView visitCodeInTaskBefore) {
    this.rootView = rootView;
    this.constraintLayoutTaskbefore = constraintLayoutTaskbefore;
    this.progressTaskBefore = progressTaskBefore;
    this.recyclerTaskBefore = recyclerTaskBefore;
    this.swipeRefreshLayoutTaskBefore = swipeRefreshLayoutTaskBefore;
    this.takeResultButton = takeResultButton;
    this.taskVisitBeforeName = taskVisitBeforeName;
    this.taskVisitBeforeText = taskVisitBeforeText;
    this.textNotification = textNotification;
    this.visitCodeInTaskBefore = visitCodeInTaskBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is always false. The explicit
    // addView below does the attaching, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBeforeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayoutTaskbefore;
      ConstraintLayout constraintLayoutTaskbefore = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskbefore == null) {
        break missingId;
      }

      id = R.id.progressTaskBefore;
      ProgressBar progressTaskBefore = ViewBindings.findChildViewById(rootView, id);
      if (progressTaskBefore == null) {
        break missingId;
      }

      id = R.id.recyclerTaskBefore;
      RecyclerView recyclerTaskBefore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskBefore == null) {
        break missingId;
      }

      // The lookup uses this resource id, whose spelling differs from the field name; renaming it
      // in the layout without updating this line makes bind throw.
      id = R.id.swiperefresh_layout_task_before;
      SwipeRefreshLayout swipeRefreshLayoutTaskBefore = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutTaskBefore == null) {
        break missingId;
      }

      id = R.id.take_result_button;
      // The generic lookup casts to MaterialButton, so a view with this id of another type throws
      // ClassCastException instead of yielding null.
      MaterialButton takeResultButton = ViewBindings.findChildViewById(rootView, id);
      if (takeResultButton == null) {
        break missingId;
      }

      id = R.id.taskVisitBeforeName;
      MaterialTextView taskVisitBeforeName = ViewBindings.findChildViewById(rootView, id);
      if (taskVisitBeforeName == null) {
        break missingId;
      }

      id = R.id.taskVisitBeforeText;
      MaterialTextView taskVisitBeforeText = ViewBindings.findChildViewById(rootView, id);
      if (taskVisitBeforeText == null) {
        break missingId;
      }

      id = R.id.textNotification;
      // Like the other lookups, this one is mandatory; an absent view sends control to the throw
      // below instead of leaving the field null.
      MaterialTextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.visitCodeInTaskBefore;
      MaterialTextView visitCodeInTaskBefore = ViewBindings.findChildViewById(rootView, id);
      if (visitCodeInTaskBefore == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTaskBeforeBinding((ConstraintLayout) rootView, constraintLayoutTaskbefore,
          progressTaskBefore, recyclerTaskBefore, swipeRefreshLayoutTaskBefore, takeResultButton,
          taskVisitBeforeName, taskVisitBeforeText, textNotification, visitCodeInTaskBefore);
    }
    // For example, if textNotification is absent, id holds that id, the seven views found earlier
    // are discarded, visitCodeInTaskBefore is never searched, and the message names
    // textNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
