/*
 * Builds UploadPhotoMetadataWorker entirely through its constructor, passing the run-time Context
 * and WorkerParameters plus a logger repository, a photo repository and an upload-photo
 * repository. Unlike the SendLogsWorker and SendDeviceInformationLogWorker factories, this one
 * injects nothing into fields afterwards. create captures the three providers, and get queries
 * each one once per worker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository;

import dagger.internal.Provider;

public final class UploadPhotoMetadataWorker_Factory {
  private final Provider loggerRepositoryProvider;

  private final Provider photoRepositoryProvider;

  private final Provider uploadPhotoRepositoryProvider;

  private UploadPhotoMetadataWorker_Factory(Provider loggerRepositoryProvider,
      Provider photoRepositoryProvider,
      Provider uploadPhotoRepositoryProvider) {
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.uploadPhotoRepositoryProvider = uploadPhotoRepositoryProvider;
  }

  public UploadPhotoMetadataWorker get(Context context, WorkerParameters workerParams) {
    // The providers are read in argument order: logger, photo, upload-photo. They are untyped, so
    // a provider returning another type fails its cast with ClassCastException and no worker is
    // built.
    return newInstance(context, workerParams, (LoggerRepository) loggerRepositoryProvider.get(), (PhotoRepository) photoRepositoryProvider.get(), (UploadPhotoRepository) uploadPhotoRepositoryProvider.get());
  }

  public static UploadPhotoMetadataWorker_Factory create(
      Provider loggerRepositoryProvider,
      Provider photoRepositoryProvider,
      Provider uploadPhotoRepositoryProvider) {
    return new UploadPhotoMetadataWorker_Factory(loggerRepositoryProvider, photoRepositoryProvider, uploadPhotoRepositoryProvider);
  }

  /**
   * Given the same dependencies, this produces the same fully built worker as get, because get
   * adds nothing after construction.
   */
  public static UploadPhotoMetadataWorker newInstance(Context context,
      WorkerParameters workerParams, LoggerRepository loggerRepository,
      PhotoRepository photoRepository, UploadPhotoRepository uploadPhotoRepository) {
    return new UploadPhotoMetadataWorker(context, workerParams, loggerRepository, photoRepository, uploadPhotoRepository);
  }
}
