package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import vi.h_2;

/**
 * Sets api, visitDao and loggerRepository on a SendQRCodeFeedbackWorker. WaitForVCodeUseCase comes
 * through the constructor instead.
 */
public final class SendQRCodeFeedbackWorker_MembersInjector implements ki.a_2<SendQRCodeFeedbackWorker> {
  private final h_2<ServerApi> apiProvider;

  private final h_2<VisitDao> visitDaoProvider;

  private final h_2<LoggerRepository> loggerRepositoryProvider;

  private SendQRCodeFeedbackWorker_MembersInjector(h_2<ServerApi> apiProvider,
      h_2<VisitDao> visitDaoProvider, h_2<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static ki.a_2<SendQRCodeFeedbackWorker> create(h_2<ServerApi> apiProvider,
      h_2<VisitDao> visitDaoProvider, h_2<LoggerRepository> loggerRepositoryProvider) {
    return new SendQRCodeFeedbackWorker_MembersInjector(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Every call asks all three providers again and overwrites the fields, so injecting twice
   * replaces the earlier values.
   */
  @Override
  public void injectMembers(SendQRCodeFeedbackWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * These setters assign the worker's fields directly, so those fields must stay non-private and
   * non-final.
   */
  public static void injectApi(SendQRCodeFeedbackWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(SendQRCodeFeedbackWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectLoggerRepository(SendQRCodeFeedbackWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
