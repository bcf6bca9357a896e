/*
 * Wraps the fragment_hinges_super_premium layout, rooted in a NestedScrollView, in typed
 * references to its toolbar, title, annotation, help and brand texts and a LinearLayout container.
 * inflate builds the tree from R.layout.fragment_hinges_super_premium and hands it to bind. bind
 * checks the seven children in order and constructs the holder only when each was found. Otherwise
 * it throws naming the first missing one, so every field of an instance is non-null. getRoot
 * returns the scroll view.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHingesSuperPremiumBinding implements ViewBinding {
    /**
     * Private root with the NestedScrollView type that getRoot returns.
     */
    private final NestedScrollView rootView;

    public final TextView annotation;

    public final AppBarLayout appBarLayout;

    public final LinearLayout container;

    public final TextView helpInformation;

    public final TextView mainProductBrand;

    public final MaterialToolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Private, so only bind creates instances, after all references have been checked.
     */
    private FragmentHingesSuperPremiumBinding(NestedScrollView rootView,
            TextView annotation, AppBarLayout appBarLayout,
            LinearLayout container, TextView helpInformation,
            TextView mainProductBrand, MaterialToolbar toolbar,
            TextView toolbarTitle) {
        this.rootView = rootView;
        this.annotation = annotation;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.helpInformation = helpInformation;
        this.mainProductBrand = mainProductBrand;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentHingesSuperPremiumBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent for layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentHingesSuperPremiumBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is always false here, with parent used for layout params only; the addView below
        // attaches when requested and throws NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.fragment_hinges_super_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHingesSuperPremiumBinding bind(View rootView) {
        int id;
        // Each id assignment precedes its search, so a break leaves id on the first lookup that
        // returned null; for example, with helpInformation and toolbar both absent,
        // helpInformation is reported.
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

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.helpInformation;
            TextView helpInformation = ViewBindings.findChildViewById(rootView, id);
            if (helpInformation == null) {
                break missingId;
            }

            id = R.id.mainProductBrand;
            TextView mainProductBrand = ViewBindings.findChildViewById(rootView, id);
            if (mainProductBrand == null) {
                break missingId;
            }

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

            // The cast runs last, after every child was found; a root of any other type throws
            // ClassCastException here.
            return new FragmentHingesSuperPremiumBinding((NestedScrollView) rootView, annotation,
                    appBarLayout, container, helpInformation, mainProductBrand, toolbar,
                    toolbarTitle);
        }
        // Only reached via a break; it turns the stored id into a package:id/name string and
        // throws NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
