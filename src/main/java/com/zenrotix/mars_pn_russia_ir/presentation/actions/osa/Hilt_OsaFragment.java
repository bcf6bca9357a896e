package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa;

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
 * Base for OsaFragment: wraps the host context once and injects members once, on whichever
 * onAttach overload runs first.
 */
public abstract class Hilt_OsaFragment<T extends a_2> extends AppBaseFragment<T> implements b_2 {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private volatile g_2 componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   Hilt_OsaFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Runs only while componentContext is null, so the first host context is kept; later hosts
    * never replace it or re-read the flag.
    */
   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = g_2.b(super.getContext(), this);
         this.disableGetContextFix = oi.a_2.a(super.getContext());
      }

   }

   public b_2 componentManager() {
      return this.getComponentManager();
   }

   protected g_2 createComponentManager() {
      return new g_2(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no host context and the flag unset, return null rather than wrap a missing base. Once
      // the flag is set, this branch is skipped even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ri.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // The flag is set before injecting, so the second onAttach overload or re-entry cannot
      // inject twice; an injection that throws is not retried.
      if (!this.injected) {
         this.injected = true;
         OsaFragment_GeneratedInjector injector = (OsaFragment_GeneratedInjector)this.generatedComponent();
         injector.injectOsaFragment((OsaFragment)d_2.a(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so views inflated for this fragment get the context from g_2.c instead
      // of the base one.
      return baseLayoutInflater.cloneInContext(g_2.c(baseLayoutInflater, this));
   }

   // Lazily creates the component manager using double-checked locking.
   public final g_2 getComponentManager() {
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
      // A null wrapper means first attach. The check passes only when the stored wrapper's g_2.d
      // result is this same activity.
      if (wrapper != null && g_2.d(wrapper) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      c_2.d(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
