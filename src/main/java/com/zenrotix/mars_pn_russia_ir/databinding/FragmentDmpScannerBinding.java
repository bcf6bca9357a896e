/*
 * Wraps the fragment_dmp_scanner layout over a ConstraintLayout root. It exposes the app's
 * CameraSourcePreview, a tab layout, a button, toolbar views and an included camera overlay. The
 * inflate overloads load the layout and delegate to bind. bind resolves each child in order and
 * throws naming the first id it cannot find. The include cameraPreviewInclude is looked up as a
 * plain view and wrapped by CameraPreviewOverlayBinding.bind, so its field is a nested binding
 * rather than a view.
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
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.CameraSourcePreview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDmpScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The lookup in bind casts to CameraSourcePreview from the app's barcode camera package, so the
   * layout must declare exactly this view class under this id.
   */
  @NonNull
  public final CameraSourcePreview cameraPreviewDMP;

  /**
   * Holds the nested binding for the included overlay. Reach the overlay's views through that
   * binding's own fields rather than through this class.
   */
  @NonNull
  public final CameraPreviewOverlayBinding cameraPreviewInclude;

  @NonNull
  public final TabLayout dmpTabLayout;

  @NonNull
  public final MaterialButton noBarcodeButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentDmpScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CameraSourcePreview cameraPreviewDMP,
      @NonNull CameraPreviewOverlayBinding cameraPreviewInclude, @NonNull TabLayout dmpTabLayout,
      @NonNull MaterialButton noBarcodeButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cameraPreviewDMP = cameraPreviewDMP;
    this.cameraPreviewInclude = cameraPreviewInclude;
    this.dmpTabLayout = dmpTabLayout;
    this.noBarcodeButton = noBarcodeButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmpScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmpScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root. Passing the
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_dmp_scanner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmpScannerBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup so the error path knows which one failed.
    int id;
    // Any null lookup jumps out of this labeled block to the throw. Success returns from inside
    // it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewDMP;
      CameraSourcePreview cameraPreviewDMP = (CameraSourcePreview) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewDMP == null) {
        break missingId;
      }

      id = R.id.cameraPreviewInclude;
      // Retrieved as a plain View and handed to the overlay's own binding, which decides that
      // layout's root type.
      View cameraPreviewInclude = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewInclude == null) {
        break missingId;
      }
      // Runs between the camera preview and tab layout lookups. Any exception from the nested bind
      // leaves this method directly, without the missing-id message, and the remaining ids are
      // never checked.
      CameraPreviewOverlayBinding binding_cameraPreviewInclude = CameraPreviewOverlayBinding.bind(cameraPreviewInclude);

      id = R.id.dmpTabLayout;
      TabLayout dmpTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dmpTabLayout == null) {
        break missingId;
      }

      id = R.id.noBarcodeButton;
      MaterialButton noBarcodeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (noBarcodeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here after every child was found.
      return new FragmentDmpScannerBinding((ConstraintLayout) rootView, appBarLayout, cameraPreviewDMP,
          binding_cameraPreviewInclude, dmpTabLayout, noBarcodeButton, toolbar, toolbarTitle);
    }
    // Converts the first id whose lookup returned null into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only that first absent view. For example, if both dmpTabLayout and toolbar are
    // missing, the message names dmpTabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
