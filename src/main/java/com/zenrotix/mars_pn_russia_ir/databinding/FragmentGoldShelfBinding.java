/*
 * Wraps the fragment_gold_shelf layout in typed references to its toolbar, recycler, help text,
 * the two sum texts and a LinearLayout container. inflate creates the tree from
 * R.layout.fragment_gold_shelf and passes the root to bind. bind finds each child by ID in a fixed
 * order and aborts with an exception naming the first one missing. It builds the holder only when
 * all seven were found, so callers never see a partly filled binding. getRoot returns the
 * ConstraintLayout root.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGoldShelfBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final RecyclerView goldenShelfRecycler;

    public final TextView helpDescription;

    public final TextView sumInText;

    public final TextView sumOutText;

    /**
     * Declared and looked up as a LinearLayout, so the layout must give R.id.tableLayout that
     * type.
     */
    public final LinearLayout tableLayout;

    public final MaterialToolbar toolbar;

    private FragmentGoldShelfBinding(ConstraintLayout rootView,
            AppBarLayout appBarLayout, RecyclerView goldenShelfRecycler,
            TextView helpDescription, TextView sumInText,
            TextView sumOutText, LinearLayout tableLayout,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.goldenShelfRecycler = goldenShelfRecycler;
        this.helpDescription = helpDescription;
        this.sumInText = sumInText;
        this.sumOutText = sumOutText;
        this.tableLayout = tableLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGoldShelfBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root is inflated without layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static FragmentGoldShelfBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attach is always false and is done by the
        // explicit addView below, which throws NullPointerException if the flag is true but parent
        // is null.
        View root = inflater.inflate(R.layout.fragment_gold_shelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGoldShelfBinding bind(View rootView) {
        int id;
        // Assigning id before every search means a break leaves id on the failing view; the search
        // order below decides which name is reported when several are missing.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.goldenShelfRecycler;
            RecyclerView goldenShelfRecycler = ViewBindings.findChildViewById(rootView, id);
            if (goldenShelfRecycler == null) {
                break missingId;
            }

            id = R.id.helpDescription;
            TextView helpDescription = ViewBindings.findChildViewById(rootView, id);
            if (helpDescription == null) {
                break missingId;
            }

            id = R.id.sumInText;
            TextView sumInText = ViewBindings.findChildViewById(rootView, id);
            if (sumInText == null) {
                break missingId;
            }

            id = R.id.sumOutText;
            TextView sumOutText = ViewBindings.findChildViewById(rootView, id);
            if (sumOutText == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after every child was found; a non-ConstraintLayout root
            // throws ClassCastException at this point.
            return new FragmentGoldShelfBinding((ConstraintLayout) rootView, appBarLayout,
                    goldenShelfRecycler, helpDescription, sumInText, sumOutText, tableLayout,
                    toolbar);
        }
        // Only runs after a break, turning the remembered id into its resource name so the
        // NullPointerException message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
