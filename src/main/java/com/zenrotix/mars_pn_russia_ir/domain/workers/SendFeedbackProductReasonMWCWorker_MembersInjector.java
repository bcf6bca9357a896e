/*
 * Fills the four dependencies of a SendFeedbackProductReasonMWCWorker that its constructor does
 * not take: VisitDao, SendFeedbackUseCase, FeedbackReasonProductMWCRepository and
 * LoggerRepository. injectMembers reads each one from its stored provider and passes it to a
 * static setter that writes straight into the worker's field. The worker factory reuses the same
 * setters, so both paths assign the same fields. Because the setters assign the fields directly,
 * those fields must be reachable from this package.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendFeedbackProductReasonMWCWorker_MembersInjector implements MembersInjector {
  private final Provider visitDaoProvider;

  private final Provider sendFeedbacksUseCaseProvider;

  private final Provider feedbackReasonProductMWCRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so instances come only from create, which returns them typed as the raw
   * MembersInjector interface.
   */
  private SendFeedbackProductReasonMWCWorker_MembersInjector(
      Provider visitDaoProvider,
      Provider sendFeedbacksUseCaseProvider,
      Provider feedbackReasonProductMWCRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.visitDaoProvider = visitDaoProvider;
    this.sendFeedbacksUseCaseProvider = sendFeedbacksUseCaseProvider;
    this.feedbackReasonProductMWCRepositoryProvider = feedbackReasonProductMWCRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector create(
      Provider visitDaoProvider,
      Provider sendFeedbacksUseCaseProvider,
      Provider feedbackReasonProductMWCRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendFeedbackProductReasonMWCWorker_MembersInjector(visitDaoProvider, sendFeedbacksUseCaseProvider, feedbackReasonProductMWCRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Bridges the raw MembersInjector interface. Any object that is not a
   * SendFeedbackProductReasonMWCWorker fails at this cast with ClassCastException before any field
   * is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendFeedbackProductReasonMWCWorker) instance);
  }

  /**
   * Calls each provider once per invocation, in this order: visit DAO, feedback use case,
   * repository, logger. If a provider throws, the fields set before it stay set.
   */
  public void injectMembers(SendFeedbackProductReasonMWCWorker instance) {
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectSendFeedbacksUseCase(instance, (SendFeedbackUseCase) sendFeedbacksUseCaseProvider.get());
    injectFeedbackReasonProductMWCRepository(instance, (FeedbackReasonProductMWCRepository) feedbackReasonProductMWCRepositoryProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static void injectVisitDao(SendFeedbackProductReasonMWCWorker instance,
      VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectSendFeedbacksUseCase(SendFeedbackProductReasonMWCWorker instance,
      SendFeedbackUseCase sendFeedbacksUseCase) {
    instance.sendFeedbacksUseCase = sendFeedbacksUseCase;
  }

  public static void injectFeedbackReasonProductMWCRepository(
      SendFeedbackProductReasonMWCWorker instance,
      FeedbackReasonProductMWCRepository feedbackReasonProductMWCRepository) {
    instance.feedbackReasonProductMWCRepository = feedbackReasonProductMWCRepository;
  }

  public static void injectLoggerRepository(SendFeedbackProductReasonMWCWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
