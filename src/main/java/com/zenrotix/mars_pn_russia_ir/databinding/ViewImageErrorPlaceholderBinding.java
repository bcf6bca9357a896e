/*
 * Binds the view_image_error_placeholder layout, a LinearLayout root holding an icon, a title and
 * a subtitle. inflate builds the tree and hands the root to bind. bind requires all three children
 * and throws NullPointerException naming the first one missing. errorPlaceholderContainer is not
 * looked up: it is the root itself, so it and the private root field are one object.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrotix.mars_pn_russia_ir.R;

public final class ViewImageErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorPlaceholderContainer;

  @NonNull
  public final ImageView errorPlaceholderIcon;

  @NonNull
  public final TextView errorPlaceholderSubtitle;

  @NonNull
  public final TextView errorPlaceholderTitle;

  private ViewImageErrorPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorPlaceholderContainer, @NonNull ImageView errorPlaceholderIcon,
      @NonNull TextView errorPlaceholderSubtitle, @NonNull TextView errorPlaceholderTitle) {
    this.rootView = rootView;
    this.errorPlaceholderContainer = errorPlaceholderContainer;
    this.errorPlaceholderIcon = errorPlaceholderIcon;
    this.errorPlaceholderSubtitle = errorPlaceholderSubtitle;
    this.errorPlaceholderTitle = errorPlaceholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the placeholder root and not the parent. The parent only
    // supplies layout parameters unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.view_image_error_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageErrorPlaceholderBinding bind(@NonNull View rootView) {
    // The container is the root and is cast before the labelled block. A root that is not a
    // LinearLayout therefore throws ClassCastException before any child id is checked, whereas
    // ResultItemScenesBinding casts only after some lookups.
    LinearLayout errorPlaceholderContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // The checks run in the order icon, subtitle, title, and the first absent one in this order
      // is named in the exception.
      id = R.id.errorPlaceholderIcon;
      ImageView errorPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.errorPlaceholderSubtitle;
      TextView errorPlaceholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderSubtitle == null) {
        break missingId;
      }

      id = R.id.errorPlaceholderTitle;
      TextView errorPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderTitle == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object already held as
      // errorPlaceholderContainer.
      return new ViewImageErrorPlaceholderBinding((LinearLayout) rootView,
          errorPlaceholderContainer, errorPlaceholderIcon, errorPlaceholderSubtitle,
          errorPlaceholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
