/*
 * Base fragment that connects a SelectReasonAbsenceFragment to Hilt. It wraps the host context,
 * builds one FragmentComponentManager on first use, and injects the subclass's fields when the
 * fragment attaches. Both onAttach variants first set up the wrapped context and then call inject,
 * which runs the injector at most once per instance. getContext and the layout inflater hand out
 * wrapped contexts so that lookups resolve through this fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SelectReasonAbsenceFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Wrapper around the host context, built on the first attach or getContext call and then reused
   * for the life of the instance.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context at the same moment componentContext is built. True means the fix is
   * switched off, and getContext keeps returning the old wrapper after the host context is gone.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the subclass's fields are filled only once, even though both attach callbacks
   * call it.
   */
  private boolean injected = false;

  Hilt_SelectReasonAbsenceFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only while componentContext is still null, so a later attach never replaces the first
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    return componentManagerLazy();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  /**
   * The volatile field plus the lock ensure only one FragmentComponentManager is created, even when calls
   * overlap.
   */
  public final FragmentComponentManager componentManagerLazy() {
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
  public Context getContext() {
    // With the fix active, a fragment whose host context is gone (before attach or after detach)
    // reports null instead of exposing a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapped context lets views inflated for this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both attach callbacks call inject, but the injected flag makes only the first call do any
    // work.
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested or repeated attach cannot start a
      // second injection.
      injected = true;
      ((SelectReasonAbsenceFragment_GeneratedInjector) generatedComponent()).injectSelectReasonAbsenceFragment((UnsafeCasts.<SelectReasonAbsenceFragment>unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A fragment reattached to a different activity would still hold a wrapper over the old one.
    // The check throws in that case and passes on the first attach, when no wrapper exists yet.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for Hilt's fragment ViewModel factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
