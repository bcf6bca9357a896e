/*
 * Assigns the eight field dependencies of PhotoEventsWorkers to an already constructed worker:
 * ServerApi, five DAOs, a webSocket Provider and LoggerRepository. injectMembers draws one value
 * from each provider and routes it through the matching static setter. PhotoEventsWorkers_Factory
 * calls the same setters directly after construction. WaitForVCodeUseCase is absent because the
 * worker receives it through its constructor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider;

import dagger.MembersInjector;

/**
 * Dagger's own Provider is not imported here because the name Provider already refers to the
 * webSocket type. Every provider field is therefore spelled dagger.internal.Provider.
 */
public final class PhotoEventsWorkers_MembersInjector implements MembersInjector<PhotoEventsWorkers> {
  private final dagger.internal.Provider<ServerApi> apiProvider;

  private final dagger.internal.Provider<VisitDao> visitDaoProvider;

  private final dagger.internal.Provider<SceneDao> sceneDaoProvider;

  private final dagger.internal.Provider<StoreDao> storeDaoProvider;

  private final dagger.internal.Provider<ScenesListDao> sceneListDaoProvider;

  /**
   * Wraps the imported webSocket Provider type. Its get returns that object, which injectProvider
   * stores in the worker's provider field.
   */
  private final dagger.internal.Provider<Provider> providerProvider;

  private final dagger.internal.Provider<PhotoDao> photoDaoProvider;

  private final dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider;

  private PhotoEventsWorkers_MembersInjector(dagger.internal.Provider<ServerApi> apiProvider,
      dagger.internal.Provider<VisitDao> visitDaoProvider, dagger.internal.Provider<SceneDao> sceneDaoProvider,
      dagger.internal.Provider<StoreDao> storeDaoProvider, dagger.internal.Provider<ScenesListDao> sceneListDaoProvider,
      dagger.internal.Provider<Provider> providerProvider, dagger.internal.Provider<PhotoDao> photoDaoProvider,
      dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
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
   * Runs in a fixed order: api, visitDao, sceneDao, storeDao, sceneListDao, provider, photoDao,
   * loggerRepository. If a provider throws, the fields after it stay unset and the ones before it
   * remain assigned.
   */
  @Override
  public void injectMembers(PhotoEventsWorkers instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectSceneDao(instance, sceneDaoProvider.get());
    injectStoreDao(instance, storeDaoProvider.get());
    injectSceneListDao(instance, sceneListDaoProvider.get());
    injectProvider(instance, providerProvider.get());
    injectPhotoDao(instance, photoDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface. Its parameters follow the same order as
   * the private constructor and the fields.
   */
  public static MembersInjector<PhotoEventsWorkers> create(dagger.internal.Provider<ServerApi> apiProvider,
      dagger.internal.Provider<VisitDao> visitDaoProvider, dagger.internal.Provider<SceneDao> sceneDaoProvider,
      dagger.internal.Provider<StoreDao> storeDaoProvider, dagger.internal.Provider<ScenesListDao> sceneListDaoProvider,
      dagger.internal.Provider<Provider> providerProvider, dagger.internal.Provider<PhotoDao> photoDaoProvider,
      dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    return new PhotoEventsWorkers_MembersInjector(apiProvider, visitDaoProvider, sceneDaoProvider, storeDaoProvider, sceneListDaoProvider, providerProvider, photoDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Each static setter is a plain field write, so the matching PhotoEventsWorkers fields must be
   * non-final and visible in this package. A null argument is stored as is.
   */
  public static void injectApi(PhotoEventsWorkers instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(PhotoEventsWorkers instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectSceneDao(PhotoEventsWorkers instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }

  public static void injectStoreDao(PhotoEventsWorkers instance, StoreDao storeDao) {
    instance.storeDao = storeDao;
  }

  public static void injectSceneListDao(PhotoEventsWorkers instance, ScenesListDao sceneListDao) {
    instance.sceneListDao = sceneListDao;
  }

  /**
   * Stores the webSocket Provider instance, not a Dagger provider, in the worker.
   */
  public static void injectProvider(PhotoEventsWorkers instance, Provider provider) {
    instance.provider = provider;
  }

  public static void injectPhotoDao(PhotoEventsWorkers instance, PhotoDao photoDao) {
    instance.photoDao = photoDao;
  }

  public static void injectLoggerRepository(PhotoEventsWorkers instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
