/*
 * Base fragment that adds Hilt injection to AdjoinedSectionFragment on top of AppBaseFragment.
 * When the fragment attaches, it wraps the host context in a component context and then injects
 * once through the fragment component, which comes from a lazily built component manager.
 * getContext() and onGetLayoutInflater() return wrapped contexts so that lookups and inflated
 * views see the fragment component. The default ViewModel factory is wrapped so Hilt ViewModels
 * can be resolved.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdjoinedSectionFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the context from super.getContext(); it is created once and then reused, and nothing in
   * this class resets it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the context is first wrapped. When it is true,
   * getContext() keeps returning the wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

    /**
     * Volatile so that the double-checked lazy creation shows a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so fields are injected once even though both onAttach overloads call it.
     */
    private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdjoinedSectionFragment_GeneratedInjector) generatedComponent())
          .injectAdjoinedSectionFragment((AdjoinedSectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_AdjoinedSectionFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
        // Stays false until initializeComponentContext() reads the real flag.
        disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    // This null check makes the method run only once: later attaches or getContext() calls reuse
    // the first wrapper and the first flag reading.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  public final FragmentComponentManager componentManager() {
        return this.getComponentManager();
    }

  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @NonNull
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

  @Nullable
    @Override
    public Context getContext() {
        // If the fragment is detached (super context null) and the fix is enabled (flag false),
        // this returns null as an unwrapped fragment would. Otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
    initializeComponentContext();
    return componentContext;
    }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    // The context is wrapped before inject(), and the injected flag keeps the other onAttach
    // overload from injecting a second time.
    initializeComponentContext();
        inject();
    }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Attaching is allowed when no wrapper exists yet or when the wrapper's activity is this same
    // activity. Reattaching to a different activity fails with the message below, because the
    // wrapper is never rebuilt.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater with a wrapped context, so views inflated through it can
    // reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager, guarded by componentManagerLock.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one was waiting.
                if (componentManager == null) {
                componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
