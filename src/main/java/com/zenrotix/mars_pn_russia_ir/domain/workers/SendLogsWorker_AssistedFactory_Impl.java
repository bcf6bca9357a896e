/*
 * Adapts SendLogsWorker_Factory to the assisted-factory interface by forwarding the run-time
 * Context and WorkerParameters to the delegate's get.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendLogsWorker_AssistedFactory_Impl implements SendLogsWorker_AssistedFactory {
  private final SendLogsWorker_Factory delegateFactory;

  SendLogsWorker_AssistedFactory_Impl(SendLogsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendLogsWorker create(Context context, WorkerParameters workerParams) {
    // Each call yields a new SendLogsWorker whose api and loggerRepository the delegate has
    // already injected.
    return delegateFactory.get(context, workerParams);
  }

  /**
   * createFactoryProvider and create both wrap a new adapter in an InstanceFactory and differ only
   * in the declared Provider type.
   */
  public static Provider createFactoryProvider(
      SendLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendLogsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendLogsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendLogsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
