/*
 * Builds DeleteSceneWorker instances in two phases. The constructor receives only the run-time
 * Context and WorkerParameters. The ServerApi, VisitDao and LoggerRepository taken from the three
 * providers are then written into the worker through DeleteSceneWorker_MembersInjector's static
 * setters. DeleteSceneWorker_AssistedFactory_Impl.create calls get for each worker it makes.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class DeleteSceneWorker_Factory {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private DeleteSceneWorker_Factory(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * The fields are set only after the constructor returns, so DeleteSceneWorker's constructor must
   * not use api, visitDao or loggerRepository. Each provider is asked again for every worker.
   */
  public DeleteSceneWorker get(Context appContext, WorkerParameters params) {
    DeleteSceneWorker instance = newInstance(appContext, params);
    DeleteSceneWorker_MembersInjector.injectApi(instance, apiProvider.get());
    DeleteSceneWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    DeleteSceneWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static DeleteSceneWorker_Factory create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new DeleteSceneWorker_Factory(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  public static DeleteSceneWorker newInstance(Context appContext, WorkerParameters params) {
    return new DeleteSceneWorker(appContext, params);
  }
}
