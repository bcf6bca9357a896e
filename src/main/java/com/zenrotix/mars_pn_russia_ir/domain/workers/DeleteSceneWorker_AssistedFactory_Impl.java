/*
 * Turns the Context and WorkerParameters given for each worker run into a DeleteSceneWorker by
 * forwarding both to DeleteSceneWorker_Factory, which supplies the remaining dependencies. The two
 * static methods wrap one new instance in InstanceFactory, so every lookup returns that same
 * object.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DeleteSceneWorker_AssistedFactory_Impl implements DeleteSceneWorker_AssistedFactory {
  private final DeleteSceneWorker_Factory delegateFactory;

  DeleteSceneWorker_AssistedFactory_Impl(DeleteSceneWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteSceneWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DeleteSceneWorker_AssistedFactory> createFactoryProvider(
      DeleteSceneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteSceneWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, typed as a raw javax.inject.Provider.
   */
  public static javax.inject.Provider create(DeleteSceneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteSceneWorker_AssistedFactory_Impl(delegateFactory));
  }
}
