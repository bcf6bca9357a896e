/*
 * Holds typed references to the views of the accordion_item layout. inflate builds that layout and
 * passes its root to bind. bind looks up each of the seven required child views by ID and creates
 * the binding only if every one is found. Because the fields are public and final, callers read
 * the views directly after a single lookup pass. getRoot exposes the ConstraintLayout root for
 * attaching or displaying the item.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionItemBinding implements ViewBinding {
    /**
     * The root of the inflated layout. bind casts the given view to ConstraintLayout, so the
     * layout's top element must be one.
     */
    private final ConstraintLayout rootView;

    public final ImageView accordionProductPreview;

    public final CheckBox checkboxResultBeforeItem;

    public final TextInputLayout missingProductMenuResultAfter;

    public final TextView osaMissingItemCount;

    public final TextView osaMissingProductNameAccordion;

    public final TextView osaMissingProductOnMatching;

    public final MaterialAutoCompleteTextView reasonMissingResultAfter;

    private AccordionItemBinding(ConstraintLayout rootView, ImageView accordionProductPreview,
            CheckBox checkboxResultBeforeItem, TextInputLayout missingProductMenuResultAfter,
            TextView osaMissingItemCount, TextView osaMissingProductNameAccordion,
            TextView osaMissingProductOnMatching,
            MaterialAutoCompleteTextView reasonMissingResultAfter) {
        this.rootView = rootView;
        this.accordionProductPreview = accordionProductPreview;
        this.checkboxResultBeforeItem = checkboxResultBeforeItem;
        this.missingProductMenuResultAfter = missingProductMenuResultAfter;
        this.osaMissingItemCount = osaMissingItemCount;
        this.osaMissingProductNameAccordion = osaMissingProductNameAccordion;
        this.osaMissingProductOnMatching = osaMissingProductOnMatching;
        this.reasonMissingResultAfter = reasonMissingResultAfter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against any container and
     * nothing is attached.
     */
    public static AccordionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccordionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, with the parent used only for layout
        // parameters. Passing true here would make inflate return the parent rather than the item
        // root, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.accordion_item, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required IDs in a fixed order and stores each one in id before its lookup. The
     * first null result leaves the labeled block, so id still names the missing view. For example,
     * if checkboxResultBeforeItem is absent, id holds R.id.checkboxResultBeforeItem, and the later
     * views are never looked up.
     */
    public static AccordionItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.accordionProductPreview;
            ImageView accordionProductPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (accordionProductPreview != null) {
                id = R.id.checkboxResultBeforeItem;
                CheckBox checkboxResultBeforeItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (checkboxResultBeforeItem != null) {
                    id = R.id.missingProductMenuResultAfter;
                    TextInputLayout missingProductMenuResultAfter = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (missingProductMenuResultAfter != null) {
                        id = R.id.osaMissingItemCount;
                        TextView osaMissingItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (osaMissingItemCount != null) {
                            id = R.id.osaMissingProductNameAccordion;
                            TextView osaMissingProductNameAccordion = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (osaMissingProductNameAccordion != null) {
                                id = R.id.osaMissingProductOnMatching;
                                TextView osaMissingProductOnMatching = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (osaMissingProductOnMatching != null) {
                                    id = R.id.reasonMissingResultAfter;
                                    MaterialAutoCompleteTextView reasonMissingResultAfter = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (reasonMissingResultAfter != null) {
                                        // The root cast throws ClassCastException if the view
                                        // passed to bind is not a ConstraintLayout.
                                        return new AccordionItemBinding((ConstraintLayout) rootView, accordionProductPreview,
                                                checkboxResultBeforeItem, missingProductMenuResultAfter,
                                                osaMissingItemCount, osaMissingProductNameAccordion,
                                                osaMissingProductOnMatching, reasonMissingResultAfter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
