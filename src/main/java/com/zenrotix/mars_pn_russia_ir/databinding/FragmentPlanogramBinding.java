/*
 * Gives the fragment_planogram layout a typed binding whose only member is its ComposeView root;
 * bind does no child lookups, just a null check and a cast.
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

public final class FragmentPlanogramBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentPlanogramBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the ComposeView itself, which bind needs;
    // attachToParent true then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_planogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanogramBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails with a message naming rootView despite the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentPlanogramBinding((ComposeView) rootView);
  }
}
