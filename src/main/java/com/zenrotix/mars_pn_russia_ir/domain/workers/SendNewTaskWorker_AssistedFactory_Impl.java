/*
 * Implements the worker's assisted factory by handing the Context and WorkerParameters to
 * SendNewTaskWorker_Factory, which adds the injected dependencies. Each static method wraps one
 * new implementation in InstanceFactory, so the provider it returns yields that same object on
 * every get. The two methods differ only in the Provider type they return.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendNewTaskWorker_AssistedFactory_Impl implements SendNewTaskWorker_AssistedFactory {
  private final SendNewTaskWorker_Factory delegateFactory;

  SendNewTaskWorker_AssistedFactory_Impl(SendNewTaskWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendNewTaskWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<SendNewTaskWorker_AssistedFactory> create(
      SendNewTaskWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendNewTaskWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<SendNewTaskWorker_AssistedFactory> createFactoryProvider(
      SendNewTaskWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendNewTaskWorker_AssistedFactory_Impl(delegateFactory));
  }
}
