package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import a5.d_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import b5.a_2;

/**
 * Context and WorkerParameters arrive per call; every other dependency comes from delegateFactory.
 */
public final class UpdateScenePeriodicWorker_AssistedFactory_Impl implements UpdateScenePeriodicWorker_AssistedFactory {
  private final UpdateScenePeriodicWorker_Factory delegateFactory;

  UpdateScenePeriodicWorker_AssistedFactory_Impl(UpdateScenePeriodicWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateScenePeriodicWorker create(Context context, WorkerParameters params) {
    // Returns the concrete worker, which still satisfies the interface's ListenableWorker return
    // type.
    return delegateFactory.get(context, params);
  }

  public static a_2 create(
      UpdateScenePeriodicWorker_Factory delegateFactory) {
    // Callers receive the a_2 returned by d_2.a, not this class.
    return d_2.a(new UpdateScenePeriodicWorker_AssistedFactory_Impl(delegateFactory));
  }
}
