/*
 * Binds fragment_representation_info: a ScrollView root holding an app bar, a toolbar and two
 * PhotoView widgets, which are zoomable ImageViews from the PhotoView library. inflate builds the
 * tree and passes it to bind. bind finds the four children in order and throws
 * NullPointerException naming the first one that is absent. The holder's fields are final, so each
 * instance points into the tree it was built from.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRepresentationInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PhotoView helpImageRepresentation;

  @NonNull
  public final PhotoView helpImageVirtualBalances;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRepresentationInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PhotoView helpImageRepresentation,
      @NonNull PhotoView helpImageVirtualBalances, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.helpImageRepresentation = helpImageRepresentation;
    this.helpImageVirtualBalances = helpImageVirtualBalances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepresentationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepresentationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_representation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepresentationInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: appBarLayout, help_image_representation,
    // help_image_virtual_balances, toolbar. If both images are missing, only
    // help_image_representation is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.help_image_representation;
      // findChildViewById returns its result under the requested type without checking it. A view
      // with this id but a different class therefore fails here with ClassCastException, not as a
      // missing view.
      PhotoView helpImageRepresentation = ViewBindings.findChildViewById(rootView, id);
      if (helpImageRepresentation == null) {
        break missingId;
      }

      id = R.id.help_image_virtual_balances;
      PhotoView helpImageVirtualBalances = ViewBindings.findChildViewById(rootView, id);
      if (helpImageVirtualBalances == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentRepresentationInfoBinding((ScrollView) rootView, appBarLayout,
          helpImageRepresentation, helpImageVirtualBalances, toolbar);
    }
    // A missing second image, for example, yields "Missing required view with ID:
    // <package>:id/help_image_virtual_balances".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
