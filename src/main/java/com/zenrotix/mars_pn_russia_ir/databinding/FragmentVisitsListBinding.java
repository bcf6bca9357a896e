/*
 * Holds typed references to every required view of the visits list layout, filled once by bind.
 * Either inflate overload loads R.layout.fragment_visits_list and passes the tree to bind, which
 * looks up fourteen children in a fixed order and builds the instance only when all are present.
 * The first missing id aborts with a NullPointerException that names it. getRoot returns the
 * ConstraintLayout the caller displays.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisitsListBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to ConstraintLayout, so the
   * layout must use that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bottomProgressVisit and progressVisit are separate views under separate ids, and bind requires
   * both to exist.
   */
  @NonNull
  public final ProgressBar bottomProgressVisit;

  @NonNull
  public final MaterialButton buttonAddVisitMW;

  @NonNull
  public final MaterialButton buttonAddVisitMars;

  @NonNull
  public final ConstraintLayout constraintRecycler;

  /**
   * Bound like any other view, so removing this guideline from the layout makes bind throw even
   * though a Guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ProgressBar progressVisit;

  @NonNull
  public final RecyclerView recyclerVisitList;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView visitHistory;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed; the final fields
   * are set once here and never change.
   */
  private FragmentVisitsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar bottomProgressVisit,
      @NonNull MaterialButton buttonAddVisitMW, @NonNull MaterialButton buttonAddVisitMars,
      @NonNull ConstraintLayout constraintRecycler, @NonNull Guideline guideline3,
      @NonNull ProgressBar progressVisit, @NonNull RecyclerView recyclerVisitList,
      @NonNull TextView storeAddress, @NonNull ImageView storeImage, @NonNull TextView storeName,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView visitHistory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomProgressVisit = bottomProgressVisit;
    this.buttonAddVisitMW = buttonAddVisitMW;
    this.buttonAddVisitMars = buttonAddVisitMars;
    this.constraintRecycler = constraintRecycler;
    this.guideline3 = guideline3;
    this.progressVisit = progressVisit;
    this.recyclerVisitList = recyclerVisitList;
    this.storeAddress = storeAddress;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.visitHistory = visitHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root has no layout parameters from a
   * parent yet.
   */
  @NonNull
  public static FragmentVisitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout parameters, and attaching is done
   * afterwards with addView. A true attachToParent needs a non-null parent, since addView is
   * called on it directly, and binding happens only after the root is already attached.
   */
  @NonNull
  public static FragmentVisitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visits_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout and whose children carry all the
   * ids below; lookups run top to bottom and stop at the first null.
   */
  @NonNull
  public static FragmentVisitsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was not
    // found; success never leaves the block except through the return.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only below rootView, and each cast assumes the view under that
      // id has exactly the declared class, otherwise ClassCastException is thrown.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomProgressVisit;
      ProgressBar bottomProgressVisit = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressVisit == null) {
        break missingId;
      }

      id = R.id.buttonAddVisitMW;
      MaterialButton buttonAddVisitMW = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddVisitMW == null) {
        break missingId;
      }

      id = R.id.buttonAddVisitMars;
      MaterialButton buttonAddVisitMars = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddVisitMars == null) {
        break missingId;
      }

      id = R.id.constraintRecycler;
      ConstraintLayout constraintRecycler = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRecycler == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.progressVisit;
      ProgressBar progressVisit = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressVisit == null) {
        break missingId;
      }

      id = R.id.recyclerVisitList;
      RecyclerView recyclerVisitList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVisitList == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitHistory;
      MaterialTextView visitHistory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (visitHistory == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found; arguments must stay in
      // constructor order, since several share a type, such as the two MaterialButtons and the two
      // ProgressBars.
      return new FragmentVisitsListBinding((ConstraintLayout) rootView, appBarLayout,
          bottomProgressVisit, buttonAddVisitMW, buttonAddVisitMars, constraintRecycler, guideline3,
          progressVisit, recyclerVisitList, storeAddress, storeImage, storeName, swipeRefreshLayout,
          toolbar, visitHistory);
    }
    // Reached only after a break; the numeric id is turned into its full resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
