/*
 * Base fragment that connects HingesFragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the fragment once through the component of a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper so
 * lookups and inflated views see the fragment's component. The default ViewModel factory is routed
 * through DefaultViewModelFactories. Both onAttach overloads run the same wrap-then-inject
 * sequence, and the injected flag keeps members from being set twice.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HingesFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once from super.getContext() on the first attach and then reused; because it is never
   * cleared, a later attach does not rewrap a new context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built; while false, getContext
   * returns null whenever the underlying fragment has no context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so repeated onAttach callbacks skip injection.
   */
  private boolean injected = false;

  Hilt_HingesFragment(int layoutRes) {
    super(layoutRes);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    return getComponentManager();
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
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // while with the flag true the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to HingesFragment_GeneratedInjector and this to HingesFragment, so this
   * class only works as the base of HingesFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HingesFragment_GeneratedInjector) generatedComponent()).injectHingesFragment((HingesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The base attach runs first so super.getContext() is set when initializeComponentContext
    // builds the wrapper; injection comes last.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment use a clone bound to the context from FragmentComponentManager.createContextWrapper, not the host's
    // own inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is protected so a subclass can supply another manager; under
          // the lock it runs at most once per fragment.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Any wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different activity fails the check with an IllegalStateException instead of reusing the old
    // component.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
