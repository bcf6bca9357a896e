/*
 * Wraps an inflated result_after_item layout as a ConstraintLayout root plus three typed child
 * views, which callers reach through fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and hand it to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves each required child and then constructs the binding. A missing child or
 * a non-ConstraintLayout root fails inside bind, so once a binding exists its fields need no null
 * checks.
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

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ResultAfterItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout missingProductMenu;

    @NonNull
    public final TextView missingProductNameResultAfter;

    @NonNull
    public final MaterialAutoCompleteTextView reasonMissing;

    private ResultAfterItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout missingProductMenu,
            @NonNull TextView missingProductNameResultAfter,
            @NonNull MaterialAutoCompleteTextView reasonMissing
    ) {
        this.rootView = rootView;
        this.missingProductMenu = missingProductMenu;
        this.missingProductNameResultAfter = missingProductNameResultAfter;
        this.reasonMissing = reasonMissing;
    }

    /**
     * Returns the layout root, which is the view to attach or show; every child field is a view
     * found beneath it.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static ResultAfterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultAfterItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent lets the inflater build layout params suited to it, while false leaves
        // attaching to the explicit addView below; attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.result_after_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultAfterItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id naming the
        // first required view not found, and the views after it are never searched.
        missingView:
        {
            id = R.id.missingProductMenu;
            TextInputLayout missingProductMenu = ViewBindings.findChildViewById(rootView, id);
            if (missingProductMenu == null) {
                break missingView;
            }

            id = R.id.missingProductNameResultAfter;
            TextView missingProductNameResultAfter = ViewBindings.findChildViewById(rootView, id);
            if (missingProductNameResultAfter == null) {
                break missingView;
            }

            id = R.id.reasonMissing;
            MaterialAutoCompleteTextView reasonMissing = ViewBindings.findChildViewById(rootView, id);
            if (reasonMissing == null) {
                break missingView;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ResultAfterItemBinding((ConstraintLayout) rootView, missingProductMenu,
                    missingProductNameResultAfter, reasonMissing);
        }
        // If reasonMissing is absent, for example, the message ends with the package:type/entry
        // resource name of R.id.reasonMissing.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
