package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;

/**
 * Holds only its delegate and forwards every create call to that one UploadFileWorker_Factory.
 */
public final class UploadFileWorker_AssistedFactory_Impl implements UploadFileWorker_AssistedFactory {
  private final UploadFileWorker_Factory delegateFactory;

  UploadFileWorker_AssistedFactory_Impl(UploadFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadFileWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap a new instance with d_2.a. They differ only in the declared return
   * type.
   */
  public static h_2 createFactoryProvider(
      UploadFileWorker_Factory delegateFactory) {
    return d_2.a(new UploadFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static wi.a_2 create(
      UploadFileWorker_Factory delegateFactory) {
    return d_2.a(new UploadFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
