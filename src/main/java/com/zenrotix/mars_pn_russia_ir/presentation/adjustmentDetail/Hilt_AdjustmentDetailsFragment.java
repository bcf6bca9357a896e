/*
 * Base class for AdjustmentDetailsFragment that connects it to a Hilt fragment component. On
 * attach it wraps the host context once in a component-aware ContextWrapper. It then injects the
 * fragment once, through the component it gets from a lazily built FragmentComponentManager.
 * getContext hands out that wrapper, and layout inflaters are cloned onto a wrapper so inflated
 * views see the same component. The default ViewModel factory is routed through Hilt. Both
 * onAttach overloads run the same wrap-then-inject sequence, and field flags keep each step from
 * repeating.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AdjustmentDetailsFragment<T extends ViewBinding>
    extends AppBaseFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Built on the first attach and reused afterwards; getContext returns it instead of the raw host
   * context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read once from the host context when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Set before injecting, so the second onAttach overload, or a later attach, does not inject
   * again.
   */
  private boolean injected;

  Hilt_AdjustmentDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);

    disableGetContextFix = false;
    injected = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    return componentManagerImpl();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the flag read at wrap time disabled that
    // behaviour.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdjustmentDetailsFragment_GeneratedInjector) generatedComponent())
          .injectAdjustmentDetailsFragment(UnsafeCasts.<AdjustmentDetailsFragment>unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManagerImpl() {
    // Lazily creates the component manager with double-checked locking.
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
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to a different activity, because the kept wrapper and the injected
    // objects belong to the first one.
    Preconditions.checkArgument(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
