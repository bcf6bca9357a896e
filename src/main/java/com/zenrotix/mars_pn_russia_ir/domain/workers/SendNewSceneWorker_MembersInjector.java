/*
 * Fills the seven dependency fields of an already constructed SendNewSceneWorker by direct
 * assignment. The instance keeps one provider per field. injectMembers asks each provider for a
 * value and passes it to the matching static inject method, which writes it into the worker. The
 * static inject methods take both the worker and the value as arguments and read no state of this
 * class, so they can be called without an instance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendNewSceneWorker_MembersInjector implements MembersInjector<SendNewSceneWorker> {
  /**
   * The providers are stored rather than their values, so every injectMembers call asks them
   * again; whether that gives a new object or a shared one depends on each provider.
   */
  private final Provider<ServerApi> apiProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<ScenesListDao> scenesListDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneMapper> sceneMapperProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain an injector, and it only
   * stores the seven providers.
   */
  private SendNewSceneWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<VisitDao> visitDaoProvider,
      Provider<ScenesListDao> scenesListDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<SceneMapper> sceneMapperProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.scenesListDaoProvider = scenesListDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneMapperProvider = sceneMapperProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendNewSceneWorker> create(Provider<ServerApi> apiProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<VisitDao> visitDaoProvider,
      Provider<ScenesListDao> scenesListDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<SceneMapper> sceneMapperProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendNewSceneWorker_MembersInjector(apiProvider, sceneDaoProvider, visitDaoProvider, scenesListDaoProvider, photoDaoProvider, sceneMapperProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(SendNewSceneWorker instance) {
    // Fields are set in declaration order, api first and loggerRepository last; if a provider
    // throws partway, the fields assigned before it stay set and the later ones are left as they
    // were.
    injectApi(instance, apiProvider.get());
    injectSceneDao(instance, sceneDaoProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectScenesListDao(instance, scenesListDaoProvider.get());
    injectPhotoDao(instance, photoDaoProvider.get());
    injectSceneMapper(instance, sceneMapperProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Assignment happens after the worker already exists, so none of these fields is available
   * inside the worker's constructor; each target field must be visible from this package.
   */
  public static void injectApi(SendNewSceneWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectSceneDao(SendNewSceneWorker instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }

  public static void injectVisitDao(SendNewSceneWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectScenesListDao(SendNewSceneWorker instance,
      ScenesListDao scenesListDao) {
    instance.scenesListDao = scenesListDao;
  }

  public static void injectPhotoDao(SendNewSceneWorker instance, PhotoDao photoDao) {
    instance.photoDao = photoDao;
  }

  public static void injectSceneMapper(SendNewSceneWorker instance, SceneMapper sceneMapper) {
    instance.sceneMapper = sceneMapper;
  }

  public static void injectLoggerRepository(SendNewSceneWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
