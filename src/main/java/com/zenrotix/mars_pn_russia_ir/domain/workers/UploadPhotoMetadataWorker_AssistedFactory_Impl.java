package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import yh.d_2;
import yh.h_2;

/**
 * Forwards to the delegate, which passes all three repositories along with the context and
 * parameters.
 */
public final class UploadPhotoMetadataWorker_AssistedFactory_Impl implements UploadPhotoMetadataWorker_AssistedFactory {
  private final UploadPhotoMetadataWorker_Factory delegateFactory;

  UploadPhotoMetadataWorker_AssistedFactory_Impl(UploadPhotoMetadataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UploadPhotoMetadataWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * This method and create below build the same wrapper and differ only in declared return type.
   */
  public static h_2 createFactoryProvider(
      UploadPhotoMetadataWorker_Factory delegateFactory) {
    return d_2.a(new UploadPhotoMetadataWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static zh.a_2 create(
      UploadPhotoMetadataWorker_Factory delegateFactory) {
    return d_2.a(new UploadPhotoMetadataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
