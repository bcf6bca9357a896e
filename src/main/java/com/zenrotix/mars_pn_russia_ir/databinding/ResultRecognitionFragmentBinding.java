/*
 * Holds typed references into the result_recognition_fragment layout: two RecyclerViews, a
 * TabLayout and two text views under a ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind looks up all five children by id in a fixed order and builds the binding
 * only when every one is present. The fields are final and set once in the private constructor, so
 * a binding keeps pointing at the views it was built from, and a fresh view tree needs a new
 * binding from bind.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ResultRecognitionFragmentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerRecognitionPhotos;

    @NonNull
    public final RecyclerView recyclerRecognitionProducts;

    @NonNull
    public final TabLayout tabLayoutResultRecognition;

    @NonNull
    public final TextView textRecognitionProducts;

    @NonNull
    public final MaterialTextView textVisitCodeInRecognitionFragment;

    private ResultRecognitionFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerRecognitionPhotos,
            @NonNull RecyclerView recyclerRecognitionProducts,
            @NonNull TabLayout tabLayoutResultRecognition,
            @NonNull TextView textRecognitionProducts,
            @NonNull MaterialTextView textVisitCodeInRecognitionFragment
    ) {
        this.rootView = rootView;
        this.recyclerRecognitionPhotos = recyclerRecognitionPhotos;
        this.recyclerRecognitionProducts = recyclerRecognitionProducts;
        this.tabLayoutResultRecognition = tabLayoutResultRecognition;
        this.textRecognitionProducts = textRecognitionProducts;
        this.textVisitCodeInRecognitionFragment = textVisitCodeInRecognitionFragment;
    }

    /**
     * Root of the tree; each of the five child fields is a view found beneath it.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params, and the root stays
     * detached.
     */
    @NonNull
    public static ResultRecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultRecognitionFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The parent is used only to derive layout params; false leaves attaching to the addView
        // below, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.result_recognition_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultRecognitionFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in this order: photos list, products list, tab layout, products text, visit
        // code text. A layout lacking both the tab layout and the visit code text therefore
        // reports only tabLayoutResultRecognition, since the break happens before the later
        // search.
        missingView:
        {
            id = R.id.recyclerRecognitionPhotos;
            RecyclerView recyclerRecognitionPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecognitionPhotos == null) {
                break missingView;
            }

            id = R.id.recyclerRecognitionProducts;
            RecyclerView recyclerRecognitionProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecognitionProducts == null) {
                break missingView;
            }

            id = R.id.tabLayoutResultRecognition;
            TabLayout tabLayoutResultRecognition = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutResultRecognition == null) {
                break missingView;
            }

            id = R.id.textRecognitionProducts;
            TextView textRecognitionProducts = ViewBindings.findChildViewById(rootView, id);
            if (textRecognitionProducts == null) {
                break missingView;
            }

            id = R.id.textVisitCodeInRecognitionFragment;
            MaterialTextView textVisitCodeInRecognitionFragment = ViewBindings.findChildViewById(rootView, id);
            if (textVisitCodeInRecognitionFragment == null) {
                break missingView;
            }

            // The root cast throws ClassCastException if the layout root is any other view type.
            return new ResultRecognitionFragmentBinding((ConstraintLayout) rootView,
                    recyclerRecognitionPhotos, recyclerRecognitionProducts,
                    tabLayoutResultRecognition, textRecognitionProducts,
                    textVisitCodeInRecognitionFragment);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable view name rather than a raw integer.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
