/*
 * Adapts UploadPhotoMetadataWorker_Factory to the assisted-factory interface. create forwards the
 * run-time Context and WorkerParameters to the delegate, which builds the worker together with its
 * repositories.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UploadPhotoMetadataWorker_AssistedFactory_Impl implements UploadPhotoMetadataWorker_AssistedFactory {
  private final UploadPhotoMetadataWorker_Factory delegateFactory;

  UploadPhotoMetadataWorker_AssistedFactory_Impl(UploadPhotoMetadataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadPhotoMetadataWorker create(Context context, WorkerParameters workerParams) {
    // Returns a new worker on each call. No field injection happens here or in the delegate,
    // because every dependency goes through the constructor.
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap a fresh adapter in InstanceFactory and differ only in the declared
   * Provider type.
   */
  public static Provider createFactoryProvider(
      UploadPhotoMetadataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadPhotoMetadataWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      UploadPhotoMetadataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UploadPhotoMetadataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
