/*
 * Creates UpdateStateVisitWorker objects by joining the two values each run supplies, a Context
 * and WorkerParameters, with five dependencies taken from Provider holders that are captured once
 * when the factory is built. A caller first gets the factory from create and then calls get once
 * per worker. get reads every provider and passes the results to newInstance, which calls the
 * worker constructor. All three methods use the same argument order.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

/**
 * Builds UpdateStateVisitWorker instances from the per-run Context and WorkerParameters plus five
 * dependencies held in Provider holders.
 */
public final class UpdateStateVisitWorker_Factory {
  /**
   * Each of the five provider fields is set once in the constructor and read again on every get
   * call.
   */
  private final Provider waitForVCodeUseCaseProvider;

  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider dateRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so create is the only way to build one. The holders are stored as given with no null
   * check, so a null holder fails later, with a NullPointerException inside get.
   */
  private UpdateStateVisitWorker_Factory(Provider waitForVCodeUseCaseProvider,
      Provider apiProvider, Provider visitDaoProvider,
      Provider dateRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static UpdateStateVisitWorker_Factory create(
      Provider waitForVCodeUseCaseProvider, Provider apiProvider,
      Provider visitDaoProvider, Provider dateRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new UpdateStateVisitWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, dateRepositoryProvider, loggerRepositoryProvider);
  }

  public static UpdateStateVisitWorker newInstance(Context appContext,
      WorkerParameters workerParams, WaitForVCodeUseCase waitForVCodeUseCase, ServerApi api,
      VisitDao visitDao, DateRepository dateRepository, LoggerRepository loggerRepository) {
    return new UpdateStateVisitWorker(appContext, workerParams, waitForVCodeUseCase, api, visitDao, dateRepository, loggerRepository);
  }

  public UpdateStateVisitWorker get(Context appContext, WorkerParameters workerParams) {
    // The raw Provider results are cast here. A provider wired to the wrong type throws
    // ClassCastException when a worker is requested, not when the factory is built.
    return newInstance(appContext, workerParams, (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get(), (ServerApi) apiProvider.get(), (VisitDao) visitDaoProvider.get(), (DateRepository) dateRepositoryProvider.get(), (LoggerRepository) loggerRepositoryProvider.get());
  }
}
