/*
 * Builds SendDMPInfoWorker in two stages. First the constructor receives the Context, the
 * WorkerParameters and a WaitForVCodeUseCase. Then three more dependencies are assigned to fields
 * through the static setters of SendDMPInfoWorker_MembersInjector. The four providers are stored
 * once by create, and every get call asks each of them again, so each worker receives whatever its
 * provider returns at that moment.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendDMPInfoWorker_Factory {
  private final Provider waitForVCodeUseCaseProvider;

  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider loggerRepositoryProvider;

  private SendDMPInfoWorker_Factory(
      Provider waitForVCodeUseCaseProvider,
      Provider apiProvider, Provider visitDaoProvider,
      Provider loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Construction must come first because the setters need an instance, so the three field
   * dependencies are not yet injected while the worker's constructor runs.
   */
  public SendDMPInfoWorker get(Context context, WorkerParameters workerParams) {
    // The use case is resolved before api, visitDao and loggerRepository, which are fetched in
    // that order by the following lines.
    SendDMPInfoWorker instance = newInstance(context, workerParams, (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get());
    SendDMPInfoWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    SendDMPInfoWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    SendDMPInfoWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }

  public static SendDMPInfoWorker_Factory create(
      Provider waitForVCodeUseCaseProvider,
      Provider apiProvider, Provider visitDaoProvider,
      Provider loggerRepositoryProvider) {
    return new SendDMPInfoWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Despite the parameter name, this takes the resolved use case itself. The providers play no
   * part here, so the returned worker still lacks the three field dependencies.
   */
  public static SendDMPInfoWorker newInstance(Context context, WorkerParameters workerParams,
      WaitForVCodeUseCase waitForVCodeUseCaseProvider) {
    return new SendDMPInfoWorker(context, workerParams, waitForVCodeUseCaseProvider);
  }
}
