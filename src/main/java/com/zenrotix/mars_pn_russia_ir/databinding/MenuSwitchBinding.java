/*
 * Binds the menu_switch layout, a LinearLayout root holding one SwitchCompat. inflate creates the
 * view and passes the root to bind. bind looks up the switch by id and throws with the id's
 * resource name if it is absent.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.zenrotix.mars_pn_russia_ir.R;

public final class MenuSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view looked up; listeners or checked state must be set by the caller, since this
   * binding only stores the reference.
   */
  @NonNull
  public final SwitchCompat changeThemeSwitch;

  private MenuSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat changeThemeSwitch) {
    this.rootView = rootView;
    this.changeThemeSwitch = changeThemeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means the switch itself is missing.
    missingId: {
      id = R.id.change_theme_switch;
      SwitchCompat changeThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MenuSwitchBinding((LinearLayout) rootView, changeThemeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
