/*
 * Sets SendQRCodeWorker's api, visitDao and loggerRepository fields from providers after the
 * worker exists. injectMembers takes one value from each provider and writes it through the
 * matching static inject method. SendQRCodeWorker_Factory calls those same static methods directly
 * with values it fetched itself, so both paths fill the same three fields.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class SendQRCodeWorker_MembersInjector implements MembersInjector<SendQRCodeWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendQRCodeWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendQRCodeWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendQRCodeWorker_MembersInjector(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(SendQRCodeWorker instance) {
    // Every call fetches fresh values from the providers, so injecting the same worker twice may
    // replace its fields with other instances.
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Assigns straight to the worker's field, so that field has to be reachable from this package.
   */
  public static void injectApi(SendQRCodeWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(SendQRCodeWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectLoggerRepository(SendQRCodeWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
