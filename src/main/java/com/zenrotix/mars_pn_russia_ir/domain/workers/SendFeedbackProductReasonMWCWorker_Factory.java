/*
 * Builds a SendFeedbackProductReasonMWCWorker for each Context and WorkerParameters pair supplied
 * at run time. Its other dependencies come from five providers that are captured once, when the
 * factory is created. The WaitForVCodeUseCase goes through the worker's constructor. VisitDao,
 * SendFeedbackUseCase, FeedbackReasonProductMWCRepository and LoggerRepository are set afterwards
 * through the static setters of SendFeedbackProductReasonMWCWorker_MembersInjector, so a worker is
 * complete only once get returns.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendFeedbackProductReasonMWCWorker_Factory {
  private final Provider waitForVCodeUseCaseProvider;

  private final Provider visitDaoProvider;

  private final Provider sendFeedbacksUseCaseProvider;

  private final Provider feedbackReasonProductMWCRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to get a factory. It only stores the
   * providers and calls none of them, so no dependency is resolved until get runs.
   */
  private SendFeedbackProductReasonMWCWorker_Factory(
      Provider waitForVCodeUseCaseProvider,
      Provider visitDaoProvider,
      Provider sendFeedbacksUseCaseProvider,
      Provider feedbackReasonProductMWCRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.sendFeedbacksUseCaseProvider = sendFeedbacksUseCaseProvider;
    this.feedbackReasonProductMWCRepositoryProvider = feedbackReasonProductMWCRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static SendFeedbackProductReasonMWCWorker_Factory create(
      Provider waitForVCodeUseCaseProvider,
      Provider visitDaoProvider,
      Provider sendFeedbacksUseCaseProvider,
      Provider feedbackReasonProductMWCRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendFeedbackProductReasonMWCWorker_Factory(waitForVCodeUseCaseProvider, visitDaoProvider, sendFeedbacksUseCaseProvider, feedbackReasonProductMWCRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Runs only the constructor, so a worker returned from here still has its four injected fields
   * unset. That is why get follows this call with the setter calls.
   */
  public static SendFeedbackProductReasonMWCWorker newInstance(Context context, WorkerParameters workerParams, WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendFeedbackProductReasonMWCWorker(context, workerParams, waitForVCodeUseCase);
  }

  /**
   * The providers are raw, so each result is cast, and a provider that yields the wrong type fails
   * with ClassCastException at its cast. The constructor call has to come first because the
   * setters write into an existing instance.
   */
  public SendFeedbackProductReasonMWCWorker get(Context context, WorkerParameters workerParams) {
    SendFeedbackProductReasonMWCWorker instance = newInstance(context, workerParams, (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get());
    SendFeedbackProductReasonMWCWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    SendFeedbackProductReasonMWCWorker_MembersInjector.injectSendFeedbacksUseCase(instance, (SendFeedbackUseCase) sendFeedbacksUseCaseProvider.get());
    SendFeedbackProductReasonMWCWorker_MembersInjector.injectFeedbackReasonProductMWCRepository(instance, (FeedbackReasonProductMWCRepository) feedbackReasonProductMWCRepositoryProvider.get());
    SendFeedbackProductReasonMWCWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }
}
