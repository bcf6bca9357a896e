/*
 * Creates a QRCodeDMPWorker per call by forwarding the run-time Context and WorkerParameters to
 * QRCodeDMPWorker_Factory, which adds WaitForVCodeUseCase and the injected fields. Both static
 * methods wrap one new instance in InstanceFactory, so every lookup yields that same object.
 * create differs only in its raw javax.inject.Provider return type.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class QRCodeDMPWorker_AssistedFactory_Impl implements QRCodeDMPWorker_AssistedFactory {
  private final QRCodeDMPWorker_Factory delegateFactory;

  QRCodeDMPWorker_AssistedFactory_Impl(QRCodeDMPWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QRCodeDMPWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<QRCodeDMPWorker_AssistedFactory> createFactoryProvider(
      QRCodeDMPWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QRCodeDMPWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(QRCodeDMPWorker_Factory delegateFactory) {
    return InstanceFactory.create(new QRCodeDMPWorker_AssistedFactory_Impl(delegateFactory));
  }
}
