package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import injection.MembersInjector;
import provision.Provider2;

/**
 * Sets the seven dependency fields of an existing SendNewSceneWorker. It never constructs the
 * worker, so the fields stay unset until injectMembers or the static inject methods run.
 */
public final class SendNewSceneWorker_MembersInjector implements MembersInjector<SendNewSceneWorker> {
  private final Provider2<ServerApi> apiProvider;

  private final Provider2<SceneDao> sceneDaoProvider;

  private final Provider2<VisitDao> visitDaoProvider;

  private final Provider2<ScenesListDao> scenesListDaoProvider;

  private final Provider2<PhotoDao> photoDaoProvider;

  private final Provider2<SceneMapper> sceneMapperProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  /**
   * Providers are kept instead of their values, so each injection reads them at the moment it
   * runs.
   */
  private SendNewSceneWorker_MembersInjector(Provider2<ServerApi> apiProvider,
      Provider2<SceneDao> sceneDaoProvider, Provider2<VisitDao> visitDaoProvider,
      Provider2<ScenesListDao> scenesListDaoProvider, Provider2<PhotoDao> photoDaoProvider,
      Provider2<SceneMapper> sceneMapperProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.scenesListDaoProvider = scenesListDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneMapperProvider = sceneMapperProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendNewSceneWorker> create(Provider2<ServerApi> apiProvider,
      Provider2<SceneDao> sceneDaoProvider, Provider2<VisitDao> visitDaoProvider,
      Provider2<ScenesListDao> scenesListDaoProvider, Provider2<PhotoDao> photoDaoProvider,
      Provider2<SceneMapper> sceneMapperProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    return new SendNewSceneWorker_MembersInjector(apiProvider, sceneDaoProvider, visitDaoProvider, scenesListDaoProvider, photoDaoProvider, sceneMapperProvider, loggerRepositoryProvider);
  }

  /**
   * Asks every provider once per call and writes all seven fields in a fixed order. Calling it
   * twice on one worker replaces each field with whatever the providers return then.
   */
  @Override
  public void injectMembers(SendNewSceneWorker instance) {
    injectApi(instance, apiProvider.get());
    injectSceneDao(instance, sceneDaoProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectScenesListDao(instance, scenesListDaoProvider.get());
    injectPhotoDao(instance, photoDaoProvider.get());
    injectSceneMapper(instance, sceneMapperProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so SendNewSceneWorker must keep it visible within this package. The
   * same applies to every static inject method below.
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
