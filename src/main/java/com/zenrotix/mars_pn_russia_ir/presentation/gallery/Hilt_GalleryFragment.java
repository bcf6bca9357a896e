package com.zenrotix.mars_pn_russia_ir.presentation.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import base.BaseViewModel;

import managers.ComponentManager;

import internal.ComponentSource;
import internal.Preconditions;
import internal.FragmentUnwrapper;

import contextfix.ContextFixChecker;

import factories.ViewModelFactoryWrapper;

/**
 * Connects the gallery fragment to its dependency component on attach. The layout id is passed on
 * to AppBaseFragment.
 */
public abstract class Hilt_GalleryFragment<T extends BaseViewModel> extends AppBaseFragment<T> implements ComponentSource {
  private ContextWrapper componentContext;

  private volatile ComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GalleryFragment(int layout) {
    super(layout);
  }

  /**
   * Only the first call builds the wrapper. Later calls keep that context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixChecker.needsContextFix(super.getContext());
    }
  }

  public ComponentSource componentManager() {
    return getComponentManager();
  }

  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach. After detach it returns null only when needsContextFix
    // was false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models requested here come from the component.
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment's dependencies only once.
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call cannot inject twice. An injection that
      // throws is not retried.
      injected = true;
      ((GalleryFragment_GeneratedInjector) generatedComponent()).injectGalleryFragment((GalleryFragment) FragmentUnwrapper.unwrap(this));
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
    // Clones the inflater, so inflated views get a context built from this fragment.
    return localInflater.cloneInContext(ComponentManager.createInflaterContext(localInflater, this));
  }

  public final ComponentManager getComponentManager() {
    // Double-checked locking. Because the field is volatile, the unlocked read sees a fully built
    // manager.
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
    // Throws when reattached to a different activity, because the wrapper and injected objects
    // belong to the first one.
    Preconditions.checkState(wrappedActivity == null || ComponentManager.getActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
