/*
 * Implements the assisted factory by handing every create call to one held
 * StoreListImageFileWorker_Factory, which builds the worker. Both static methods wrap a new
 * implementation in InstanceFactory to expose it as a provider.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class StoreListImageFileWorker_AssistedFactory_Impl implements StoreListImageFileWorker_AssistedFactory {
  private final StoreListImageFileWorker_Factory delegateFactory;

  StoreListImageFileWorker_AssistedFactory_Impl(StoreListImageFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreListImageFileWorker create(Context context, WorkerParameters workerParameters) {
    // The return type is narrowed to StoreListImageFileWorker, and the Context and
    // WorkerParameters are passed through unchanged.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<StoreListImageFileWorker_AssistedFactory> createFactoryProvider(
      StoreListImageFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StoreListImageFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as createFactoryProvider, typed as the raw
   * javax.inject.Provider.
   */
  public static javax.inject.Provider create(StoreListImageFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StoreListImageFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
