/*
 * Assigns the API, visit DAO and logger repository fields of SendQRCodeFeedbackWorker.
 * injectMembers reads one value from each provider and writes it through the static inject
 * methods. SendQRCodeFeedbackWorker_Factory calls those same methods itself right after
 * constructing a worker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class SendQRCodeFeedbackWorker_MembersInjector implements MembersInjector<SendQRCodeFeedbackWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendQRCodeFeedbackWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendQRCodeFeedbackWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendQRCodeFeedbackWorker_MembersInjector(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(SendQRCodeFeedbackWorker instance) {
    // Each provider is called once per injected worker, and the fields are filled in the order
    // API, visit DAO, logger.
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  public static void injectApi(SendQRCodeFeedbackWorker instance, ServerApi api) {
    // A direct field write, so the field must be reachable from this package and not private;
    // repeated injection overwrites the previous value.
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
