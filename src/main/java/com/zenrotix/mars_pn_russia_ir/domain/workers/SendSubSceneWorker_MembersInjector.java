package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import injection.MembersInjector;
import provision.Provider2;

/**
 * Fills the four field dependencies of a constructed SendSubSceneWorker. WaitForVCodeUseCase is
 * excluded because the worker receives it through its constructor.
 */
public final class SendSubSceneWorker_MembersInjector implements MembersInjector<SendSubSceneWorker> {
  private final Provider2<ServerApi> apiProvider;

  private final Provider2<SubSceneDao> subSceneDaoProvider;

  private final Provider2<SubSceneMapper> subSceneMapperProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private SendSubSceneWorker_MembersInjector(Provider2<ServerApi> apiProvider,
      Provider2<SubSceneDao> subSceneDaoProvider, Provider2<SubSceneMapper> subSceneMapperProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.subSceneDaoProvider = subSceneDaoProvider;
    this.subSceneMapperProvider = subSceneMapperProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendSubSceneWorker> create(Provider2<ServerApi> apiProvider,
      Provider2<SubSceneDao> subSceneDaoProvider, Provider2<SubSceneMapper> subSceneMapperProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    return new SendSubSceneWorker_MembersInjector(apiProvider, subSceneDaoProvider, subSceneMapperProvider, loggerRepositoryProvider);
  }

  /**
   * Asks each provider once per call. Repeating the call on the same worker overwrites the fields
   * with the providers' current values.
   */
  @Override
  public void injectMembers(SendSubSceneWorker instance) {
    injectApi(instance, apiProvider.get());
    injectSubSceneDao(instance, subSceneDaoProvider.get());
    injectSubSceneMapper(instance, subSceneMapperProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain visible within this package.
   * SendSubSceneWorker_Factory relies on these static setters too.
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
