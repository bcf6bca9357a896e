/*
 * Sets up dependency injection for TaskScreenFragment. On attach it wraps the host context, checks
 * that the fragment is not being reattached to a different activity, and injects once through the
 * component taken from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater
 * hand out the wrapped context, so code and inflated views can reach the fragment component. The
 * default ViewModel factory is wrapped so that Hilt view models can be created for this fragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TaskScreenFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManagerInternal hands other threads
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Keeps inject from running twice, since a single attach can pass through both onAttach
     * overloads.
     */
    private boolean injected = false;
    /**
     * Built only while still null, from the first base context seen, and reused after that, so it
     * stays tied to the first host activity.
     */
    private android.content.ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    
    Hilt_TaskScreenFragment(int layoutId) {
        super(layoutId);
    }
    
    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }
    
    private final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @java.lang.Override()
    public void onAttach(android.app.Activity parent) {
        super.onAttach(parent);
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one. This check throws unless no wrapper exists yet or the existing wrapper wraps this
        // same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == parent,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    
    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a repeated or re-entrant attach finds it true and
            // skips the call.
            injected = true;
            ((TaskScreenFragment_GeneratedInjector) generatedComponent())
                    .injectTaskScreenFragment((TaskScreenFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @java.lang.Override()
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @java.lang.Override()
    public android.content.Context getContext() {
        // Without a base context, report none unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }
    
    /**
     * Override point for the manager; it is consulted only on the first componentManagerInternal
     * call.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so that Hilt-bound view models come from the component and
        // all others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
