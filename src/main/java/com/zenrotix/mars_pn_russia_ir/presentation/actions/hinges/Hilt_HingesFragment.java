package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges;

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

/**
 * Wraps the host context for its component and injects the fragment's fields the first time it is
 * attached.
 */
public abstract class Hilt_HingesFragment<T extends a_2> extends AppBaseFragment<T> implements b_2 {
  private ContextWrapper componentContext;

  /**
   * While this is false, getContext returns null when there is no host context instead of building
   * a wrapper.
   */
  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps injection to one run.
   */
  private boolean injected = false;

  Hilt_HingesFragment(int layoutRes) {
    super(layoutRes);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only once. Later attaches reuse this first wrapper, which is why onAttach(Activity)
      // checks the activity.
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = oi.a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null rather than wrapping a null context, unless the flag is set.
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

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a nested or failed injection is not repeated.
      injected = true;
      ((HingesFragment_GeneratedInjector) generatedComponent()).injectHingesFragment((HingesFragment) d_2.a(this));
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
    // Views inflated by this fragment use a clone bound to the context from g_2.c, not the host's
    // own inflater.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final g_2 getComponentManager() {
    // The volatile read lets the unlocked check see a fully built manager. The second check under
    // the lock stops two threads from each creating one.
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
    // Passes only when nothing was wrapped yet or the wrapped context belongs to this same
    // activity. Any other activity fails with the message.
    c_2.d(
        wrappedContext == null || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
