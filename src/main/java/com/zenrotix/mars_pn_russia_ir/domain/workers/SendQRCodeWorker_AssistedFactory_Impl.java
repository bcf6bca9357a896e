/*
 * Implements SendQRCodeWorker_AssistedFactory by passing each create call to a
 * SendQRCodeWorker_Factory, which builds the worker from the run-time context and parameters plus
 * injected dependencies. Both static methods wrap a new instance in an InstanceFactory, which
 * hands back that same object on every get; they differ only in the Provider type they return.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendQRCodeWorker_AssistedFactory_Impl implements SendQRCodeWorker_AssistedFactory {
  private final SendQRCodeWorker_Factory delegateFactory;

  SendQRCodeWorker_AssistedFactory_Impl(
      SendQRCodeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override

  public SendQRCodeWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<SendQRCodeWorker_AssistedFactory> create(
      SendQRCodeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendQRCodeWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<SendQRCodeWorker_AssistedFactory> createFactoryProvider(
      SendQRCodeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendQRCodeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
