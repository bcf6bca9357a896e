/*
 * Answers a worker request by forwarding the runtime Context and WorkerParameters to
 * SendFeedBackWorker_Factory, which supplies every other dependency from its providers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implementation of the {@link androidx.hilt.work.WorkerAssistedFactory} that creates the actual worker.
 * It simply calls {@link SendFeedBackWorker_Factory} with the provided arguments.
 */
public final class SendFeedBackWorker_AssistedFactory_Impl implements SendFeedBackWorker_AssistedFactory {
  private final SendFeedBackWorker_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets instances only through the static create.
   */
  SendFeedBackWorker_AssistedFactory_Impl(SendFeedBackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendFeedBackWorker create(Context appContext, WorkerParameters parameters) {
    return delegateFactory.get(appContext, parameters);
  }

  /**
   * Wraps one new instance in a Provider, so each get on it returns that same object.
   */
  public static Provider<SendFeedBackWorker_AssistedFactory> create(
      SendFeedBackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendFeedBackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
