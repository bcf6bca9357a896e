/*
 * Base class for CameraFragment that ties it to a Hilt fragment component. When attached, it wraps
 * the host context once in a ContextWrapper linked to the component. It then injects the fragment
 * once, through a component taken from a FragmentComponentManager that is created lazily.
 * getContext returns that wrapper, and each layout inflater is cloned onto a wrapper so inflated
 * views reach the same component. The default ViewModel factory is routed through Hilt. Both
 * onAttach overloads follow the same wrap-then-inject order, and the fields below stop either step
 * from repeating.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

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

public abstract class Hilt_CameraFragment<T extends ViewBinding>
    extends AppBaseFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Created on the first attach and kept; getContext hands this out rather than the host context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the host context when the wrapper is made; when true, getContext still returns the
   * wrapper after detach.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  Hilt_CameraFragment(int contentLayoutId) {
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
    // Without a host context the fragment reports null, unless the flag read at wrap time turned
    // that off.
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
   * The flag is set before injecting, so whichever onAttach overload runs second finds the
   * injection already done.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CameraFragment_GeneratedInjector) generatedComponent())
          .injectCameraFragment(UnsafeCasts.<CameraFragment>unsafeCast(this));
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
    // Fails if the fragment is attached again to a different activity, since the kept wrapper and
    // the injected objects came from the first.
    Preconditions.checkArgument(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
