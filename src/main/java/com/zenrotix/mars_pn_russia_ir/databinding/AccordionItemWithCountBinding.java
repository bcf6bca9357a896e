/*
 * Wraps the accordion_item_with_count layout as typed view fields. inflate creates the layout and
 * delegates to bind, which resolves eight required children: two layout helpers (a Barrier and a
 * Guideline), five TextViews and an ImageView. The binding is constructed only when all eight are
 * present; otherwise an exception names the first missing ID. After that, callers set text and
 * images through the public fields without further lookups.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionItemWithCountBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, which it must be for this binding to
     * exist.
     */
    private final ConstraintLayout rootView;

    /**
     * Barrier and Guideline are constraint helpers rather than visible content, yet bind still
     * treats them as required.
     */
    public final Barrier barrier;

    public final Guideline guidelineVertical;

    public final TextView osaCount;

    public final TextView osaMissingProductNameAccordionCount;

    public final TextView osaNumberItemAccordionCount;

    public final ImageView osaProductPreview;

    public final TextView titleProductCount;

    public final TextView titleProductName;

    private AccordionItemWithCountBinding(ConstraintLayout rootView, Barrier barrier,
            Guideline guidelineVertical, TextView osaCount,
            TextView osaMissingProductNameAccordionCount, TextView osaNumberItemAccordionCount,
            ImageView osaProductPreview, TextView titleProductCount, TextView titleProductName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.guidelineVertical = guidelineVertical;
        this.osaCount = osaCount;
        this.osaMissingProductNameAccordionCount = osaMissingProductNameAccordionCount;
        this.osaNumberItemAccordionCount = osaNumberItemAccordionCount;
        this.osaProductPreview = osaProductPreview;
        this.titleProductCount = titleProductCount;
        this.titleProductName = titleProductName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout parameters are not resolved against any
     * container.
     */
    public static AccordionItemWithCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccordionItemWithCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here, because attach is always false. The
        // manual addView below keeps the return value as the item root instead of the parent.
        View root = inflater.inflate(R.layout.accordion_item_with_count, parent, false);
        // A null parent combined with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first writes its ID into id, so when a null result falls out of the labeled
     * block, id identifies the first missing view. For example, if titleProductCount is missing,
     * the thrown message names that ID, and titleProductName is never searched.
     */
    public static AccordionItemWithCountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.guidelineVertical;
                Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guidelineVertical != null) {
                    // The snake_case resource ID osa_count maps to the camelCase field osaCount;
                    // renaming the ID in the layout requires changing it here too.
                    id = R.id.osa_count;
                    TextView osaCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (osaCount != null) {
                        id = R.id.osaMissingProductNameAccordionCount;
                        TextView osaMissingProductNameAccordionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (osaMissingProductNameAccordionCount != null) {
                            id = R.id.osaNumberItemAccordionCount;
                            TextView osaNumberItemAccordionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (osaNumberItemAccordionCount != null) {
                                id = R.id.osaProductPreview;
                                ImageView osaProductPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (osaProductPreview != null) {
                                    id = R.id.titleProductCount;
                                    TextView titleProductCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleProductCount != null) {
                                        id = R.id.titleProductName;
                                        TextView titleProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleProductName != null) {
                                            // The cast requires the bound view to be a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException.
                                            return new AccordionItemWithCountBinding((ConstraintLayout) rootView,
                                                    barrier, guidelineVertical, osaCount,
                                                    osaMissingProductNameAccordionCount,
                                                    osaNumberItemAccordionCount, osaProductPreview,
                                                    titleProductCount, titleProductName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup. The ID is converted to its resource name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
