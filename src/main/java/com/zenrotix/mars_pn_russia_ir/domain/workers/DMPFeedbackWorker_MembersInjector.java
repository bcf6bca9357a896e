/*
 * Assigns four dependencies of DMPFeedbackWorker directly into its fields, so those fields must be
 * reachable from this package. Each static inject method sets one field. DMPFeedbackWorker_Factory
 * calls them right after construction. injectMembers does the same work for an existing instance,
 * pulling values from the providers stored by create().
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DMPFeedbackWorker_MembersInjector implements MembersInjector<DMPFeedbackWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private DMPFeedbackWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.feedbackDMPReasonDaoProvider = feedbackDMPReasonDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Returns the injector through the general MembersInjector interface; the private constructor
   * keeps this as the only way to make one.
   */
  public static MembersInjector<DMPFeedbackWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<FeedbackDMPReasonDao> feedbackDMPReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new DMPFeedbackWorker_MembersInjector(apiProvider, visitDaoProvider, feedbackDMPReasonDaoProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(DMPFeedbackWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectFeedbackDMPReasonDao(instance, feedbackDMPReasonDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Assigns without any check, so passing null leaves the worker's api field null.
   */
  public static void injectApi(DMPFeedbackWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(DMPFeedbackWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectFeedbackDMPReasonDao(DMPFeedbackWorker instance,
      FeedbackDMPReasonDao feedbackDMPReasonDao) {
    instance.feedbackDMPReasonDao = feedbackDMPReasonDao;
  }

  public static void injectLoggerRepository(DMPFeedbackWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
