/*
 * Connects a view-binding fragment to Hilt. It lazily creates one FragmentComponentManager, wraps
 * the host context so lookups reach that component, and injects the concrete VisitsListFragment
 * once on attach. Both onAttach overloads create the wrapped context before inject runs.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory expose Hilt-aware
 * versions of the framework objects. Shared state is componentContext, the injected flag and
 * componentManager.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VisitsListFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept afterwards; onAttach(Activity) checks any later
     * activity against it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Taken from the host context when the wrapper is created. When true, getContext still returns
     * the old wrapper once the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Stops inject from running twice, because one attach can reach both onAttach overrides.
     */
    private boolean injected;
    /**
     * Volatile so that getComponentManager's double-checked locking publishes a fully built
     * manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;

    Hilt_VisitsListFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.disableGetContextFix = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper; it is kept even if the host context changes
        // later.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached (super context null) this returns null as a plain fragment would, unless
        // disableGetContextFix was set; then the stored wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply this fragment's ViewModels, with the
        // framework factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the injector call, so an exception during injection leaves the
        // fragment marked injected, and nothing retries it.
        if (!this.injected) {
            this.injected = true;
            ((VisitsListFragment_GeneratedInjector)this.generatedComponent()).injectVisitsListFragment((VisitsListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when a host
        // activity exists, so the next two calls may already have run there.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment can reach
        // its Hilt component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
        // Passes on first attach, when the wrapper is still null, or when FragmentComponentManager.findActivity of the stored
        // wrapper is this same activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
