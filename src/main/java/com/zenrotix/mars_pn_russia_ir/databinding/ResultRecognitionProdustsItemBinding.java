/*
 * Binds the result_recognition_produsts_item layout and exposes two TextViews inside a
 * ConstraintLayout root. inflate creates the view and calls bind. bind resolves both text views by
 * id and either returns a binding holding them or throws an exception naming the first missing
 * view.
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

public final class ResultRecognitionProdustsItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView productReason;

    @NonNull
    public final TextView productRecognitionName;

    private ResultRecognitionProdustsItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView productReason,
            @NonNull TextView productRecognitionName
    ) {
        this.rootView = rootView;
        this.productReason = productReason;
        this.productRecognitionName = productRecognitionName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent layout params.
     */
    @NonNull
    public static ResultRecognitionProdustsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultRecognitionProdustsItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent supplies layout params without attaching; when attachToParent is true,
        // the addView below attaches the root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.result_recognition_produsts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultRecognitionProdustsItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // productReason is looked up before productRecognitionName, so a layout missing both
        // reports productReason.
        missingView:
        {
            id = R.id.productReason;
            TextView productReason = ViewBindings.findChildViewById(rootView, id);
            if (productReason == null) {
                break missingView;
            }

            id = R.id.productRecognitionName;
            TextView productRecognitionName = ViewBindings.findChildViewById(rootView, id);
            if (productRecognitionName == null) {
                break missingView;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ResultRecognitionProdustsItemBinding((ConstraintLayout) rootView,
                    productReason, productRecognitionName);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
