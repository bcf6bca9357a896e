/*
 * Base fragment that lets Hilt inject OsaMWCFragment. On attach it wraps the host context in a
 * component-aware ContextWrapper, lazily builds a FragmentComponentManager and calls the injector
 * once. getContext, the layout inflater and the default ViewModel factory are all routed through
 * that component, so views and view models resolve their dependencies from it. The manager is
 * created under a lock. The wrapper and the injected flag are set from lifecycle callbacks.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OsaMWCFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Created once in initializeComponentContext and then returned by getContext. It stays null
   * until a host context first exists.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the double-checked locking in getOrCreateComponentManager publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first built; while false, getContext returns
   * null whenever no host is attached.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the two onAttach overloads, which may both run, inject only once.
   */
  private boolean injected = false;

  Hilt_OsaMWCFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null check makes this idempotent, so the wrapper and flag are fixed by the first host
   * context seen.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getOrCreateComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host attached, this returns null unless the flag turned the check off, in which case
    // the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((OsaMWCFragment_GeneratedInjector) generatedComponent()).injectOsaMWCFragment(UnsafeCasts.<OsaMWCFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so views inflated by this fragment
    // resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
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
    final ContextWrapper contextWrapper = componentContext;
    // Fails if the wrapper already exists for a different activity, since the cached
    // componentContext would still point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
