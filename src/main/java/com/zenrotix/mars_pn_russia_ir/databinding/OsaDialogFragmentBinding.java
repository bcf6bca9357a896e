/*
 * Binds the osa_dialog_fragment layout: a LinearLayout root plus six views, five TextViews and one
 * Button, exposed as final fields. Both inflate overloads end in bind, which builds an instance
 * only when all six ids are found under the root, so no field is ever null; the first absent id
 * aborts with a NullPointerException naming it.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OsaDialogFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cAndT;

    public final Button cancelButton;

    public final TextView listTopSku;

    public final TextView mustRange;

    public final TextView targetedRange;

    public final TextView title;

    /**
     * Private, so instances come only from bind; the six view arguments follow the same order as
     * the lookups and the return statement there.
     */
    private OsaDialogFragmentBinding(LinearLayout rootView, TextView cAndT, Button cancelButton,
            TextView listTopSku, TextView mustRange, TextView targetedRange, TextView title) {
        this.rootView = rootView;
        this.cAndT = cAndT;
        this.cancelButton = cancelButton;
        this.listTopSku = listTopSku;
        this.mustRange = mustRange;
        this.targetedRange = targetedRange;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OsaDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OsaDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the LinearLayout itself; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.osa_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OsaDialogFragmentBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in ASCII order of the id names, uppercase before lowercase, so cAndT
            // precedes cancelButton; with both cancelButton and title absent, the message names
            // cancelButton.
            id = R.id.cAndT;
            TextView cAndT = ViewBindings.findChildViewById(rootView, id);
            if (cAndT == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.listTopSku;
            TextView listTopSku = ViewBindings.findChildViewById(rootView, id);
            if (listTopSku == null) {
                break missingId;
            }

            id = R.id.mustRange;
            TextView mustRange = ViewBindings.findChildViewById(rootView, id);
            if (mustRange == null) {
                break missingId;
            }

            id = R.id.targetedRange;
            TextView targetedRange = ViewBindings.findChildViewById(rootView, id);
            if (targetedRange == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all six checks, so a tree with another root type
            // fails here with ClassCastException.
            return new OsaDialogFragmentBinding((LinearLayout) rootView, cAndT, cancelButton, listTopSku, mustRange, targetedRange, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
