/*
 * Base class for PlanogramFragment that connects it to Hilt injection. Each onAttach overload lets
 * the parent attach first, then builds a component-aware wrapper around the host context and
 * injects the fragment once. Injection goes through the component from a FragmentComponentManager
 * created on first request. The cached wrapper in componentContext is returned by getContext and
 * checked by onAttach(Activity), which rejects a later attach to another activity. Inflated views
 * and default view models are also created through Hilt-aware wrappers and factories.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlanogramFragment<T extends ViewBinding> extends AppBaseFragment<T> implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Taken from the FragmentGetContextFix flag when the wrapper is created. While false, a null
    * base context makes getContext return null rather than the stale wrapper.
    */
   private boolean disableGetContextFix;
   /**
    * Volatile so that the lock-free check in getComponentManager never observes a partly built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Set by the first inject call, so the second onAttach overload in the same attach does not
    * inject again.
    */
   private boolean injected;

   Hilt_PlanogramFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Creates the wrapper at most once, so later calls keep the first host's wrapper.
    * super.getContext() must be non-null here, which holds because callers invoke it after
    * super.onAttach.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      return this.getComponentManager();
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Example: with no host attached, super.getContext() is null. A false flag yields null,
      // while a true flag yields the previously built wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         // The generated fragment component implements PlanogramFragment_GeneratedInjector, so
         // this cast holds. unsafeCast narrows this to the concrete PlanogramFragment.
         PlanogramFragment_GeneratedInjector injector = (PlanogramFragment_GeneratedInjector)this.generatedComponent();
         injector.injectPlanogramFragment((PlanogramFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      // Parent attach runs first so that the base context exists when the wrapper is created.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so views inflated for this fragment get the context from FragmentComponentManager.createContextWrapper instead
      // of the base one.
      return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean attachedToSameActivity;
      // A null wrapper means first attach. The check passes only when the stored wrapper's FragmentComponentManager.findActivity
      // result is this same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
