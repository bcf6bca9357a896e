/*
 * Implements the assisted factory by forwarding every create call to one held
 * SendPriceFeedBackWorker_Factory, which does the building and field injection. Both static
 * methods wrap a fresh implementation in InstanceFactory so it can be handed out as a provider.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendPriceFeedBackWorker_AssistedFactory_Impl implements SendPriceFeedBackWorker_AssistedFactory {
  private final SendPriceFeedBackWorker_Factory delegateFactory;

  SendPriceFeedBackWorker_AssistedFactory_Impl(SendPriceFeedBackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendPriceFeedBackWorker create(Context context, WorkerParameters workerParameters) {
    // The return type narrows ListenableWorker to SendPriceFeedBackWorker; the two run-time
    // arguments pass through unchanged.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<SendPriceFeedBackWorker_AssistedFactory> createFactoryProvider(
      SendPriceFeedBackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendPriceFeedBackWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as createFactoryProvider, typed as the raw javax.inject.Provider.
   */
  public static javax.inject.Provider create(SendPriceFeedBackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendPriceFeedBackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
