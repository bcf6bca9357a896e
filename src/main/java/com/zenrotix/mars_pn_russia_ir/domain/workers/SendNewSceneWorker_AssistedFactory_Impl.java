/*
 * Adapts SendNewSceneWorker_Factory to SendNewSceneWorker_AssistedFactory. create passes Context
 * and WorkerParameters to the factory's get, which builds and fills a new worker on each call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendNewSceneWorker_AssistedFactory_Impl implements SendNewSceneWorker_AssistedFactory {
  private final SendNewSceneWorker_Factory delegateFactory;

  SendNewSceneWorker_AssistedFactory_Impl(SendNewSceneWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Returns the concrete SendNewSceneWorker, narrowing the interface's ListenableWorker return
   * type, so callers of this class get the specific type without casting.
   */
  @Override
  public SendNewSceneWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap the same kind of instance through InstanceFactory.create and differ only in their
   * declared return type.
   */
  public static Provider createFactoryProvider(
      SendNewSceneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendNewSceneWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendNewSceneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendNewSceneWorker_AssistedFactory_Impl(delegateFactory));
  }
}
