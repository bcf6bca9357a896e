/*
 * Sets the four field-injected dependencies of a SendFeedbackProductReasonPNWorker, each taken
 * from the provider stored for it. The static inject methods assign the worker's fields directly,
 * so those fields must be reachable from this package. SendFeedbackProductReasonPNWorker_Factory
 * calls the same static methods after constructing a worker, so injection through this class and
 * creation through the factory fill identical fields.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendFeedbackProductReasonPNWorker_MembersInjector implements MembersInjector {
  private final Provider visitDaoProvider;

  private final Provider sendFeedbackUseCaseProvider;

  private final Provider feedbackReasonProductPNRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so construction goes through create, which returns the instance as the raw
   * MembersInjector type.
   */
  private SendFeedbackProductReasonPNWorker_MembersInjector(Provider visitDaoProvider,
      Provider sendFeedbackUseCaseProvider,
      Provider feedbackReasonProductPNRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.visitDaoProvider = visitDaoProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector create(
      Provider visitDaoProvider,
      Provider sendFeedbackUseCaseProvider,
      Provider feedbackReasonProductPNRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendFeedbackProductReasonPNWorker_MembersInjector(visitDaoProvider, sendFeedbackUseCaseProvider, feedbackReasonProductPNRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Satisfies the untyped interface method. An argument of any other type throws
   * ClassCastException at the cast, and null passes the cast and then fails inside the first
   * setter.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendFeedbackProductReasonPNWorker) instance);
  }

  /**
   * Resolves each provider once per call, in the order VisitDao, SendFeedbackUseCase, repository,
   * logger. A failure partway through leaves the earlier fields assigned.
   */
  public void injectMembers(SendFeedbackProductReasonPNWorker instance) {
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectSendFeedbackUseCase(instance, (SendFeedbackUseCase) sendFeedbackUseCaseProvider.get());
    injectFeedbackReasonProductPNRepository(instance, (FeedbackReasonProductPNRepository) feedbackReasonProductPNRepositoryProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static void injectVisitDao(SendFeedbackProductReasonPNWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectSendFeedbackUseCase(SendFeedbackProductReasonPNWorker instance,
      SendFeedbackUseCase sendFeedbackUseCase) {
    instance.sendFeedbackUseCase = sendFeedbackUseCase;
  }

  public static void injectFeedbackReasonProductPNRepository(
      SendFeedbackProductReasonPNWorker instance,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository) {
    instance.feedbackReasonProductPNRepository = feedbackReasonProductPNRepository;
  }

  public static void injectLoggerRepository(SendFeedbackProductReasonPNWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
