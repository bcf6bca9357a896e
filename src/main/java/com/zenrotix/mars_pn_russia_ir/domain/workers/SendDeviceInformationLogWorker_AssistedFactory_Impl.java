/*
 * Adapts SendDeviceInformationLogWorker_Factory to the assisted-factory interface. create passes
 * the run-time Context and WorkerParameters straight to the delegate's get, which also adds the
 * injected dependencies. The static methods wrap a new adapter in an InstanceFactory so it can be
 * handed out as a provider.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendDeviceInformationLogWorker_AssistedFactory_Impl implements SendDeviceInformationLogWorker_AssistedFactory {
  private final SendDeviceInformationLogWorker_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package reaches an adapter only
   * through the static methods below.
   */
  SendDeviceInformationLogWorker_AssistedFactory_Impl(
      SendDeviceInformationLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendDeviceInformationLogWorker create(Context context, WorkerParameters workerParams) {
    // The return type narrows ListenableWorker to SendDeviceInformationLogWorker. Each call
    // returns a fresh worker, because the delegate builds a new one every time.
    return delegateFactory.get(context, workerParams);
  }

  /**
   * This method and create below build the same wrapper through InstanceFactory.create and differ only in declared
   * return type.
   */
  public static Provider createFactoryProvider(
      SendDeviceInformationLogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendDeviceInformationLogWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendDeviceInformationLogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendDeviceInformationLogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
