/*
 * Wraps the fragment_login layout in typed references to its title text, image, progress bar, two
 * buttons and the username and password input layouts with their edit texts. inflate builds the
 * tree from R.layout.fragment_login and passes the root to bind. bind looks up each child by ID in
 * a fixed order and throws on the first one missing. The container field is simply the root
 * itself, so getRoot and container return the same ConstraintLayout. An instance exists only when
 * all lookups succeeded.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Same object as container, because bind fills both from rootView.
     */
    private final ConstraintLayout rootView;

    public final TextView authorization;

    /**
     * Not looked up by ID: bind assigns the root here, so it is always identical to getRoot().
     */
    public final ConstraintLayout container;

    public final MaterialButton dbStateButton;

    public final ImageView imageLable;

    public final ProgressBar loadingProgressBar;

    public final MaterialButton loginButton;

    /**
     * The TextInputLayout wrapper, stored separately from passwordEditText, which bind finds under
     * R.id.password_edit_text.
     */
    public final TextInputLayout password;

    public final TextInputEditText passwordEditText;

    /**
     * The TextInputLayout wrapper; its edit text is stored in usernameEditText, found under
     * R.id.username_edit_text.
     */
    public final TextInputLayout username;

    public final TextInputEditText usernameEditText;

    private FragmentLoginBinding(ConstraintLayout rootView,
            TextView authorization, ConstraintLayout container,
            MaterialButton dbStateButton, ImageView imageLable,
            ProgressBar loadingProgressBar, MaterialButton loginButton,
            TextInputLayout password, TextInputEditText passwordEditText,
            TextInputLayout username, TextInputEditText usernameEditText) {
        this.rootView = rootView;
        this.authorization = authorization;
        this.container = container;
        this.dbStateButton = dbStateButton;
        this.imageLable = imageLable;
        this.loadingProgressBar = loadingProgressBar;
        this.loginButton = loginButton;
        this.password = password;
        this.passwordEditText = passwordEditText;
        this.username = username;
        this.usernameEditText = usernameEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens in the explicit addView below,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        int id;
        // id is set before each search, so a break leaves id naming the first missing child; the
        // container step sets no id because it cannot break.
        missingId: {
            id = R.id.authorization;
            TextView authorization = ViewBindings.findChildViewById(rootView, id);
            if (authorization == null) {
                break missingId;
            }

            // The root is cast here, after authorization was found, so a root that is not a
            // ConstraintLayout throws ClassCastException before any later lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.dbStateButton;
            MaterialButton dbStateButton = ViewBindings.findChildViewById(rootView, id);
            if (dbStateButton == null) {
                break missingId;
            }

            id = R.id.imageLable;
            ImageView imageLable = ViewBindings.findChildViewById(rootView, id);
            if (imageLable == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.password;
            TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            // The ID differs in form from the field name; the view must exist under
            // R.id.password_edit_text.
            id = R.id.password_edit_text;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.username;
            TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.username_edit_text;
            TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so root and container refer to the same
            // view.
            return new FragmentLoginBinding((ConstraintLayout) rootView, authorization, container,
                    dbStateButton, imageLable, loadingProgressBar, loginButton, password,
                    passwordEditText, username, usernameEditText);
        }
        // Reached only by a break; the remembered id becomes a package:id/name string in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
