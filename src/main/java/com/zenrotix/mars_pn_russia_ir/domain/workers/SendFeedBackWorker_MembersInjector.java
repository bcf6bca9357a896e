/*
 * Sets four dependencies into the fields of an existing SendFeedBackWorker: ServerApi, VisitDao,
 * EanAndMissingReasonDao and LoggerRepository. SendFeedBackWorker_Factory.get calls the static
 * setters right after construction, and injectMembers does the same using the providers held here.
 * WaitForVCodeUseCase is not handled here because it goes through the worker's constructor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EanAndMissingReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFeedBackWorker_MembersInjector implements MembersInjector<SendFeedBackWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<EanAndMissingReasonDao> eanAndMissingReasonDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  public SendFeedBackWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<EanAndMissingReasonDao> eanAndMissingReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.eanAndMissingReasonDaoProvider = eanAndMissingReasonDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendFeedBackWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<EanAndMissingReasonDao> eanAndMissingReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendFeedBackWorker_MembersInjector(apiProvider, visitDaoProvider, eanAndMissingReasonDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Fills the fields in the listed order with one get per provider per call. Calling this twice on
   * the same worker overwrites every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SendFeedBackWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectEanAndMissingReasonDao(instance, eanAndMissingReasonDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Each setter writes its field directly with no check, so a null argument leaves the field null.
   * The fields must be visible within this package.
   */
  public static void injectApi(SendFeedBackWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(SendFeedBackWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  /**
   * The factory calls this after injectVisitDao and before injectLoggerRepository.
   */
  public static void injectEanAndMissingReasonDao(SendFeedBackWorker instance,
      EanAndMissingReasonDao eanAndMissingReasonDao) {
    instance.eanAndMissingReasonDao = eanAndMissingReasonDao;
  }

  public static void injectLoggerRepository(SendFeedBackWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
