/*
 * Builds DeletePhotoWorker objects by combining the Context and WorkerParameters given at run time
 * with three dependencies from Dagger providers: WaitForVCodeUseCase, LoggerRepository and
 * ServerApi. Every dependency goes through the constructor, so there is no separate
 * field-injection step. The class has no no-argument get(), because the run-time arguments are
 * required.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class DeletePhotoWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<ServerApi> apiProvider;

  private DeletePhotoWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<LoggerRepository> loggerRepositoryProvider, Provider<ServerApi> apiProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  public DeletePhotoWorker get(Context context, WorkerParameters workerParameters) {
    // The providers are called in the order use case, logger, API. A throwing provider stops
    // construction before the worker exists, and the providers after it are skipped.
    return newInstance(context, workerParameters, waitForVCodeUseCaseProvider.get(), loggerRepositoryProvider.get(), apiProvider.get());
  }

  public static DeletePhotoWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<LoggerRepository> loggerRepositoryProvider, Provider<ServerApi> apiProvider) {
    return new DeletePhotoWorker_Factory(waitForVCodeUseCaseProvider, loggerRepositoryProvider, apiProvider);
  }

  /**
   * Builds the worker directly from ready-made values, with no provider involved.
   */
  public static DeletePhotoWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase, LoggerRepository loggerRepository, ServerApi api) {
    return new DeletePhotoWorker(appContext, params, waitForVCodeUseCase, loggerRepository, api);
  }
}
