/*
 * Builds UploadLogFileWorker objects from the run's Context and WorkerParameters plus a
 * LoggerRepository, read from the single Provider that create captures.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class UploadLogFileWorker_Factory {
  private final Provider loggerRepositoryProvider;

  private UploadLogFileWorker_Factory(Provider loggerRepositoryProvider) {
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static UploadLogFileWorker_Factory create(
      Provider loggerRepositoryProvider) {
    return new UploadLogFileWorker_Factory(loggerRepositoryProvider);
  }

  public static UploadLogFileWorker newInstance(Context appContext,
      WorkerParameters workerParams, LoggerRepository loggerRepository) {
    return new UploadLogFileWorker(appContext, workerParams, loggerRepository);
  }

  public UploadLogFileWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is read and cast on each call. A provider holding another type throws
    // ClassCastException here, and a null holder throws NullPointerException.
    return newInstance(appContext, workerParams, (LoggerRepository) loggerRepositoryProvider.get());
  }
}
