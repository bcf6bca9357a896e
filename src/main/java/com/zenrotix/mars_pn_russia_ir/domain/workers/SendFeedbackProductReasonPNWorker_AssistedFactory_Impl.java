/*
 * Adapts SendFeedbackProductReasonPNWorker_Factory to the assisted-factory interface, so a worker
 * can be requested with only Context and WorkerParameters. create forwards both values to the
 * factory's get, which runs the constructor and then the field setters, so every call returns a
 * new worker. The static methods wrap one such adapter as a provider.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendFeedbackProductReasonPNWorker_AssistedFactory_Impl implements SendFeedbackProductReasonPNWorker_AssistedFactory {
  private final SendFeedbackProductReasonPNWorker_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an adapter through the static wrappers.
   */
  SendFeedbackProductReasonPNWorker_AssistedFactory_Impl(
      SendFeedbackProductReasonPNWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendFeedbackProductReasonPNWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap the same kind of instance through InstanceFactory.create and differ only in their
   * declared return type.
   */
  public static Provider createFactoryProvider(
      SendFeedbackProductReasonPNWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendFeedbackProductReasonPNWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendFeedbackProductReasonPNWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendFeedbackProductReasonPNWorker_AssistedFactory_Impl(delegateFactory));
  }
}
