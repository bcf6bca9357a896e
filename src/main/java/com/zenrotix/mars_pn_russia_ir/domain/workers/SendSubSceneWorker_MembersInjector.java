/*
 * Sets the api, subSceneDao, subSceneMapper and loggerRepository fields of an existing
 * SendSubSceneWorker. injectMembers draws one value per stored provider and hands it to the
 * matching static method, which assigns the field directly. The static methods need no injector
 * instance, which is how the factory uses them right after construction.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendSubSceneWorker_MembersInjector implements MembersInjector<SendSubSceneWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<SubSceneDao> subSceneDaoProvider;

  private final Provider<SubSceneMapper> subSceneMapperProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to get an injector; it only keeps the
   * four providers.
   */
  private SendSubSceneWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<SubSceneDao> subSceneDaoProvider, Provider<SubSceneMapper> subSceneMapperProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.subSceneDaoProvider = subSceneDaoProvider;
    this.subSceneMapperProvider = subSceneMapperProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendSubSceneWorker> create(Provider<ServerApi> apiProvider,
      Provider<SubSceneDao> subSceneDaoProvider, Provider<SubSceneMapper> subSceneMapperProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendSubSceneWorker_MembersInjector(apiProvider, subSceneDaoProvider, subSceneMapperProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(SendSubSceneWorker instance) {
    // Fields are filled in a fixed order; an exception from a provider stops the sequence, and
    // fields already set stay set.
    injectApi(instance, apiProvider.get());
    injectSubSceneDao(instance, subSceneDaoProvider.get());
    injectSubSceneMapper(instance, subSceneMapperProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * This runs after construction, so the worker's constructor cannot rely on this field being
   * present.
   */
  public static void injectApi(SendSubSceneWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectSubSceneDao(SendSubSceneWorker instance, SubSceneDao subSceneDao) {
    instance.subSceneDao = subSceneDao;
  }

  public static void injectSubSceneMapper(SendSubSceneWorker instance,
      SubSceneMapper subSceneMapper) {
    instance.subSceneMapper = subSceneMapper;
  }

  public static void injectLoggerRepository(SendSubSceneWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
