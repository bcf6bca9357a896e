/*
 * Implements the DeletePhotoWorker assisted factory by passing each create() call, with its
 * Context and WorkerParameters, to a DeletePhotoWorker_Factory. Both static methods wrap one new
 * instance in an InstanceFactory, so the provider they return keeps handing back that same object.
 * The two methods differ only in whether they return Dagger's internal Provider type or
 * javax.inject.Provider.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DeletePhotoWorker_AssistedFactory_Impl implements DeletePhotoWorker_AssistedFactory {
  private final DeletePhotoWorker_Factory delegateFactory;

  DeletePhotoWorker_AssistedFactory_Impl(DeletePhotoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeletePhotoWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static dagger.internal.Provider<DeletePhotoWorker_AssistedFactory> createFactoryProvider(
      DeletePhotoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePhotoWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<DeletePhotoWorker_AssistedFactory> create(
      DeletePhotoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePhotoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
