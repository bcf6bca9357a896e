/*
 * Base for GoldenShelfFragment that adds Hilt dependency injection to an AppBaseFragment with view
 * binding type T. Attaching builds a context wrapper once and then injects the fragment through
 * the component that a lazily created FragmentComponentManager returns, cast to
 * GoldenShelfFragment_GeneratedInjector. getContext and onGetLayoutInflater both hand out that
 * wrapper, and view models come from a Hilt factory layered over the default one. The wrapper, the
 * manager and the injected flag are per-instance state, and onAttach must run before inject.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf;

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

public abstract class Hilt_GoldenShelfFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach only; a later attach must come from the same activity this wrapper
     * holds.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from the host context along with the wrapper; true means getContext keeps returning
     * the wrapper after detach.
     */
    private boolean disableGetContextFix = false;
    /**
     * volatile is what lets the unlocked first null check in getComponentManager see a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_GoldenShelfFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both fields come from the same super.getContext() value, and a wrapper that already exists
     * is never replaced.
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
        // If the fix is active (flag false) and there is no host, null is returned rather than the
        // wrapper from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the default factory as its fallback for view models it
        // does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Set before injecting, so any second call, such as from the other onAttach overload,
        // returns at once.
        if (!this.injected) {
            this.injected = true;
            GoldenShelfFragment_GeneratedInjector injector = (GoldenShelfFragment_GeneratedInjector) this.generatedComponent();
            // The cast holds as long as the concrete class of this instance is
            // GoldenShelfFragment.
            GoldenShelfFragment fragment = (GoldenShelfFragment) UnsafeCasts.unsafeCast(this);
            injector.injectGoldenShelfFragment(fragment);
        }

    }

    @Override
    public void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before the wrapper is built from
        // it.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper of itself so that inflated views see the
        // fragment's wrapped context.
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
        // On the first attach no wrapper exists and the check passes; attaching to another
        // activity later fails, since the wrapper still points at the earlier one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
