/*
 * Binds the menu_item_toggle_theme layout, a LinearLayout containing a MaterialSwitch stored as
 * icon and two TextViews, switchLabel and versionApp. Callers inflate through one of the inflate
 * methods or bind an existing view; each path runs the same ID checks in bind before a binding
 * exists.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuItemToggleThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialSwitch; bind casts the view with ID R.id.icon to that type, throwing
   * ClassCastException if it is anything else.
   */
  @NonNull
  public final MaterialSwitch icon;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final TextView versionApp;

  private MenuItemToggleThemeBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialSwitch icon, @NonNull final TextView switchLabel,
      @NonNull final TextView versionApp) {
    this.rootView = rootView;
    this.icon = icon;
    this.switchLabel = switchLabel;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemToggleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemToggleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root pick up layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.menu_item_toggle_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemToggleThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so on failure id names the missing view; e.g. a
    // layout without versionApp yields a message with that resource name.
    missingId: {
      id = R.id.icon;
      MaterialSwitch icon = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon != null) {
        id = R.id.switchLabel;
        TextView switchLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.switchLabel);
        if (switchLabel != null) {
          id = R.id.versionApp;
          TextView versionApp = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionApp);
          if (versionApp != null) {
            return new MenuItemToggleThemeBinding((LinearLayout) rootView, icon, switchLabel, versionApp);
          }
        }
      }
      break missingId;
    }
    String missingDrawableResourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingDrawableResourceId));
  }
}
