/*
 * Wraps the permission_camera_fragment layout, exposing only its ConstraintLayout root because no
 * child views are bound.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;

import androidx.viewbinding.ViewBinding;

public final class PermissionCameraFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private PermissionCameraFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PermissionCameraFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionCameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout itself; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.permission_camera_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookups, binding reduces to a null check and a cast: a null rootView throws
     * NullPointerException with message rootView, and a root that is not a ConstraintLayout throws
     * ClassCastException.
     */
    public static PermissionCameraFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PermissionCameraFragmentBinding((ConstraintLayout) rootView);
    }
}
