/*
 * Creates a PhotoEventsWorkers for each run by forwarding the supplied Context and
 * WorkerParameters to PhotoEventsWorkers_Factory, which supplies WaitForVCodeUseCase and the field
 * dependencies. createFactoryProvider and the raw-typed create both wrap a single new instance in
 * InstanceFactory, so every lookup returns that object.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PhotoEventsWorkers_AssistedFactory_Impl implements PhotoEventsWorkers_AssistedFactory {
  private final PhotoEventsWorkers_Factory delegateFactory;

  PhotoEventsWorkers_AssistedFactory_Impl(PhotoEventsWorkers_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoEventsWorkers create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<PhotoEventsWorkers_AssistedFactory> createFactoryProvider(
      PhotoEventsWorkers_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoEventsWorkers_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(PhotoEventsWorkers_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoEventsWorkers_AssistedFactory_Impl(delegateFactory));
  }
}
