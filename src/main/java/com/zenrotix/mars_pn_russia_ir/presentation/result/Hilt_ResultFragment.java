/*
 * Base for ResultFragment that hooks Hilt dependency injection into an AppBaseFragment with view
 * binding type T. On attach it wraps the host context once, then gets the component from a lazily
 * built FragmentComponentManager and casts it to ResultFragment_GeneratedInjector to fill in this
 * fragment. The same wrapped context is returned by getContext and used for layout inflation. The
 * wrapper, the component manager and the injected flag are per-instance state that onAttach sets
 * up before injection runs.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result;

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

public abstract class Hilt_ResultFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and kept afterwards; the activity it wraps is checked against
     * any later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext returns the
     * cached wrapper even while the fragment has no host.
     */
    private boolean disableGetContextFix = false;
    /**
     * volatile so that the double-checked locking in getComponentManager never hands another
     * thread a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once a wrapper exists, so a second attach keeps the first wrapper and the first
     * flag value.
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
        // With the fix active (flag false), a detached fragment reports null, as a plain fragment
        // would, instead of a stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the fallback for view models that the Hilt factory
        // does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag keeps injection to one run per instance, although both onAttach overloads call
        // this method.
        if (!this.injected) {
            this.injected = true;
            ((ResultFragment_GeneratedInjector) (this.generatedComponent())).injectResultFragment(((ResultFragment) (UnsafeCasts.unsafeCast(
                    this))));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is set before initializeComponentContext
        // builds the wrapper from it.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper around itself makes views inflated here see a
        // context tied to this fragment.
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
        // Passes when no wrapper exists yet; if the fragment is attached again to a different
        // activity, the old wrapper would point at the wrong host, so the check fails.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
