/*
 * Builds SendQRCodeFeedbackWorker objects from a Context and WorkerParameters passed at creation
 * time, plus dependencies held as providers. get constructs the worker with the context, the
 * params and a WaitForVCodeUseCase. It then assigns the API, visit DAO and logger fields through
 * SendQRCodeFeedbackWorker_MembersInjector. Unlike the new-task worker factory, it takes no task
 * DAO.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendQRCodeFeedbackWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendQRCodeFeedbackWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendQRCodeFeedbackWorker get(Context appContext, WorkerParameters params) {
    // The three fields are set after construction, so the worker's constructor cannot use them
    // yet.
    SendQRCodeFeedbackWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    SendQRCodeFeedbackWorker_MembersInjector.injectApi(instance, apiProvider.get());
    SendQRCodeFeedbackWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    SendQRCodeFeedbackWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without calling any of them; nothing is resolved until get.
   */
  public static SendQRCodeFeedbackWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendQRCodeFeedbackWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Calls the constructor only, leaving the API, visit DAO and logger fields unset.
   */
  public static SendQRCodeFeedbackWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendQRCodeFeedbackWorker(appContext, params, waitForVCodeUseCase);
  }
}
