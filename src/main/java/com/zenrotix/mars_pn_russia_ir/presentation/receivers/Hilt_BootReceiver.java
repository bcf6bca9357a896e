/*
 * Holds the injection step for BootReceiver. A subclass's onReceive must call super first, as
 * @CallSuper demands, or its injected fields stay unset. inject() asks the component found through
 * the context for BootReceiver_GeneratedInjector and hands it this receiver.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BootReceiver: injects its fields on the first onReceive.
 */
public abstract class Hilt_BootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_BootReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag is read without the lock, then checked again
    // inside it, so two concurrent onReceive calls inject once. The flag is set only after
    // injection returns, so an injection that throws leaves it false and the next call retries.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootReceiver(UnsafeCasts.<BootReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
