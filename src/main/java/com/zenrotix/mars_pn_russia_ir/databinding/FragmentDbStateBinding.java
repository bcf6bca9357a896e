/*
 * Wraps the fragment_db_state layout, whose single bound view is its ComposeView root. No children
 * are looked up, so inflate and bind only produce a binding holding that root.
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

public final class FragmentDbStateBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentDbStateBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the ComposeView root itself; attachment
    // happens through addView when requested.
    View root = inflater.inflate(R.layout.fragment_db_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbStateBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, so this explicit check is what turns a null
    // argument into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView.
    return new FragmentDbStateBinding((ComposeView) rootView);
  }
}
