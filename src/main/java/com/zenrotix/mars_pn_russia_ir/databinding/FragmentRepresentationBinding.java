/*
 * Binds fragment_representation, whose root is a ScrollView, to typed references for four
 * TextViews, a TableLayout, the app bar, the toolbar and its title, and two included sections.
 * Both included sections are bound with MergeActionInfoCardBinding. bind resolves ten ids in a
 * fixed order, wraps each included root in its own nested binding, and returns the holder only
 * when every lookup succeeded. The first missing id ends the search and is named in a
 * NullPointerException. getRoot returns the ScrollView under its own type, so callers can use
 * scrolling methods without a cast.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRepresentationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView averageTableInformation;

  @NonNull
  public final TableLayout recommendationTable;

  @NonNull
  public final TextView representationDescription;

  @NonNull
  public final TextView representationHelpInfo;

  /**
   * representationInclude and representationSPTInclude are two separate instances of the same
   * binding class. Each is built from its own included root, found under a different id.
   */
  @NonNull
  public final MergeActionInfoCardBinding representationInclude;

  @NonNull
  public final MergeActionInfoCardBinding representationSPTInclude;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentRepresentationBinding(@NonNull ScrollView rootView, @NonNull TextView annotation,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView averageTableInformation,
      @NonNull TableLayout recommendationTable, @NonNull TextView representationDescription,
      @NonNull TextView representationHelpInfo,
      @NonNull MergeActionInfoCardBinding representationInclude,
      @NonNull MergeActionInfoCardBinding representationSPTInclude,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.annotation = annotation;
    this.appBarLayout = appBarLayout;
    this.averageTableInformation = averageTableInformation;
    this.recommendationTable = recommendationTable;
    this.representationDescription = representationDescription;
    this.representationHelpInfo = representationHelpInfo;
    this.representationInclude = representationInclude;
    this.representationSPTInclude = representationSPTInclude;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_representation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepresentationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from annotation to toolbarTitle. If recommendationTable and
    // toolbar are both missing, id is left on recommendationTable and the later views are not
    // searched.
    missingId: {
      id = R.id.annotation;
      TextView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.averageTableInformation;
      TextView averageTableInformation = ViewBindings.findChildViewById(rootView, id);
      if (averageTableInformation == null) {
        break missingId;
      }

      id = R.id.recommendationTable;
      TableLayout recommendationTable = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTable == null) {
        break missingId;
      }

      id = R.id.representationDescription;
      TextView representationDescription = ViewBindings.findChildViewById(rootView, id);
      if (representationDescription == null) {
        break missingId;
      }

      id = R.id.representationHelpInfo;
      TextView representationHelpInfo = ViewBindings.findChildViewById(rootView, id);
      if (representationHelpInfo == null) {
        break missingId;
      }

      id = R.id.representationInclude;
      // The included root is found as a plain View and wrapped only after the null check, because
      // the nested bind takes that root.
      View representationInclude = ViewBindings.findChildViewById(rootView, id);
      if (representationInclude == null) {
        break missingId;
      }
      MergeActionInfoCardBinding binding_representationInclude = MergeActionInfoCardBinding.bind(representationInclude);

      id = R.id.representationSPTInclude;
      View representationSPTInclude = ViewBindings.findChildViewById(rootView, id);
      if (representationSPTInclude == null) {
        break missingId;
      }
      // The second include uses the same binding class but its own id, so the two bindings come
      // from different subtrees.
      MergeActionInfoCardBinding binding_representationSPTInclude = MergeActionInfoCardBinding.bind(representationSPTInclude);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the layout's root is of another type.
      // getRoot depends on this type.
      return new FragmentRepresentationBinding((ScrollView) rootView, annotation, appBarLayout,
          averageTableInformation, recommendationTable, representationDescription,
          representationHelpInfo, binding_representationInclude, binding_representationSPTInclude,
          toolbar, toolbarTitle);
    }
    // A missing second include, for example, gives "Missing required view with ID:
    // <package>:id/representationSPTInclude".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
