package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;

/**
 * Holds only its delegate, so every create call builds a new worker through
 * UploadLogFileWorker_Factory.
 */
public final class UploadLogFileWorker_AssistedFactory_Impl implements UploadLogFileWorker_AssistedFactory {
  private final UploadLogFileWorker_Factory delegateFactory;

  UploadLogFileWorker_AssistedFactory_Impl(UploadLogFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadLogFileWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods return the same d_2.a wrapping, typed as h_2 or as wi.a_2.
   */
  public static h_2 createFactoryProvider(
      UploadLogFileWorker_Factory delegateFactory) {
    return d_2.a(new UploadLogFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static wi.a_2 create(
      UploadLogFileWorker_Factory delegateFactory) {
    return d_2.a(new UploadLogFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
