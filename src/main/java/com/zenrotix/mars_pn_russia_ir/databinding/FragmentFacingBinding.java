/*
 * Wraps the fragment_facing layout in typed view references. inflate builds the view tree from
 * R.layout.fragment_facing and hands its root to bind. bind looks up each required child by ID and
 * wraps the header child in a FacingListHeaderBinding. It builds the holder only when every lookup
 * succeeded, so each field of an existing instance is non-null. Callers can also call bind
 * directly on a tree they already hold; getRoot gives back the ConstraintLayout root that all the
 * other fields sit under.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFacingBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, so getRoot can return the concrete root type instead
     * of a plain View.
     */
    private final ConstraintLayout rootView;

    public final TextView annotation;

    public final AppBarLayout appBarLayout;

    public final TextView facingInformation;

    public final RecyclerView facingRecycler;

    /**
     * Holds a nested binding rather than a view: bind turns the header child into it with
     * FacingListHeaderBinding.bind.
     */
    public final FacingListHeaderBinding header;

    public final MaterialToolbar toolbar;

    public final TextView toolbarTitle;

    private FragmentFacingBinding(ConstraintLayout rootView, TextView annotation,
            AppBarLayout appBarLayout, TextView facingInformation,
            RecyclerView facingRecycler, FacingListHeaderBinding header,
            MaterialToolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.annotation = annotation;
        this.appBarLayout = appBarLayout;
        this.facingInformation = facingInformation;
        this.facingRecycler = facingRecycler;
        this.header = header;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFacingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentFacingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root's layout params come from it, with attach always false;
        // attaching is done explicitly below. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_facing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFacingBinding bind(View rootView) {
        int id;
        // Each step sets id before its search, so breaking out of this labeled block leaves id
        // holding the first child not found, in the order listed below.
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

            id = R.id.facingInformation;
            TextView facingInformation = ViewBindings.findChildViewById(rootView, id);
            if (facingInformation == null) {
                break missingId;
            }

            id = R.id.facingRecycler;
            RecyclerView facingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (facingRecycler == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because only the nested binding built from it is stored.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before the toolbar checks, so the header binding is built even if a later
            // lookup then breaks out.
            FacingListHeaderBinding headerBinding = FacingListHeaderBinding.bind(header);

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

            // The cast runs only after every child was found; a layout root that is not a
            // ConstraintLayout makes it throw ClassCastException.
            return new FragmentFacingBinding((ConstraintLayout) rootView, annotation, appBarLayout,
                    facingInformation, facingRecycler, headerBinding, toolbar, toolbarTitle);
        }
        // Reached only by a break. It turns the numeric id into its resource name, for example
        // com.zenrotix.mars_pn_russia_ir:id/toolbar when the toolbar is absent, so the exception
        // text names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
