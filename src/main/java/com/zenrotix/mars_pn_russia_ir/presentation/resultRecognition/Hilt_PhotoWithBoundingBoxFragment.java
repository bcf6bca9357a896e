package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import j8.a_2;

import si.g_2;

import ui.b_2;
import ui.c_2;
import ui.d_2;

public abstract class Hilt_PhotoWithBoundingBoxFragment<T extends a_2> extends AppBaseFragment<T> implements b_2 {
  /**
   * Volatile, so the unlocked first read in componentManagerInternal never sees a half-built
   * manager.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  Hilt_PhotoWithBoundingBoxFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and null is returned unless disableGetContextFix
    // was set. This keeps the wrapper from being built around a missing context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ri.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedActivityContext = componentContext;
    // The condition holds on a first attach, or when g_2.d of the existing wrapper is this same
    // activity.
    c_2.d(wrappedActivityContext == null || g_2.d(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns an inflater cloned into the component-aware context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  /**
   * Creates the component context wrapper around the fragment's context once.
   */
  private void initializeComponentContext() {
    // Built only once, so later attaches reuse both the wrapper and the flag taken from the first
    // context.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = oi.a_2.a(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager using double-checked locking.
   */
  public final g_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
      // Both onAttach overloads call inject(). The flag is set before injecting, so injection runs
      // at most once, and not again even if it throws.
      if (!injected) {
        injected = true;
        ((PhotoWithBoundingBoxFragment_GeneratedInjector) generatedComponent()).injectPhotoWithBoundingBoxFragment(
                (PhotoWithBoundingBoxFragment) d_2.a(this));
      }
  }
}
