/*
 * Adds Hilt injection to the database-state fragment base. A FragmentComponentManager, created on
 * first use, owns the fragment's component. onAttach wraps the host context once and then injects
 * the fragment by casting that component to DbStateFragment_GeneratedInjector. getContext,
 * onGetLayoutInflater and the default view model factory all route through the same wrapper or
 * component. The wrapper and the injected flag are set on the first attach and then kept, so a
 * later attach to a different activity is rejected.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dbstate;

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

public abstract class Hilt_DbStateFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; it stays null until the first attach, or a getContext call
   * with a host present, and is then reused.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first built; while false, getContext returns
   * null whenever the fragment has no host.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DbStateFragment(int layout) {
    super(layout);
  }
  
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once; the fix flag is read from the same host context at the same moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  public GeneratedComponentManager<?> componentManager() {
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
    // With no host, this returns null unless the fix is disabled; in that case the wrapper cached
    // by an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory gets the default factory as a fallback for view models it does not
    // create itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment's dependencies only once.
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a second onAttach, from either overload, skips injection
      // rather than injecting twice.
      injected = true;
      ((DbStateFragment_GeneratedInjector) generatedComponent()).injectDbStateFragment((DbStateFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper bound to this fragment, so views inflated for it
    // can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
  
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second null check under the lock stops two threads from each building a manager.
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
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; a null wrapper
    // means this is the first attach, and a mismatch fails the state check with the message given.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
