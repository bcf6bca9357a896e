/*
 * Constructs UploadFileWorker objects. create captures four Provider holders once. Each get call
 * reads all four, casts them, and passes them with the run's Context and WorkerParameters to
 * newInstance, which calls the worker constructor. The order is upload photo repository, photo
 * repository, logger, then WaitForVCodeUseCase, and create, newInstance and the constructor all
 * follow it.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

/**
 * Builds UploadFileWorker instances from the per-run Context and WorkerParameters plus four
 * dependencies fetched from Provider holders.
 */
public final class UploadFileWorker_Factory {
  private final Provider uploadPhotoRepositoryProvider;

  private final Provider photoRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  private final Provider waitForVCodeUseCaseProvider;

  /**
   * Private, so create is the sole entry. The holders are kept without checks, so a null one shows
   * up as a NullPointerException inside get.
   */
  private UploadFileWorker_Factory(
      Provider uploadPhotoRepositoryProvider,
      Provider photoRepositoryProvider,
      Provider loggerRepositoryProvider,
      Provider waitForVCodeUseCaseProvider) {
    this.uploadPhotoRepositoryProvider = uploadPhotoRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
  }

  public static UploadFileWorker_Factory create(
      Provider uploadPhotoRepositoryProvider,
      Provider photoRepositoryProvider,
      Provider loggerRepositoryProvider,
      Provider waitForVCodeUseCaseProvider) {
    return new UploadFileWorker_Factory(uploadPhotoRepositoryProvider, photoRepositoryProvider, loggerRepositoryProvider, waitForVCodeUseCaseProvider);
  }

  /**
   * Builds a worker directly when the caller already holds the four dependencies, with no
   * providers involved.
   */
  public static UploadFileWorker newInstance(Context appContext,
      WorkerParameters workerParams, UploadPhotoRepository uploadPhotoRepository,
      PhotoRepository photoRepository, LoggerRepository loggerRepository,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new UploadFileWorker(appContext, workerParams, uploadPhotoRepository, photoRepository, loggerRepository, waitForVCodeUseCase);
  }

  public UploadFileWorker get(Context appContext, WorkerParameters workerParams) {
    // Reads the four providers once per worker. The casts turn a mis-wired provider into a
    // ClassCastException at this point.
    return newInstance(appContext, workerParams, (UploadPhotoRepository) uploadPhotoRepositoryProvider.get(), (PhotoRepository) photoRepositoryProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get());
  }
}
