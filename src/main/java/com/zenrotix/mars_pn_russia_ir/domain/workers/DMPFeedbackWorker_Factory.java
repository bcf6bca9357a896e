/*
 * Builds DMPFeedbackWorker objects in two stages. The constructor receives the run-time Context
 * and WorkerParameters plus the WaitForVCodeUseCase. The other four dependencies are then assigned
 * to fields through DMPFeedbackWorker_MembersInjector. The class does not implement Dagger's
 * Factory, because get() needs the two run-time arguments. DMPFeedbackWorker_AssistedFactory_Impl
 * forwards its create() calls to get().
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class DMPFeedbackWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private DMPFeedbackWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider,
      Provider<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.feedbackDMPReasonDaoProvider = feedbackDMPReasonDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public DMPFeedbackWorker get(Context context, WorkerParameters workerParameters) {
    // Field injection runs only after the constructor returns, so the worker's constructor cannot
    // rely on api, visitDao, feedbackDMPReasonDao or loggerRepository. This factory has not yet
    // assigned them at that point.
    DMPFeedbackWorker instance = newInstance(context, workerParameters, waitForVCodeUseCaseProvider.get());
    // The fields are assigned in the same order as injectMembers uses: API, visit DAO, reason DAO,
    // logger. Each provider is called once per worker. If one throws, the fields after it stay
    // unassigned and no worker is returned.
    DMPFeedbackWorker_MembersInjector.injectApi(instance, apiProvider.get());
    DMPFeedbackWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    DMPFeedbackWorker_MembersInjector.injectFeedbackDMPReasonDao(instance, feedbackDMPReasonDaoProvider.get());
    DMPFeedbackWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; none is resolved until a worker is actually requested through
   * get().
   */
  public static DMPFeedbackWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new DMPFeedbackWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, feedbackDMPReasonDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Covers only the constructor arguments. A worker built here directly has none of the four field
   * dependencies assigned until the injector is applied.
   */
  public static DMPFeedbackWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new DMPFeedbackWorker(appContext, params, waitForVCodeUseCase);
  }
}
