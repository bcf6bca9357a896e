/*
 * Binds the five required views of the accordion_item_with_fact_and_point layout: one ImageView
 * and four TextViews. inflate inflates the layout and passes the root to bind. bind finds each
 * child by ID, builds the binding only if all are present, and otherwise throws with the missing
 * ID's name.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionItemWithFactAndPointBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so the layout's root must be one.
     */
    private final ConstraintLayout rootView;

    public final ImageView exclamationMarkImage;

    public final TextView facingFactCount;

    public final TextView facingMissingProductNameAccordionCount;

    public final TextView facingNumberItemAccordionCount;

    public final TextView facingTargetCount;

    private AccordionItemWithFactAndPointBinding(ConstraintLayout rootView,
            ImageView exclamationMarkImage, TextView facingFactCount,
            TextView facingMissingProductNameAccordionCount,
            TextView facingNumberItemAccordionCount, TextView facingTargetCount) {
        this.rootView = rootView;
        this.exclamationMarkImage = exclamationMarkImage;
        this.facingFactCount = facingFactCount;
        this.facingMissingProductNameAccordionCount = facingMissingProductNameAccordionCount;
        this.facingNumberItemAccordionCount = facingNumberItemAccordionCount;
        this.facingTargetCount = facingTargetCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout parameters are not resolved against any container.
     */
    public static AccordionItemWithFactAndPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccordionItemWithFactAndPointBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to inflate, so the returned view is always the item root.
        // The parent, when given, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.accordion_item_with_fact_and_point, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, and id is updated before each one. If facing_fact_count is
     * absent, for example, the block exits with id set to R.id.facing_fact_count, and the three
     * later views are never looked up.
     */
    public static AccordionItemWithFactAndPointBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.exclamation_mark_image;
            ImageView exclamationMarkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (exclamationMarkImage != null) {
                id = R.id.facing_fact_count;
                TextView facingFactCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (facingFactCount != null) {
                    id = R.id.facing_missing_product_name_accordion_count;
                    TextView facingMissingProductNameAccordionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (facingMissingProductNameAccordionCount != null) {
                        id = R.id.facing_number_item_accordion_count;
                        TextView facingNumberItemAccordionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (facingNumberItemAccordionCount != null) {
                            id = R.id.facing_target_count;
                            TextView facingTargetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (facingTargetCount != null) {
                                // The root cast fails with ClassCastException if bind was given
                                // anything other than a ConstraintLayout.
                                return new AccordionItemWithFactAndPointBinding((ConstraintLayout) rootView,
                                        exclamationMarkImage, facingFactCount,
                                        facingMissingProductNameAccordionCount,
                                        facingNumberItemAccordionCount, facingTargetCount);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. The resource name makes the exception identify which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
