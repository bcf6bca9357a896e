/*
 * Builds PhotoEventsWorkers in two phases. WaitForVCodeUseCase goes into the constructor together
 * with the run-time Context and WorkerParameters. The remaining eight dependencies are then
 * assigned through PhotoEventsWorkers_MembersInjector's static setters. Because this file imports
 * the webSocket type named Provider, every Dagger provider here is written as
 * dagger.internal.Provider to keep the two apart. PhotoEventsWorkers_AssistedFactory_Impl calls
 * get for each worker it creates.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider;


public final class PhotoEventsWorkers_Factory {
  private final dagger.internal.Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final dagger.internal.Provider<ServerApi> apiProvider;

  private final dagger.internal.Provider<VisitDao> visitDaoProvider;

  private final dagger.internal.Provider<SceneDao> sceneDaoProvider;

  private final dagger.internal.Provider<StoreDao> storeDaoProvider;

  private final dagger.internal.Provider<ScenesListDao> sceneListDaoProvider;

  /**
   * Yields an instance of the imported webSocket Provider type, which is unrelated to the
   * dagger.internal.Provider wrapping it.
   */
  private final dagger.internal.Provider<Provider> providerProvider;

  private final dagger.internal.Provider<PhotoDao> photoDaoProvider;

  private final dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create. The nine providers are kept as
   * they are and not resolved until get runs.
   */
  private PhotoEventsWorkers_Factory(dagger.internal.Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      dagger.internal.Provider<ServerApi> apiProvider, dagger.internal.Provider<VisitDao> visitDaoProvider,
      dagger.internal.Provider<SceneDao> sceneDaoProvider, dagger.internal.Provider<StoreDao> storeDaoProvider,
      dagger.internal.Provider<ScenesListDao> sceneListDaoProvider, dagger.internal.Provider<Provider> providerProvider,
      dagger.internal.Provider<PhotoDao> photoDaoProvider, dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.sceneListDaoProvider = sceneListDaoProvider;
    this.providerProvider = providerProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Only waitForVCodeUseCase is available inside the PhotoEventsWorkers constructor. api, the
   * DAOs, provider and loggerRepository stay unset until the setter calls below run, so
   * constructor code must not touch them. Every call asks all nine providers once.
   */
  public PhotoEventsWorkers get(Context appContext, WorkerParameters params) {
    PhotoEventsWorkers instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    PhotoEventsWorkers_MembersInjector.injectApi(instance, apiProvider.get());
    PhotoEventsWorkers_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    PhotoEventsWorkers_MembersInjector.injectSceneDao(instance, sceneDaoProvider.get());
    PhotoEventsWorkers_MembersInjector.injectStoreDao(instance, storeDaoProvider.get());
    PhotoEventsWorkers_MembersInjector.injectSceneListDao(instance, sceneListDaoProvider.get());
    PhotoEventsWorkers_MembersInjector.injectProvider(instance, providerProvider.get());
    PhotoEventsWorkers_MembersInjector.injectPhotoDao(instance, photoDaoProvider.get());
    PhotoEventsWorkers_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  /**
   * Parameter order matches the private constructor. Since each provider has a distinct type
   * argument, a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public static PhotoEventsWorkers_Factory create(
      dagger.internal.Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, dagger.internal.Provider<ServerApi> apiProvider,
      dagger.internal.Provider<VisitDao> visitDaoProvider, dagger.internal.Provider<SceneDao> sceneDaoProvider,
      dagger.internal.Provider<StoreDao> storeDaoProvider, dagger.internal.Provider<ScenesListDao> sceneListDaoProvider,
      dagger.internal.Provider<Provider> providerProvider, dagger.internal.Provider<PhotoDao> photoDaoProvider,
      dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    return new PhotoEventsWorkers_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, sceneDaoProvider, storeDaoProvider, sceneListDaoProvider, providerProvider, photoDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Builds the worker with its constructor-injected use case but leaves all field dependencies
   * unset. Callers that skip get must inject those themselves, for example through
   * PhotoEventsWorkers_MembersInjector.
   */
  public static PhotoEventsWorkers newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new PhotoEventsWorkers(appContext, params, waitForVCodeUseCase);
  }
}
