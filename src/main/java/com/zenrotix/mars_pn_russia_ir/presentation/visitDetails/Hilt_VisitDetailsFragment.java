package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import j8.a_2;

import si.g_2;

import ui.b_2;
import ui.c_2;
import ui.d_2;

/**
 * Base for VisitDetailsFragment: it holds the context wrapper and component manager, and injects
 * members at most once, on first attach.
 */
public abstract class Hilt_VisitDetailsFragment<T extends a_2> extends AppBaseFragment<T> implements b_2 {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected;
    /**
     * volatile so the unlocked read in getComponentManager sees a fully set reference.
     */
    private volatile g_2 componentManager;

    Hilt_VisitDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.disableGetContextFix = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public b_2 componentManager() {
        return this.getComponentManager();
    }

    /**
     * Runs only while componentContext is null, so the wrapper and disableGetContextFix are fixed
     * from the first attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = oi.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach the wrapper stays set, so null is returned here unless disableGetContextFix
        // was set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ri.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Both onAttach overloads call this; the flag stops a second injection.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VisitDetailsFragment_GeneratedInjector)this.generatedComponent()).injectVisitDetailsFragment((VisitDetailsFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first so super.getContext() is non-null when the wrapper is
        // built.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(g_2.c(localInflater, this));
    }

    public final g_2 getComponentManager() {
        // Double-checked locking: the second null check under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Passes on first attach, when the wrapper is still null, or when g_2.d of the stored
        // wrapper is this same activity.
        c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
