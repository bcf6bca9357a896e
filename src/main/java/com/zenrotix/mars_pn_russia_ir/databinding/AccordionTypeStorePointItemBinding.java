/*
 * Binds the three required TextViews of the accordion_type_store_point_item layout. inflate
 * inflates that layout and hands the root to bind, which finds each TextView by ID. bind returns
 * the binding only if all three are found; otherwise it throws, naming the missing ID.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionTypeStorePointItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView representationFactOnShelfNameText;

    public final TextView representationNameStorePointText;

    public final TextView representationTargetOnShelfText;

    private AccordionTypeStorePointItemBinding(ConstraintLayout rootView,
            TextView representationFactOnShelfNameText,
            TextView representationNameStorePointText, TextView representationTargetOnShelfText) {
        this.rootView = rootView;
        this.representationFactOnShelfNameText = representationFactOnShelfNameText;
        this.representationNameStorePointText = representationNameStorePointText;
        this.representationTargetOnShelfText = representationTargetOnShelfText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
     * against any container.
     */
    public static AccordionTypeStorePointItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccordionTypeStorePointItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false here, so inflate returns the item root. When
        // attachToParent is set, the view is added to the parent by hand instead.
        View root = inflater.inflate(R.layout.accordion_type_store_point_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each lookup, so a null result leaves it naming the missing view. For
     * example, if representation_name_store_point_text is absent, the message names it, and the
     * target text is never looked up.
     */
    public static AccordionTypeStorePointItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.representation_fact_on_shelf_name_text;
            TextView representationFactOnShelfNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (representationFactOnShelfNameText != null) {
                id = R.id.representation_name_store_point_text;
                TextView representationNameStorePointText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (representationNameStorePointText != null) {
                    id = R.id.representation_target_on_shelf_text;
                    TextView representationTargetOnShelfText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (representationTargetOnShelfText != null) {
                        // The root is cast to ConstraintLayout, so a different root type throws
                        // ClassCastException here.
                        return new AccordionTypeStorePointItemBinding((ConstraintLayout) rootView,
                                representationFactOnShelfNameText, representationNameStorePointText,
                                representationTargetOnShelfText);
                    }
                }
            }
        }
        // Reached only on a failed lookup; the numeric ID is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
