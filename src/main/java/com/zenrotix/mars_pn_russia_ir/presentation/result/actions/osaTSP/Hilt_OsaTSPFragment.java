/*
 * Base for OsaTSPFragment that adds Hilt dependency injection to an AppBaseFragment with view
 * binding type T. On attach a context wrapper is built once, then the component from a lazily
 * created FragmentComponentManager, cast to OsaTSPFragment_GeneratedInjector, injects the
 * fragment. That wrapper is what getContext returns and what inflation uses, and view models come
 * from a Hilt factory over the default one. The wrapper, the manager and the injected flag belong
 * to each instance and are set up by onAttach before injection.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OsaTSPFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Assigned on the first attach and kept; later attaches are checked against the activity it
     * wraps.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper; true means getContext keeps returning the wrapper once the
     * fragment has no host.
     */
    private boolean disableGetContextFix = false;
    /**
     * volatile makes the unlocked null check in getComponentManager safe to pair with the locked
     * one when publishing the manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_OsaTSPFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * A second call is a no-op, so the wrapper and flag keep the values from the first attach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        return this.getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a fragment with no host returns null, not the wrapper
        // cached earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the fallback for view models that Hilt's fragment factory
        // does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guards against a second injection, since both onAttach overloads reach this method.
        if (!this.injected) {
            this.injected = true;
            OsaTSPFragment_GeneratedInjector injector = (OsaTSPFragment_GeneratedInjector) this.generatedComponent();
            // Valid only when this instance's concrete class is OsaTSPFragment.
            OsaTSPFragment fragment = (OsaTSPFragment) UnsafeCasts.unsafeCast(this);
            injector.injectOsaTSPFragment(fragment);
        }

    }

    @Override
    public void onAttach(Context context) {
        // super comes first so that super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper of itself gives views inflated here the fragment's
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Passes when no wrapper exists yet; reattaching to a different activity fails, because
        // the stored wrapper still refers to the first one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
