/*
 * Adapts SendDMPInfoWorker_Factory to the SendDMPInfoWorker_AssistedFactory interface, so a caller
 * holding only a Context and WorkerParameters gets a fully injected worker. create forwards both
 * runtime arguments to the delegate, which supplies the remaining dependencies from its providers.
 * The static methods wrap a new adapter in a provider that returns that one adapter instance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendDMPInfoWorker_AssistedFactory_Impl implements SendDMPInfoWorker_AssistedFactory {
  private final SendDMPInfoWorker_Factory delegateFactory;

  SendDMPInfoWorker_AssistedFactory_Impl(SendDMPInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendDMPInfoWorker create(Context context, WorkerParameters parameters) {
    // Nothing is cached here; each call reaches the delegate's get, which constructs a new worker.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap a new Impl around the same delegateFactory. They differ only in
   * declared return type, Provider versus javax.inject.Provider.
   */
  public static Provider createFactoryProvider(
      SendDMPInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendDMPInfoWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendDMPInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendDMPInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
