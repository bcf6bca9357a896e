/*
 * Implements the assisted factory by passing every create call to a single held
 * SendSubSceneWorker_Factory. The static methods wrap a new implementation in InstanceFactory so
 * it can serve as a provider.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendSubSceneWorker_AssistedFactory_Impl implements SendSubSceneWorker_AssistedFactory {
  private final SendSubSceneWorker_Factory delegateFactory;

  SendSubSceneWorker_AssistedFactory_Impl(SendSubSceneWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendSubSceneWorker create(Context context, WorkerParameters workerParameters) {
    // Returns the concrete SendSubSceneWorker type in place of ListenableWorker; both arguments
    // are forwarded as given.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<SendSubSceneWorker_AssistedFactory> createFactoryProvider(
      SendSubSceneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendSubSceneWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Equivalent to createFactoryProvider but typed as the raw javax.inject.Provider.
   */
  public static javax.inject.Provider create(SendSubSceneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendSubSceneWorker_AssistedFactory_Impl(delegateFactory));
  }
}
