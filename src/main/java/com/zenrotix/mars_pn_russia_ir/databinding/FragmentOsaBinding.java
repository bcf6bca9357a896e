/*
 * Wraps the fragment_osa layout, whose root is a ComposeView, and exposes that typed root through
 * getRoot; with no child views to find, bind only checks the argument and casts it.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOsaBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentOsaBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the ComposeView itself, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_osa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsaBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ComposeView fails this cast with ClassCastException.
    return new FragmentOsaBinding((ComposeView) rootView);
  }
}
