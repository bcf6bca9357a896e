/*
 * Base fragment that makes a view-binding fragment injectable. It lazily creates a
 * FragmentComponentManager, wraps the host context so lookups resolve through the fragment's
 * component, and injects the concrete PhotoWithBoundingBoxFragment when it is attached. Both
 * onAttach overloads build the wrapper first and then call inject(), which acts only once per
 * instance because of the injected flag. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() all route through the same component. componentContext and
 * the two flags are set on the first attach and kept afterwards.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhotoWithBoundingBoxFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked first read in componentManagerInternal sees a fully published
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Created once by initializeComponentContext and kept across attaches. onAttach(Activity) checks
   * each later attach against it.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the wrapper even after the superclass context becomes null.
   */
  private boolean disableGetContextFix = false;

  Hilt_PhotoWithBoundingBoxFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Creates the component manager for this fragment.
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
    // The superclass context is null before attach or after detach. In that case null is returned
    // unless the fix is disabled; otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so ViewModel creation goes through the
    // fragment-level factory from DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedActivityContext = componentContext;
    // The condition holds on a first attach, or when findActivity of the existing wrapper is this same
    // activity.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs after the wrapper exists. The injected flag turns any repeat attach into a no-op.
    inject();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Same order as the Activity overload: wrap the context first, then inject once.
    inject();
  }

  /**
   * Returns an inflater cloned into the component-aware context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater's own context rather than from componentContext, so
    // views inflated here resolve through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Creates the component context wrapper around the fragment's context once.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured together with the wrapper, so it keeps its value from the first
      // attach onward.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager using double-checked locking.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, made under the lock, stops two threads that passed the first
        // check from both creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
      if (!injected) {
        // The flag is set before injecting, so a repeated attach skips injection. The unchecked
        // cast expects the runtime object to be a PhotoWithBoundingBoxFragment.
        injected = true;
        ((PhotoWithBoundingBoxFragment_GeneratedInjector) generatedComponent()).injectPhotoWithBoundingBoxFragment(
                UnsafeCasts.<PhotoWithBoundingBoxFragment>unsafeCast(this));
      }
  }
}
