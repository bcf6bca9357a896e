/*
 * Connects a view-binding fragment to its dependency component. On attach it wraps the host
 * context and then injects the fragment once, through the IsaOsaFragment_GeneratedInjector
 * interface. A FragmentComponentManager is created lazily and supplies the component. getContext
 * and onGetLayoutInflater return context wrappers built from it, so callers and inflated views see
 * the component context. Both onAttach overloads share initializeComponentContext and inject, and
 * the injected flag makes any later injection a no-op. The default view-model factory is routed
 * through DefaultViewModelFactories.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IsaOsaFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first initialization and is never replaced after that, so later
     * attaches reuse the same wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked locking in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the host context at the first initialization. When it is true, getContext keeps
     * returning the cached wrapper even after super.getContext() becomes null.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, and this flag limits the injection to the first of
     * those calls.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    Hilt_IsaOsaFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final FragmentComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Both values are computed only on the first call and are derived from super.getContext(), so
     * this must run after the base onAttach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached fragments have no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory go through DefaultViewModelFactories before reaching
        // the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the injector call, so a reentrant call does not inject twice. The
     * cast requires the concrete subclass to be an IsaOsaFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((IsaOsaFragment_GeneratedInjector) generatedComponent()).injectIsaOsaFragment((IsaOsaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone wraps the base inflater's context, so views inflated by this fragment resolve
        // the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so the check below sees the wrapper from any
        // earlier attach.
        ContextWrapper wrappedActivity = componentContext;
        // On a repeat attach, the activity found inside the existing wrapper must equal the new
        // activity; otherwise the check fails with this message.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
