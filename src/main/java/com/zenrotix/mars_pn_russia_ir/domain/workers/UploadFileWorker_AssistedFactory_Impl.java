/*
 * Implements the assisted-factory interface by passing each create call to an
 * UploadFileWorker_Factory, which adds the remaining dependencies. The static methods build a new
 * implementation around the given factory and wrap it with InstanceFactory.create, so it can be
 * supplied where a provider is expected.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UploadFileWorker_AssistedFactory_Impl implements UploadFileWorker_AssistedFactory {
  private final UploadFileWorker_Factory delegateFactory;

  UploadFileWorker_AssistedFactory_Impl(UploadFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadFileWorker create(Context appContext, WorkerParameters workerParams) {
    // The return type narrows to UploadFileWorker, which the interface's ListenableWorker return
    // allows.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap a new instance with InstanceFactory.create. They differ only in the declared return
   * type.
   */
  public static Provider createFactoryProvider(
      UploadFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      UploadFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
