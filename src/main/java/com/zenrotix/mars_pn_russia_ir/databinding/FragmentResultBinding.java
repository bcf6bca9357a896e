/*
 * Gives typed access to the views of the fragment_result layout. A caller gets an instance from
 * inflate or bind, and can then read each view through a public final field instead of calling
 * findViewById itself. bind looks up every required id under the root, in a fixed order, and wraps
 * each included action card in its own MergeActionCardBinding. If any id is absent it throws, so
 * an instance exists only when all of them were found. The instance holds plain references and
 * keeps no other state.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes one public final field per required view and the root through getRoot. Each field is set
 * once in the private constructor and is non-null whenever bind returns, because bind checks every
 * lookup before it builds the object.
 */
public final class FragmentResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts it to ConstraintLayout, so a layout whose
   * top-level element is another type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * The card fields typed MergeActionCardBinding hold a nested binding, not a view. Code reaches
   * the inner views of that card through the nested object's own fields, and each card instance
   * has its own nested binding.
   */
  public final MergeActionCardBinding cardAdjoinedSection;

  /**
   * Unlike the surrounding card fields, this one is a direct MaterialCardView reference, so its
   * children are not reachable through a nested binding.
   */
  public final MaterialCardView cardCheckVerifyCountProductResult;

  public final MergeActionCardBinding cardDMPSection;

  public final MergeActionCardBinding cardDedicatedSection;

  public final MergeActionCardBinding cardDeltaIsaOsa;

  public final MergeActionCardBinding cardFacing;

  public final MergeActionCardBinding cardGoldenShelf;

  public final MergeActionCardBinding cardHinges;

  public final MergeActionCardBinding cardHingesSuperPremium;

  public final MergeActionCardBinding cardOsa;

  public final MergeActionCardBinding cardOsaMWC;

  public final MergeActionCardBinding cardOsaTSP;

  public final LinearLayout cardPhotoUploadLinear;

  public final MergeActionCardBinding cardPlanogram;

  public final MergeActionCardBinding cardPriceMonitoring;

  public final MergeActionCardBinding cardProductAvailability;

  public final MergeActionCardBinding cardRepresentation;

  public final TextView checkVerifyCountProductCardResult;

  public final MaterialButton endVisitButton;

  public final TextView informationInternet;

  public final TextView internetConnectionQuality;

  public final LinearProgressIndicator linearProgressProcessedReceivedPhoto;

  public final LinearProgressIndicator linearProgressProcessingSentPhoto;

  public final ProgressBar progressResult;

  public final RecyclerView recyclerScene;

  public final MaterialButton refreshUploadReceivedPhotosButton;

  public final LinearLayout resultProcessed;

  public final LinearLayout resultReceived;

  public final ConstraintLayout resultReceivedRefresh;

  public final NestedScrollView scrollView;

  public final TextView textGetResult;

  public final TextView textProcessedReceivedPhoto;

  public final TextView textProcessingSentPhoto;

  public final MaterialButton textRefreshGetResult;

  public final TextView titleRecycler;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind passes views
   * it has already null-checked, in the same order as the parameters, and the arguments are
   * positional. Adding or reordering a view therefore means changing both lists together.
   */
  private FragmentResultBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      MergeActionCardBinding cardAdjoinedSection,
      MaterialCardView cardCheckVerifyCountProductResult, MergeActionCardBinding cardDMPSection,
      MergeActionCardBinding cardDedicatedSection, MergeActionCardBinding cardDeltaIsaOsa,
      MergeActionCardBinding cardFacing, MergeActionCardBinding cardGoldenShelf,
      MergeActionCardBinding cardHinges, MergeActionCardBinding cardHingesSuperPremium,
      MergeActionCardBinding cardOsa, MergeActionCardBinding cardOsaMWC,
      MergeActionCardBinding cardOsaTSP, LinearLayout cardPhotoUploadLinear,
      MergeActionCardBinding cardPlanogram, MergeActionCardBinding cardPriceMonitoring,
      MergeActionCardBinding cardProductAvailability, MergeActionCardBinding cardRepresentation,
      TextView checkVerifyCountProductCardResult, MaterialButton endVisitButton,
      TextView informationInternet, TextView internetConnectionQuality,
      LinearProgressIndicator linearProgressProcessedReceivedPhoto,
      LinearProgressIndicator linearProgressProcessingSentPhoto, ProgressBar progressResult,
      RecyclerView recyclerScene, MaterialButton refreshUploadReceivedPhotosButton,
      LinearLayout resultProcessed, LinearLayout resultReceived,
      ConstraintLayout resultReceivedRefresh, NestedScrollView scrollView, TextView textGetResult,
      TextView textProcessedReceivedPhoto, TextView textProcessingSentPhoto,
      MaterialButton textRefreshGetResult, TextView titleRecycler, MaterialToolbar toolbar,
      TextView toolbarTitle) {
    // The constructor only stores references. The views stay owned by the inflated hierarchy, so
    // this object should not outlive that hierarchy.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardAdjoinedSection = cardAdjoinedSection;
    this.cardCheckVerifyCountProductResult = cardCheckVerifyCountProductResult;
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
    this.cardPhotoUploadLinear = cardPhotoUploadLinear;
    this.cardPlanogram = cardPlanogram;
    this.cardPriceMonitoring = cardPriceMonitoring;
    this.cardProductAvailability = cardProductAvailability;
    this.cardRepresentation = cardRepresentation;
    this.checkVerifyCountProductCardResult = checkVerifyCountProductCardResult;
    this.endVisitButton = endVisitButton;
    this.informationInternet = informationInternet;
    this.internetConnectionQuality = internetConnectionQuality;
    this.linearProgressProcessedReceivedPhoto = linearProgressProcessedReceivedPhoto;
    this.linearProgressProcessingSentPhoto = linearProgressProcessingSentPhoto;
    this.progressResult = progressResult;
    this.recyclerScene = recyclerScene;
    this.refreshUploadReceivedPhotosButton = refreshUploadReceivedPhotosButton;
    this.resultProcessed = resultProcessed;
    this.resultReceived = resultReceived;
    this.resultReceivedRefresh = resultReceivedRefresh;
    this.scrollView = scrollView;
    this.textGetResult = textGetResult;
    this.textProcessedReceivedPhoto = textProcessedReceivedPhoto;
    this.textProcessingSentPhoto = textProcessingSentPhoto;
    this.textRefreshGetResult = textRefreshGetResult;
    this.titleRecycler = titleRecycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This suits a view
   * that the caller sets as content or adds somewhere itself.
   */
  public static FragmentResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. Adding happens explicitly below, after inflation.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. A null parent here throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a missing id makes inflate throw as well.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one from a fragment's onCreateView. Each
   * id is searched under rootView through ViewBindings.findChildViewById, and a null result jumps
   * out of the labeled block with id still holding the failed lookup.
   */
  public static FragmentResultBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view found
    // missing.
    int id;
    // Breaking out of this block skips the constructor and reaches the error path below. Only a
    // successful pass through every check reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      // The cast assumes the view with this id has the stated class. A view of another type with
      // the same id throws a ClassCastException rather than taking the missing-id path.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.cardAdjoinedSection;
      // Included cards are fetched as plain View because the nested binding, not this class,
      // interprets their contents.
      View cardAdjoinedSection = ViewBindings.findChildViewById(rootView, id);
      if (cardAdjoinedSection == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found and before the next
      // lookup. Its fields therefore refer to views inside that specific card.
      MergeActionCardBinding cardAdjoinedSectionBinding = MergeActionCardBinding.bind(cardAdjoinedSection);
      id = R.id.cardCheckVerifyCountProductResult;
      MaterialCardView cardCheckVerifyCountProductResult = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCheckVerifyCountProductResult == null) {
        break missingId;
      }
      id = R.id.cardDMPSection;
      View cardDMPSection = ViewBindings.findChildViewById(rootView, id);
      if (cardDMPSection == null) {
        break missingId;
      }
      MergeActionCardBinding cardDMPSectionBinding = MergeActionCardBinding.bind(cardDMPSection);
      id = R.id.cardDedicatedSection;
      View cardDedicatedSection = ViewBindings.findChildViewById(rootView, id);
      if (cardDedicatedSection == null) {
        break missingId;
      }
      MergeActionCardBinding cardDedicatedSectionBinding = MergeActionCardBinding.bind(cardDedicatedSection);
      id = R.id.cardDeltaIsaOsa;
      View cardDeltaIsaOsa = ViewBindings.findChildViewById(rootView, id);
      if (cardDeltaIsaOsa == null) {
        break missingId;
      }
      MergeActionCardBinding cardDeltaIsaOsaBinding = MergeActionCardBinding.bind(cardDeltaIsaOsa);
      id = R.id.cardFacing;
      View cardFacing = ViewBindings.findChildViewById(rootView, id);
      if (cardFacing == null) {
        break missingId;
      }
      MergeActionCardBinding cardFacingBinding = MergeActionCardBinding.bind(cardFacing);
      id = R.id.cardGoldenShelf;
      View cardGoldenShelf = ViewBindings.findChildViewById(rootView, id);
      if (cardGoldenShelf == null) {
        break missingId;
      }
      MergeActionCardBinding cardGoldenShelfBinding = MergeActionCardBinding.bind(cardGoldenShelf);
      id = R.id.cardHinges;
      View cardHinges = ViewBindings.findChildViewById(rootView, id);
      if (cardHinges == null) {
        break missingId;
      }
      MergeActionCardBinding cardHingesBinding = MergeActionCardBinding.bind(cardHinges);
      id = R.id.cardHingesSuperPremium;
      View cardHingesSuperPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardHingesSuperPremium == null) {
        break missingId;
      }
      MergeActionCardBinding cardHingesSuperPremiumBinding = MergeActionCardBinding.bind(cardHingesSuperPremium);
      id = R.id.cardOsa;
      View cardOsa = ViewBindings.findChildViewById(rootView, id);
      if (cardOsa == null) {
        break missingId;
      }
      MergeActionCardBinding cardOsaBinding = MergeActionCardBinding.bind(cardOsa);
      id = R.id.cardOsaMWC;
      View cardOsaMWC = ViewBindings.findChildViewById(rootView, id);
      if (cardOsaMWC == null) {
        break missingId;
      }
      MergeActionCardBinding cardOsaMWCBinding = MergeActionCardBinding.bind(cardOsaMWC);
      id = R.id.cardOsaTSP;
      View cardOsaTSP = ViewBindings.findChildViewById(rootView, id);
      if (cardOsaTSP == null) {
        break missingId;
      }
      MergeActionCardBinding cardOsaTSPBinding = MergeActionCardBinding.bind(cardOsaTSP);
      id = R.id.cardPhotoUploadLinear;
      // This container is kept as a direct LinearLayout reference, not a nested binding, so its
      // children are not exposed through this class.
      LinearLayout cardPhotoUploadLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoUploadLinear == null) {
        break missingId;
      }
      id = R.id.cardPlanogram;
      View cardPlanogram = ViewBindings.findChildViewById(rootView, id);
      if (cardPlanogram == null) {
        break missingId;
      }
      MergeActionCardBinding cardPlanogramBinding = MergeActionCardBinding.bind(cardPlanogram);
      id = R.id.cardPriceMonitoring;
      View cardPriceMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceMonitoring == null) {
        break missingId;
      }
      MergeActionCardBinding cardPriceMonitoringBinding = MergeActionCardBinding.bind(cardPriceMonitoring);
      id = R.id.cardProductAvailability;
      View cardProductAvailability = ViewBindings.findChildViewById(rootView, id);
      if (cardProductAvailability == null) {
        break missingId;
      }
      MergeActionCardBinding cardProductAvailabilityBinding = MergeActionCardBinding.bind(cardProductAvailability);
      id = R.id.cardRepresentation;
      View cardRepresentation = ViewBindings.findChildViewById(rootView, id);
      if (cardRepresentation == null) {
        break missingId;
      }
      MergeActionCardBinding cardRepresentationBinding = MergeActionCardBinding.bind(cardRepresentation);
      // The resource id uses the snake_case name from the layout, while the field uses the
      // camelCase form. Renaming the id in XML requires changing this constant, not the field.
      id = R.id.check_verify_count_product_card_result;
      TextView checkVerifyCountProductCardResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkVerifyCountProductCardResult == null) {
        break missingId;
      }
      id = R.id.endVisitButton;
      MaterialButton endVisitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (endVisitButton == null) {
        break missingId;
      }
      id = R.id.informationInternet;
      TextView informationInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (informationInternet == null) {
        break missingId;
      }
      id = R.id.internetConnectionQuality;
      TextView internetConnectionQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionQuality == null) {
        break missingId;
      }
      id = R.id.linearProgressProcessedReceivedPhoto;
      LinearProgressIndicator linearProgressProcessedReceivedPhoto = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (linearProgressProcessedReceivedPhoto == null) {
        break missingId;
      }
      id = R.id.linearProgressProcessingSentPhoto;
      LinearProgressIndicator linearProgressProcessingSentPhoto = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (linearProgressProcessingSentPhoto == null) {
        break missingId;
      }
      id = R.id.progressResult;
      ProgressBar progressResult = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressResult == null) {
        break missingId;
      }
      id = R.id.recyclerScene;
      RecyclerView recyclerScene = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerScene == null) {
        break missingId;
      }
      id = R.id.refreshUploadReceivedPhotosButton;
      MaterialButton refreshUploadReceivedPhotosButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (refreshUploadReceivedPhotosButton == null) {
        break missingId;
      }
      id = R.id.resultProcessed;
      LinearLayout resultProcessed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultProcessed == null) {
        break missingId;
      }
      id = R.id.resultReceived;
      LinearLayout resultReceived = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultReceived == null) {
        break missingId;
      }
      id = R.id.resultReceivedRefresh;
      ConstraintLayout resultReceivedRefresh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultReceivedRefresh == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.textGetResult;
      TextView textGetResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGetResult == null) {
        break missingId;
      }
      id = R.id.textProcessedReceivedPhoto;
      TextView textProcessedReceivedPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProcessedReceivedPhoto == null) {
        break missingId;
      }
      id = R.id.textProcessingSentPhoto;
      TextView textProcessingSentPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProcessingSentPhoto == null) {
        break missingId;
      }
      id = R.id.textRefreshGetResult;
      MaterialButton textRefreshGetResult = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (textRefreshGetResult == null) {
        break missingId;
      }
      id = R.id.titleRecycler;
      TextView titleRecycler = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is the final check. Past it, every local is non-null, and the constructor receives
      // them in parameter order.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The root cast sits here rather than at the top, so a missing child view is reported before
      // a wrong root type would be.
      return new FragmentResultBinding((ConstraintLayout) rootView, appBarLayout,
          cardAdjoinedSectionBinding, cardCheckVerifyCountProductResult, cardDMPSectionBinding,
          cardDedicatedSectionBinding, cardDeltaIsaOsaBinding, cardFacingBinding,
          cardGoldenShelfBinding, cardHingesBinding, cardHingesSuperPremiumBinding, cardOsaBinding,
          cardOsaMWCBinding, cardOsaTSPBinding, cardPhotoUploadLinear, cardPlanogramBinding,
          cardPriceMonitoringBinding, cardProductAvailabilityBinding, cardRepresentationBinding,
          checkVerifyCountProductCardResult, endVisitButton, informationInternet,
          internetConnectionQuality, linearProgressProcessedReceivedPhoto,
          linearProgressProcessingSentPhoto, progressResult, recyclerScene,
          refreshUploadReceivedPhotosButton, resultProcessed, resultReceived, resultReceivedRefresh,
          scrollView, textGetResult, textProcessedReceivedPhoto, textProcessingSentPhoto,
          textRefreshGetResult, titleRecycler, toolbar, toolbarTitle);
    }
    // Turns the numeric id into its resource name so the message names the view in the layout,
    // e.g. "com.zenrotix.mars_pn_russia_ir:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception comes out of bind and, through it, out of both inflate overloads. A layout
    // lacking any listed id therefore fails when the screen is built, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
