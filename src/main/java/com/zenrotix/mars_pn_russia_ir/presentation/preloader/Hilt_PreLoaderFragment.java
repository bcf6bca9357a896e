/*
 * Gives PreLoaderFragment access to its Hilt component by wrapping the host context, injecting the
 * fragment a single time on attach, and answering generatedComponent requests. The attach path
 * runs super.onAttach, then initializeComponentContext, then inject; inject fetches the component
 * via componentManagerInternal and casts it to PreLoaderFragment_GeneratedInjector before passing
 * the fragment in. componentManagerInternal builds one FragmentComponentManager on first use, and
 * every later caller gets that same object. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out component-wrapped versions of the context, inflater
 * and ViewModel factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreLoaderFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * False until initializeComponentContext reads the real flag from the host context; getContext
   * consults it when super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body once per instance even though onAttach(Context) and
   * onAttach(Activity) both call it.
   */
  private boolean injected = false;

  Hilt_PreLoaderFragment(int contentLayoutId) {
    super(contentLayoutId);
	this.disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  /**
   * Overridable hook called in this class only from componentManagerInternal, so it runs at most
   * once per fragment instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the fix is disabled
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
      ((PreLoaderFragment_GeneratedInjector) generatedComponent()).injectPreLoaderFragment(UnsafeCasts.<PreLoaderFragment>unsafeCast(this));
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment's component so views it inflates can reach
    // that component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Lazily created once, guarded by double-checked locking
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or when the wrapper's Activity is the one being attached;
    // a different Activity makes checkState throw.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
