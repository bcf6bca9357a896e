/*
 * Wraps the fragment_gallery layout in typed references to its toolbar, photo view, tool buttons,
 * progress bar and recycler. inflate creates the tree from R.layout.fragment_gallery and always
 * passes its root to bind. bind looks up the ten required children one after another and
 * constructs the holder only when all were found. So any instance a caller holds has every field
 * set, and getRoot exposes the ConstraintLayout root. The same bind path serves callers that
 * inflate the layout elsewhere and only need the references.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGalleryBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other fields are all descendants found under this root.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ImageButton deleteButton;

    public final ImageView photo;

    /**
     * A ConstraintLayout child that is distinct from the root and is looked up by ID like the
     * others, not taken from rootView.
     */
    public final ConstraintLayout photoToolsConstraint;

    public final ProgressBar progressGallery;

    public final RecyclerView recyclerGallery;

    public final ImageButton reshootButton;

    public final ImageButton resizeButton;

    public final MaterialToolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Private, so bind is the only way to create an instance and every reference is checked before
     * it is stored.
     */
    private FragmentGalleryBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout, ImageButton deleteButton,
            ImageView photo, ConstraintLayout photoToolsConstraint,
            ProgressBar progressGallery, RecyclerView recyclerGallery,
            ImageButton reshootButton, ImageButton resizeButton,
            MaterialToolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.deleteButton = deleteButton;
        this.photo = photo;
        this.photoToolsConstraint = photoToolsConstraint;
        this.progressGallery = progressGallery;
        this.recyclerGallery = recyclerGallery;
        this.reshootButton = reshootButton;
        this.resizeButton = resizeButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so no container supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent size the layout params without adding the view
        // yet; the explicit addView below attaches it. A true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated tree with a missing child fails the same way
        // as a direct bind call.
        return bind(root);
    }

    public static FragmentGalleryBinding bind(View rootView) {
        int id;
        // id is overwritten before each search, so after a break it still identifies the view
        // whose lookup returned null. If both deleteButton and photo are absent, only deleteButton
        // is reported because it is searched first.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.photoToolsConstraint;
            // Found by ID under the root; it is a separate ConstraintLayout inside the tree, not
            // the root itself.
            ConstraintLayout photoToolsConstraint = ViewBindings.findChildViewById(rootView, id);
            if (photoToolsConstraint == null) {
                break missingId;
            }

            id = R.id.progressGallery;
            ProgressBar progressGallery = ViewBindings.findChildViewById(rootView, id);
            if (progressGallery == null) {
                break missingId;
            }

            id = R.id.recyclerGallery;
            RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGallery == null) {
                break missingId;
            }

            id = R.id.reshootButton;
            ImageButton reshootButton = ViewBindings.findChildViewById(rootView, id);
            if (reshootButton == null) {
                break missingId;
            }

            id = R.id.resizeButton;
            ImageButton resizeButton = ViewBindings.findChildViewById(rootView, id);
            if (resizeButton == null) {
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

            // Cast happens only after all ten lookups passed; a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentGalleryBinding((ConstraintLayout) rootView, appBarLayout,
                    deleteButton, photo, photoToolsConstraint, progressGallery, recyclerGallery,
                    reshootButton, resizeButton, toolbar, toolbarTitle);
        }
        // Reached only through a break; getResourceName turns id into a package:id/name string
        // that is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
