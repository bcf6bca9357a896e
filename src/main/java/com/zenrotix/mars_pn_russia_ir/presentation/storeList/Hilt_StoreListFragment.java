/*
 * Connects StoreListFragment to a Hilt fragment component. Either onAttach overload wraps the host
 * context once, then injects the fragment through the component cast to
 * StoreListFragment_GeneratedInjector, at most once per instance. A lazily built component manager
 * backs generatedComponent and componentManager. getContext and onGetLayoutInflater hand out the
 * component-aware wrapper, and default ViewModels go through Hilt's fragment factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreListFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext; once set it is never replaced, and
     * onAttach(Activity) compares its activity to the new one.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in lazyComponentManager sees a fully constructed manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context alongside componentContext; when true, getContext still returns
     * the wrapper after detach.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    protected void inject() {
        if (!this.injected) {
            // Set first, so an injection that throws is not retried on a later attach.
            this.injected = true;
            ((StoreListFragment_GeneratedInjector) generatedComponent()).injectStoreListFragment((StoreListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_StoreListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment would be re-attached to a different activity
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check, so a first attach, with no wrapper yet, always passes it.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext rather than this.getContext, since the override calls back
            // into this method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapped for this fragment's component
        // rather than the plain host context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked: the outer read skips the lock once set; the inner read stops two racing
        // threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
