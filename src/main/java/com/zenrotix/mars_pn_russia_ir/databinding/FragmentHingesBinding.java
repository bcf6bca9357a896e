/*
 * Wraps the fragment_hinges layout, whose root is a NestedScrollView, in typed references to its
 * toolbar, title, texts and a LinearLayout container. inflate creates the tree from
 * R.layout.fragment_hinges and passes the root to bind. bind searches the seven children in a
 * fixed order and breaks out at the first one not found. It then throws with that view's resource
 * name, so an instance exists only with every field set. getRoot returns the scroll view itself.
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

public final class FragmentHingesBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns the scroll container and not a plain View.
     */
    private final NestedScrollView rootView;

    public final TextView annotation;

    public final AppBarLayout appBarLayout;

    /**
     * Found by ID under the scroll view, so it is a separate child and not the root itself.
     */
    public final LinearLayout container;

    public final TextView representationHelpInfo;

    public final MaterialToolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView treatBrand;

    private FragmentHingesBinding(NestedScrollView rootView, TextView annotation,
            AppBarLayout appBarLayout, LinearLayout container,
            TextView representationHelpInfo, MaterialToolbar toolbar,
            TextView toolbarTitle, TextView treatBrand) {
        this.rootView = rootView;
        this.annotation = annotation;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.representationHelpInfo = representationHelpInfo;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.treatBrand = treatBrand;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentHingesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentHingesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, with parent supplying only layout params; the following
        // addView attaches when asked and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_hinges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHingesBinding bind(View rootView) {
        int id;
        // id is set before each search, so after a break it names the first absent child in the
        // order below.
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

            id = R.id.representationHelpInfo;
            TextView representationHelpInfo = ViewBindings.findChildViewById(rootView, id);
            if (representationHelpInfo == null) {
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

            id = R.id.treatBrand;
            TextView treatBrand = ViewBindings.findChildViewById(rootView, id);
            if (treatBrand == null) {
                break missingId;
            }

            // Cast only after all lookups succeed; a root that is not a NestedScrollView throws
            // ClassCastException here.
            return new FragmentHingesBinding((NestedScrollView) rootView, annotation, appBarLayout,
                    container, representationHelpInfo, toolbar, toolbarTitle, treatBrand);
        }
        // Reached only by a break; the id is converted to its package:id/name form and appended to
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
