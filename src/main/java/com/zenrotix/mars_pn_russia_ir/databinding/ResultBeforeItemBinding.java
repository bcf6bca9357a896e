/*
 * Wraps an inflated result_before_item layout and exposes its ConstraintLayout root, a CheckBox
 * and a TextView as fields. The inflate overloads build the tree and pass it to bind. bind finds
 * both children by id and returns the binding, or throws a NullPointerException that names the
 * first child it could not find.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

public final class ResultBeforeItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkboxResultBefore;

    @NonNull
    public final TextView missingProductName;

    private ResultBeforeItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkboxResultBefore,
            @NonNull TextView missingProductName
    ) {
        this.rootView = rootView;
        this.checkboxResultBefore = checkboxResultBefore;
        this.missingProductName = missingProductName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so no parent layout params are
     * applied.
     */
    @NonNull
    public static ResultBeforeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultBeforeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The parent only supplies layout params here; attaching happens solely through addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.result_before_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultBeforeItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The checkbox is searched first, so a layout lacking both views reports only
        // checkbox_result_before.
        missingView:
        {
            id = R.id.checkbox_result_before;
            CheckBox checkboxResultBefore = ViewBindings.findChildViewById(rootView, id);
            if (checkboxResultBefore == null) {
                break missingView;
            }

            id = R.id.missingProductName;
            TextView missingProductName = ViewBindings.findChildViewById(rootView, id);
            if (missingProductName == null) {
                break missingView;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ResultBeforeItemBinding((ConstraintLayout) rootView, checkboxResultBefore,
                    missingProductName);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
