/*
 * Adapts UpdateScenePeriodicWorker_Factory to the assisted factory interface that the WorkManager
 * integration calls with the Context and WorkerParameters of each run. create forwards both to the
 * delegate, and the delegate supplies the remaining dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class UpdateScenePeriodicWorker_AssistedFactory_Impl implements UpdateScenePeriodicWorker_AssistedFactory {
  private final UpdateScenePeriodicWorker_Factory delegateFactory;

  UpdateScenePeriodicWorker_AssistedFactory_Impl(UpdateScenePeriodicWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateScenePeriodicWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * The returned Provider gives back this one wrapped adapter on every get(), so all callers share
   * it and its delegate factory.
   */
  public static Provider create(
      UpdateScenePeriodicWorker_Factory delegateFactory) {
    // Callers receive the Provider returned by InstanceFactory.create, not this class.
    return InstanceFactory.create(new UpdateScenePeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }
}
