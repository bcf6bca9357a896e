/*
 * Produces a SendFeedbackProductReasonPNWorker for each Context and WorkerParameters pair, using
 * five providers stored when the factory is created. The worker takes WaitForVCodeUseCase in its
 * constructor. VisitDao, SendFeedbackUseCase, FeedbackReasonProductPNRepository and
 * LoggerRepository then reach it through SendFeedbackProductReasonPNWorker_MembersInjector's
 * static setters. Callers should obtain workers from get and not from newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.SendFeedbackUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendFeedbackProductReasonPNWorker_Factory {
  private final Provider waitForVCodeUseCaseProvider;

  private final Provider visitDaoProvider;

  private final Provider sendFeedbackUseCaseProvider;

  private final Provider feedbackReasonProductPNRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so create is the only entry point. All five parameters share the raw Provider type,
   * so passing them in the wrong order would compile and then surface only as a ClassCastException
   * inside get.
   */
  private SendFeedbackProductReasonPNWorker_Factory(
      Provider waitForVCodeUseCaseProvider,
      Provider visitDaoProvider,
      Provider sendFeedbackUseCaseProvider,
      Provider feedbackReasonProductPNRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static SendFeedbackProductReasonPNWorker_Factory create(
      Provider waitForVCodeUseCaseProvider,
      Provider visitDaoProvider,
      Provider sendFeedbackUseCaseProvider,
      Provider feedbackReasonProductPNRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendFeedbackProductReasonPNWorker_Factory(waitForVCodeUseCaseProvider, visitDaoProvider, sendFeedbackUseCaseProvider, feedbackReasonProductPNRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Calls only the worker's constructor. The four field-injected dependencies are still unset on
   * the worker it returns.
   */
  public static SendFeedbackProductReasonPNWorker newInstance(Context context,
      WorkerParameters workerParams, WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendFeedbackProductReasonPNWorker(context, workerParams, waitForVCodeUseCase);
  }

  /**
   * Each of the five providers is called once per worker: the use case before construction, then
   * the four others in declaration order. Every result is cast from the raw Provider. If one
   * provider throws, the partly filled worker is never returned.
   */
  public SendFeedbackProductReasonPNWorker get(Context context, WorkerParameters workerParams) {
    SendFeedbackProductReasonPNWorker instance = newInstance(context, workerParams, (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get());
    SendFeedbackProductReasonPNWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    SendFeedbackProductReasonPNWorker_MembersInjector.injectSendFeedbackUseCase(instance, (SendFeedbackUseCase) sendFeedbackUseCaseProvider.get());
    SendFeedbackProductReasonPNWorker_MembersInjector.injectFeedbackReasonProductPNRepository(instance, (FeedbackReasonProductPNRepository) feedbackReasonProductPNRepositoryProvider.get());
    SendFeedbackProductReasonPNWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }
}
