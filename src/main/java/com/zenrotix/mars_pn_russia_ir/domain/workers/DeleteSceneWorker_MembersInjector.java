/*
 * Writes ServerApi, VisitDao and LoggerRepository into the fields of an existing
 * DeleteSceneWorker. injectMembers pulls one value from each provider and hands it to the matching
 * static setter. DeleteSceneWorker_Factory calls those setters directly right after construction
 * instead of going through an injector instance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteSceneWorker_MembersInjector implements MembersInjector<DeleteSceneWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private DeleteSceneWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Assigns all three fields in a fixed order: api, visitDao, loggerRepository. A provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(DeleteSceneWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  public static MembersInjector<DeleteSceneWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new DeleteSceneWorker_MembersInjector(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * These are direct field writes, so the target fields must stay non-private and non-final for
   * this package-level assignment to compile.
   */
  public static void injectApi(DeleteSceneWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(DeleteSceneWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectLoggerRepository(DeleteSceneWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
