/*
 * Turns SendFeedbackProductReasonMWCWorker_Factory into an implementation of
 * SendFeedbackProductReasonMWCWorker_AssistedFactory. Only the Context and WorkerParameters come
 * from the caller of create; the delegate is responsible for everything else the worker needs. The
 * adapter holds nothing but that final delegate reference, so it keeps no state between calls.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl implements SendFeedbackProductReasonMWCWorker_AssistedFactory {
  private final SendFeedbackProductReasonMWCWorker_Factory delegateFactory;

  /**
   * Package-private; the static methods below are how code outside the package obtains an adapter,
   * already wrapped in a Provider.
   */
  SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl(
      SendFeedbackProductReasonMWCWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendFeedbackProductReasonMWCWorker create(Context context, WorkerParameters parameters) {
    // Passes both arguments through unchanged, so what the returned worker holds depends entirely
    // on the delegate's get.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap a new Impl around the same delegateFactory. They differ only in
   * declared return type, Provider versus javax.inject.Provider.
   */
  public static Provider createFactoryProvider(
      SendFeedbackProductReasonMWCWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendFeedbackProductReasonMWCWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl(delegateFactory));
  }
}
