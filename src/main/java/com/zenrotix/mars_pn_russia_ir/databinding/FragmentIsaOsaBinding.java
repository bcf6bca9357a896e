/*
 * Wraps the fragment_isa_osa layout, whose root is a single ComposeView with no child lookups.
 * inflate builds it and passes the root to bind, which only checks for null and casts.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIsaOsaBinding implements ViewBinding {
    private final ComposeView rootView;

    private FragmentIsaOsaBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static FragmentIsaOsaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIsaOsaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_isa_osa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIsaOsaBinding bind(View rootView) {
        // Null is rejected explicitly, because there are no child lookups here to fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ComposeView throws ClassCastException here.
        return new FragmentIsaOsaBinding((ComposeView) rootView);
    }
}
