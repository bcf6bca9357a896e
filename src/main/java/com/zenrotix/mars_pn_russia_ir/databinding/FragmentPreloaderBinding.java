/*
 * Wraps the fragment_preloader layout, whose root ConstraintLayout is the only view held, so bind
 * does no child lookups and never reports a missing id.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPreloaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentPreloaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreloaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params.
        // addView then attaches it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_preloader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreloaderBinding bind(@NonNull View rootView) {
        // This check catches a null passed in despite the annotation. A root that is not a
        // ConstraintLayout still fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentPreloaderBinding((ConstraintLayout) rootView);
    }
}
