/*
 * Builds PeriodicUpdateWorkers instances for the WorkManager assisted factory. The worker's
 * constructor takes only the Context and WorkerParameters. All eight other dependencies, which are
 * a ServerApi, five DAOs, an UploadPhotoRepository and a LoggerRepository, are set afterwards as
 * fields through the static helpers of PeriodicUpdateWorkers_MembersInjector. The providers are
 * captured by the constructor or by create and are resolved on each get() call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import javax.inject.Provider;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository;

public final class PeriodicUpdateWorkers_Factory {
  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider photoDaoProvider;

  private final Provider sceneDaoProvider;

  /**
   * Source of the ScenesListDao, as the cast in get() shows.
   */
  private final Provider sceneListDaoProvider;

  private final Provider sceneTemplateDaoProvider;

  private final Provider uploadPhotoRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  public PeriodicUpdateWorkers_Factory(Provider apiProvider,
      Provider visitDaoProvider, Provider photoDaoProvider,
      Provider sceneDaoProvider, Provider sceneListDaoProvider,
      Provider sceneTemplateDaoProvider,
      Provider uploadPhotoRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sceneListDaoProvider = sceneListDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.uploadPhotoRepositoryProvider = uploadPhotoRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static PeriodicUpdateWorkers_Factory create(
      Provider apiProvider, Provider visitDaoProvider,
      Provider photoDaoProvider, Provider sceneDaoProvider,
      Provider sceneListDaoProvider,
      Provider sceneTemplateDaoProvider,
      Provider uploadPhotoRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new PeriodicUpdateWorkers_Factory(apiProvider, visitDaoProvider, photoDaoProvider, sceneDaoProvider, sceneListDaoProvider, sceneTemplateDaoProvider, uploadPhotoRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Creates the worker without setting any injected fields; called on its own, it returns a worker
   * whose api, DAOs and repositories are not yet set.
   */
  public static PeriodicUpdateWorkers newInstance(Context context, WorkerParameters params) {
    return new PeriodicUpdateWorkers(context, params);
  }

  /**
   * Each call yields a new worker and asks every provider again; whether the injected objects are
   * shared between workers depends on how those providers are scoped.
   */
  public PeriodicUpdateWorkers get(Context context, WorkerParameters params) {
    // Construction comes first because the field writes need an instance; until the eight calls
    // below finish, code in the worker that reads these fields would find them not yet injected.
    PeriodicUpdateWorkers instance = newInstance(context, params);
    PeriodicUpdateWorkers_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectPhotoDao(instance, (PhotoDao) photoDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectSceneListDao(instance, (ScenesListDao) sceneListDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectSceneTemplateDao(instance, (SceneTemplateDao) sceneTemplateDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectUploadPhotoRepository(instance, (UploadPhotoRepository) uploadPhotoRepositoryProvider.get());
    // A provider that throws or returns the wrong type aborts get() here or at an earlier call,
    // and the partly injected worker is then never returned.
    PeriodicUpdateWorkers_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }
}
