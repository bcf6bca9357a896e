package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import vi.Provider2;

/**
 * This is not a Factory implementation, because get() needs the caller's Context and
 * WorkerParameters as well as the five providers.
 */
public final class DMPFeedbackWorker_Factory {
  private final Provider2<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider2<ServerApi> apiProvider;

  private final Provider2<VisitDao> visitDaoProvider;

  private final Provider2<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private DMPFeedbackWorker_Factory(Provider2<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider2<ServerApi> apiProvider, Provider2<VisitDao> visitDaoProvider,
      Provider2<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.feedbackDMPReasonDaoProvider = feedbackDMPReasonDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Only the use case goes through the constructor. api, visitDao, feedbackDMPReasonDao and
   * loggerRepository are set afterwards, so the DMPFeedbackWorker constructor must not read them.
   */
  public DMPFeedbackWorker get(Context context, WorkerParameters workerParameters) {
    DMPFeedbackWorker instance = newInstance(context, workerParameters, waitForVCodeUseCaseProvider.get());
    // These four assignments mirror injectMembers in DMPFeedbackWorker_MembersInjector, so a new
    // injected field has to be added in both places.
    DMPFeedbackWorker_MembersInjector.injectApi(instance, apiProvider.get());
    DMPFeedbackWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    DMPFeedbackWorker_MembersInjector.injectFeedbackDMPReasonDao(instance, feedbackDMPReasonDaoProvider.get());
    DMPFeedbackWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  public static DMPFeedbackWorker_Factory create(
      Provider2<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, Provider2<ServerApi> apiProvider,
      Provider2<VisitDao> visitDaoProvider,
      Provider2<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    return new DMPFeedbackWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, feedbackDMPReasonDaoProvider, loggerRepositoryProvider);
  }

  public static DMPFeedbackWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new DMPFeedbackWorker(appContext, params, waitForVCodeUseCase);
  }
}
