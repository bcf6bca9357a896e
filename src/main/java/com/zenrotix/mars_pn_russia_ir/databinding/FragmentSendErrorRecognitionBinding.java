/*
 * Holds typed references to the views of the send-error-recognition layout, so callers need no
 * findViewById calls. Either inflate overload inflates the layout and hands the resulting root to
 * bind. bind looks up each required child by id in a fixed order, binds the nested camera overlay
 * include through its own binding class, and only then calls the private constructor. A missing
 * view stops bind with a NullPointerException that names that view's resource, so a constructed
 * instance has every field set. The instance keeps no other state: callers read the public final
 * fields and getRoot.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSourcePreview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSendErrorRecognitionBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same view bind received, cast to ConstraintLayout so
   * getRoot can return it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  /**
   * Not a single view but the binding of an included layout; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final CameraPreviewOverlayBinding cameraPreviewInclude;

  @NonNull
  public final RecyclerView pointProductRecyclerview;

  @NonNull
  public final SearchView pointProductSearch;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TabLayout tabLayoutPointProducts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor stores the references without checking them again.
   */
  private FragmentSendErrorRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CameraSourcePreview cameraPreview,
      @NonNull CameraPreviewOverlayBinding cameraPreviewInclude,
      @NonNull RecyclerView pointProductRecyclerview, @NonNull SearchView pointProductSearch,
      @NonNull ConstraintLayout searchContainer, @NonNull TabLayout tabLayoutPointProducts,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewInclude = cameraPreviewInclude;
    this.pointProductRecyclerview = pointProductRecyclerview;
    this.pointProductSearch = pointProductSearch;
    this.searchContainer = searchContainer;
    this.tabLayoutPointProducts = tabLayoutPointProducts;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSendErrorRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendErrorRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: inflating with attach true would return the parent instead of
    // the layout root, and bind needs the root. Passing parent still lets the inflater create
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_send_error_recognition, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendErrorRecognitionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; with both toolbar
      // and toolbarTitle absent, the message names toolbar because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = (CameraSourcePreview) ViewBindings.findChildViewById(rootView, R.id.cameraPreview);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewInclude;
      View cameraPreviewInclude = ViewBindings.findChildViewById(rootView, R.id.cameraPreviewInclude);
      if (cameraPreviewInclude == null) {
        break missingId;
      }
      // The overlay binding is created as soon as the include is found, so a view missing inside
      // the include fails in that class's bind before the later views of this layout are checked.
      CameraPreviewOverlayBinding binding_cameraPreviewInclude = CameraPreviewOverlayBinding.bind(cameraPreviewInclude);

      id = R.id.pointProductRecyclerview;
      RecyclerView pointProductRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.pointProductRecyclerview);
      if (pointProductRecyclerview == null) {
        break missingId;
      }

      id = R.id.pointProductSearch;
      SearchView pointProductSearch = (SearchView) ViewBindings.findChildViewById(rootView, R.id.pointProductSearch);
      if (pointProductSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutPointProducts;
      TabLayout tabLayoutPointProducts = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayoutPointProducts);
      if (tabLayoutPointProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new FragmentSendErrorRecognitionBinding((ConstraintLayout) rootView, appBarLayout,
          cameraPreview, binding_cameraPreviewInclude, pointProductRecyclerview,
          pointProductSearch, searchContainer, tabLayoutPointProducts, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id holds the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name, e.g. "Missing
    // required view with ID: com.zenrotix.mars_pn_russia_ir:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
