/*
 * Base fragment that ties RepresentationFragment to a Hilt fragment component. The first attach
 * builds a component-aware ContextWrapper around the host context and injects the fragment through
 * RepresentationFragment_GeneratedInjector. Injection happens only once per instance. A lazily
 * created FragmentComponentManager backs generatedComponent(), and the wrapped context is what
 * getContext(), onGetLayoutInflater and the default ViewModel factory use. Reattaching to a
 * different activity is rejected.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RepresentationFragment<T extends ViewBinding> extends AppBaseFragment<T>
    implements GeneratedComponentManager {
  /**
   * Built only once, and later calls to initializeComponentContext leave it unchanged.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated call from the second onAttach overload does
   * nothing.
   */
  private boolean injected = false;

  Hilt_RepresentationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Taken from the host context on first wrap. When true, a detached fragment still hands back its
   * earlier wrapper instead of null.
   */
  private boolean disableGetContextFix = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no context and the fix has not been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets ViewModelProvider create view models through this fragment's component instead of the
    // plain default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((RepresentationFragment_GeneratedInjector) generatedComponent()).injectRepresentationFragment(
                        (RepresentationFragment) UnsafeCasts.unsafeCast(this));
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
    // Inflated views get a context wrapped around the component, so views created from layouts can
    // be injected too.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by a lock.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Ensures the fragment is not attached to a different activity than the one its context was
   * created for.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // The check passes on the first attach, when no wrapper exists, or when the existing wrapper
    // resolves to this same activity.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }
}
