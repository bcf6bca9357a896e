/*
 * Implements the assisted factory for UpdateStateVisitWorker by forwarding every create call to
 * one held UpdateStateVisitWorker_Factory. The implementation keeps no state beyond that delegate,
 * so all workers it produces come from the same factory. The static methods wrap it in
 * InstanceFactory so it can be supplied wherever a provider of the assisted factory is expected.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UpdateStateVisitWorker_AssistedFactory_Impl implements UpdateStateVisitWorker_AssistedFactory {
  /**
   * Set once in the constructor and never replaced, so every create call goes to the same
   * delegate.
   */
  private final UpdateStateVisitWorker_Factory delegateFactory;

  UpdateStateVisitWorker_AssistedFactory_Impl(UpdateStateVisitWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateStateVisitWorker create(Context context, WorkerParameters workerParameters) {
    // Narrows the return type to UpdateStateVisitWorker and passes the run-time Context and
    // WorkerParameters straight to the delegate's get.
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Each call creates a new wrapper around the same delegate. create below differs only in
   * returning the raw javax.inject.Provider type.
   */
  public static Provider<UpdateStateVisitWorker_AssistedFactory> createFactoryProvider(
      UpdateStateVisitWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateStateVisitWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(UpdateStateVisitWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateStateVisitWorker_AssistedFactory_Impl(delegateFactory));
  }
}
