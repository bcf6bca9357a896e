/*
 * Wraps the inflated visit details layout so callers reach its views as typed final fields instead
 * of searching by id each time. Either inflate overload loads R.layout.fragment_visit_details and
 * hands the tree to bind. bind resolves every required child in one fixed order, wraps each card
 * child in its own MergeActionCardBinding, and only then builds the instance through the private
 * constructor. The first lookup that comes back null stops bind with a NullPointerException naming
 * that id, so a returned object never holds a missing view. getRoot gives back the
 * ConstraintLayout that callers put on screen.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisitDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * passed view to ConstraintLayout, so the layout root must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each card field from here through cardRepresentation holds a nested binding rather than a raw
   * view: bind finds the card's child view by id and passes it to MergeActionCardBinding.bind, so
   * the card's inner views are reached through this object.
   */
  @NonNull
  public final MergeActionCardBinding cardAdjoinedSection;

  @NonNull
  public final MergeActionCardBinding cardDMPSection;

  @NonNull
  public final MergeActionCardBinding cardDedicatedSection;

  @NonNull
  public final MergeActionCardBinding cardDeltaIsaOsa;

  @NonNull
  public final MergeActionCardBinding cardFacing;

  @NonNull
  public final MergeActionCardBinding cardGoldenShelf;

  @NonNull
  public final MergeActionCardBinding cardHinges;

  @NonNull
  public final MergeActionCardBinding cardHingesSuperPremium;

  @NonNull
  public final MergeActionCardBinding cardOsa;

  @NonNull
  public final MergeActionCardBinding cardOsaMWC;

  @NonNull
  public final MergeActionCardBinding cardOsaTSP;

  @NonNull
  public final MergeActionCardBinding cardPlanogram;

  @NonNull
  public final MergeActionCardBinding cardPriceMonitoring;

  @NonNull
  public final MergeActionCardBinding cardRepresentation;

  /**
   * The remaining fields are plain views found by id. Each cast in bind assumes the layout
   * declares that id with exactly this type; a view of another class under the same id fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressVisitDetails;

  @NonNull
  public final RecyclerView recyclerDMPList;

  @NonNull
  public final RecyclerView recyclerScene;

  @NonNull
  public final TextView storeAdress;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final ConstraintLayout storeInformationConstraint;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayoutOsa;

  @NonNull
  public final TextView titleRecycler;

  @NonNull
  public final MaterialToolbar toolbarDetail;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there; the values are stored as given and, being final, never reassigned.
   */
  private FragmentVisitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MergeActionCardBinding cardAdjoinedSection,
      @NonNull MergeActionCardBinding cardDMPSection,
      @NonNull MergeActionCardBinding cardDedicatedSection,
      @NonNull MergeActionCardBinding cardDeltaIsaOsa,
      @NonNull MergeActionCardBinding cardFacing, @NonNull MergeActionCardBinding cardGoldenShelf,
      @NonNull MergeActionCardBinding cardHinges,
      @NonNull MergeActionCardBinding cardHingesSuperPremium,
      @NonNull MergeActionCardBinding cardOsa, @NonNull MergeActionCardBinding cardOsaMWC,
      @NonNull MergeActionCardBinding cardOsaTSP,
      @NonNull MergeActionCardBinding cardPlanogram,
      @NonNull MergeActionCardBinding cardPriceMonitoring,
      @NonNull MergeActionCardBinding cardRepresentation,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressVisitDetails,
      @NonNull RecyclerView recyclerDMPList, @NonNull RecyclerView recyclerScene,
      @NonNull TextView storeAdress, @NonNull ImageView storeImage,
      @NonNull ConstraintLayout storeInformationConstraint, @NonNull TextView storeName,
      @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayoutOsa,
      @NonNull TextView titleRecycler, @NonNull MaterialToolbar toolbarDetail,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardAdjoinedSection = cardAdjoinedSection;
    this.cardDMPSection = cardDMPSection;
    this.cardDedicatedSection = cardDedicatedSection;
    this.cardDeltaIsaOsa = cardDeltaIsaOsa;
    this.cardFacing = cardFacing;
    this.cardGoldenShelf = cardGoldenShelf;
    this.cardHinges = cardHinges;
    this.cardHingesSuperPremium = cardHingesSuperPremium;
    this.cardOsa = cardOsa;
    this.cardOsaMWC = cardOsaMWC;
    this.cardOsaTSP = cardOsaTSP;
    this.cardPlanogram = cardPlanogram;
    this.cardPriceMonitoring = cardPriceMonitoring;
    this.cardRepresentation = cardRepresentation;
    this.nestedScrollView = nestedScrollView;
    this.progressVisitDetails = progressVisitDetails;
    this.recyclerDMPList = recyclerDMPList;
    this.recyclerScene = recyclerScene;
    this.storeAdress = storeAdress;
    this.storeImage = storeImage;
    this.storeInformationConstraint = storeInformationConstraint;
    this.storeName = storeName;
    this.tabContainer = tabContainer;
    this.tabLayoutOsa = tabLayoutOsa;
    this.titleRecycler = titleRecycler;
    this.toolbarDetail = toolbarDetail;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * until it is added to one.
   */
  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters;
   * attaching is done afterwards by hand with addView. A true attachToParent therefore needs a
   * non-null parent, since addView is called on it directly. Binding runs after attaching, so a
   * missing id throws only once the root is already inside parent.
   */
  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate, as long as its root is a
   * ConstraintLayout and its children carry every id below. Lookups run in the order written, and
   * the first null skips all later lookups and the constructor.
   */
  @NonNull
  public static FragmentVisitDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives one exit for every failure: break leaves it with id still holding
    // the lookup that failed, and normal flow never falls out of it because the block ends in a
    // return.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the root's own id never satisfies a lookup.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardAdjoinedSection;
      View cardAdjoinedSection = ViewBindings.findChildViewById(rootView, id);
      if (cardAdjoinedSection == null) {
        break missingId;
      }
      // Each card is bound right after its own null check and before the next lookup, so an
      // exception thrown inside MergeActionCardBinding.bind leaves this method before any later id
      // is checked.
      MergeActionCardBinding binding_cardAdjoinedSection = MergeActionCardBinding.bind(cardAdjoinedSection);

      id = R.id.cardDMPSection;
      View cardDMPSection = ViewBindings.findChildViewById(rootView, id);
      if (cardDMPSection == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardDMPSection = MergeActionCardBinding.bind(cardDMPSection);

      id = R.id.cardDedicatedSection;
      View cardDedicatedSection = ViewBindings.findChildViewById(rootView, id);
      if (cardDedicatedSection == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardDedicatedSection = MergeActionCardBinding.bind(cardDedicatedSection);

      id = R.id.cardDeltaIsaOsa;
      View cardDeltaIsaOsa = ViewBindings.findChildViewById(rootView, id);
      if (cardDeltaIsaOsa == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardDeltaIsaOsa = MergeActionCardBinding.bind(cardDeltaIsaOsa);

      id = R.id.cardFacing;
      View cardFacing = ViewBindings.findChildViewById(rootView, id);
      if (cardFacing == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardFacing = MergeActionCardBinding.bind(cardFacing);

      // Example: with the first five cards present but no view carrying cardGoldenShelf, id holds
      // R.id.cardGoldenShelf when the break runs, the five card bindings already made are dropped,
      // and the error names cardGoldenShelf.
      id = R.id.cardGoldenShelf;
      View cardGoldenShelf = ViewBindings.findChildViewById(rootView, id);
      if (cardGoldenShelf == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardGoldenShelf = MergeActionCardBinding.bind(cardGoldenShelf);

      id = R.id.cardHinges;
      View cardHinges = ViewBindings.findChildViewById(rootView, id);
      if (cardHinges == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardHinges = MergeActionCardBinding.bind(cardHinges);

      id = R.id.cardHingesSuperPremium;
      View cardHingesSuperPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardHingesSuperPremium == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardHingesSuperPremium = MergeActionCardBinding.bind(cardHingesSuperPremium);

      id = R.id.cardOsa;
      View cardOsa = ViewBindings.findChildViewById(rootView, id);
      if (cardOsa == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardOsa = MergeActionCardBinding.bind(cardOsa);

      id = R.id.cardOsaMWC;
      View cardOsaMWC = ViewBindings.findChildViewById(rootView, id);
      if (cardOsaMWC == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardOsaMWC = MergeActionCardBinding.bind(cardOsaMWC);

      id = R.id.cardOsaTSP;
      View cardOsaTSP = ViewBindings.findChildViewById(rootView, id);
      if (cardOsaTSP == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardOsaTSP = MergeActionCardBinding.bind(cardOsaTSP);

      id = R.id.cardPlanogram;
      View cardPlanogram = ViewBindings.findChildViewById(rootView, id);
      if (cardPlanogram == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardPlanogram = MergeActionCardBinding.bind(cardPlanogram);

      id = R.id.cardPriceMonitoring;
      View cardPriceMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceMonitoring == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardPriceMonitoring = MergeActionCardBinding.bind(cardPriceMonitoring);

      id = R.id.cardRepresentation;
      View cardRepresentation = ViewBindings.findChildViewById(rootView, id);
      if (cardRepresentation == null) {
        break missingId;
      }
      MergeActionCardBinding binding_cardRepresentation = MergeActionCardBinding.bind(cardRepresentation);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The R.id names progress_visit_details and tabLayout_osa differ in spelling from their
      // fields; lookups always go through the R.id constant, so the field name is not what must
      // match the layout.
      id = R.id.progress_visit_details;
      ProgressBar progressVisitDetails = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressVisitDetails == null) {
        break missingId;
      }

      id = R.id.recyclerDMPList;
      RecyclerView recyclerDMPList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDMPList == null) {
        break missingId;
      }

      id = R.id.recyclerScene;
      RecyclerView recyclerScene = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerScene == null) {
        break missingId;
      }

      id = R.id.storeAdress;
      TextView storeAdress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeAdress == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ImageView storeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeInformationConstraint;
      ConstraintLayout storeInformationConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeInformationConstraint == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout_osa;
      TabLayout tabLayoutOsa = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOsa == null) {
        break missingId;
      }

      id = R.id.titleRecycler;
      TextView titleRecycler = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarDetail;
      MaterialToolbar toolbarDetail = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout is the
      // one check on the root's type and comes last, so a root of another type fails only after
      // all children were found. The arguments must follow the constructor's parameter order,
      // because many share a type and a swap would still compile.
      return new FragmentVisitDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          binding_cardAdjoinedSection, binding_cardDMPSection, binding_cardDedicatedSection,
          binding_cardDeltaIsaOsa, binding_cardFacing, binding_cardGoldenShelf,
          binding_cardHinges, binding_cardHingesSuperPremium, binding_cardOsa,
          binding_cardOsaMWC, binding_cardOsaTSP, binding_cardPlanogram, binding_cardPriceMonitoring,
          binding_cardRepresentation, nestedScrollView, progressVisitDetails, recyclerDMPList,
          recyclerScene, storeAdress, storeImage, storeInformationConstraint, storeName, tabContainer,
          tabLayoutOsa, titleRecycler, toolbarDetail, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is removed from the view tree on failure; any card bindings made earlier in this
    // call are simply discarded with the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
