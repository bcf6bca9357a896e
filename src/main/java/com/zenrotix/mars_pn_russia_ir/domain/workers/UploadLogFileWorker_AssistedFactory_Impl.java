/*
 * Passes each create call to UploadLogFileWorker_Factory, which adds the logger repository to the
 * run's Context and WorkerParameters. The static methods each build a new implementation around
 * the given factory and wrap it with InstanceFactory.create.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UploadLogFileWorker_AssistedFactory_Impl implements UploadLogFileWorker_AssistedFactory {
  private final UploadLogFileWorker_Factory delegateFactory;

  UploadLogFileWorker_AssistedFactory_Impl(UploadLogFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadLogFileWorker create(Context appContext, WorkerParameters workerParams) {
    // Holds no state of its own, so every call returns whatever the delegate's get builds.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods return the same InstanceFactory.create wrapping, typed as Provider or as javax.inject.Provider.
   */
  public static Provider createFactoryProvider(
      UploadLogFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadLogFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      UploadLogFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadLogFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
