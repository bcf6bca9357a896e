package com.zenrotix.mars_pn_russia_ir.domain.workers;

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

/**
 * Only Context and WorkerParameters go through the constructor. All eight dependencies are
 * assigned as fields afterwards.
 */
public final class PeriodicUpdateWorkers_Factory {
  private final b5.a_2 apiProvider;

  private final b5.a_2 visitDaoProvider;

  private final b5.a_2 photoDaoProvider;

  private final b5.a_2 sceneDaoProvider;

  private final b5.a_2 sceneListDaoProvider;

  private final b5.a_2 sceneTemplateDaoProvider;

  private final b5.a_2 uploadPhotoRepositoryProvider;

  private final b5.a_2 loggerRepositoryProvider;

  public PeriodicUpdateWorkers_Factory(b5.a_2 apiProvider,
      b5.a_2 visitDaoProvider, b5.a_2 photoDaoProvider,
      b5.a_2 sceneDaoProvider, b5.a_2 sceneListDaoProvider,
      b5.a_2 sceneTemplateDaoProvider,
      b5.a_2 uploadPhotoRepositoryProvider,
      b5.a_2 loggerRepositoryProvider) {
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
      b5.a_2 apiProvider, b5.a_2 visitDaoProvider,
      b5.a_2 photoDaoProvider, b5.a_2 sceneDaoProvider,
      b5.a_2 sceneListDaoProvider,
      b5.a_2 sceneTemplateDaoProvider,
      b5.a_2 uploadPhotoRepositoryProvider,
      b5.a_2 loggerRepositoryProvider) {
    return new PeriodicUpdateWorkers_Factory(apiProvider, visitDaoProvider, photoDaoProvider, sceneDaoProvider, sceneListDaoProvider, sceneTemplateDaoProvider, uploadPhotoRepositoryProvider, loggerRepositoryProvider);
  }

  public static PeriodicUpdateWorkers newInstance(Context context, WorkerParameters params) {
    return new PeriodicUpdateWorkers(context, params);
  }

  public PeriodicUpdateWorkers get(Context context, WorkerParameters params) {
    // None of the injected fields has been set by this factory while the PeriodicUpdateWorkers
    // constructor runs, so that constructor must not use them.
    PeriodicUpdateWorkers instance = newInstance(context, params);
    // Duplicates PeriodicUpdateWorkers_MembersInjector.injectMembers line for line. Adding or
    // removing a dependency means changing both, plus create() and both constructors.
    PeriodicUpdateWorkers_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    // Each get() fetches one value from every provider, so each worker instance receives whatever
    // the providers hand out at that moment.
    PeriodicUpdateWorkers_MembersInjector.injectPhotoDao(instance, (PhotoDao) photoDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectSceneListDao(instance, (ScenesListDao) sceneListDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectSceneTemplateDao(instance, (SceneTemplateDao) sceneTemplateDaoProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectUploadPhotoRepository(instance, (UploadPhotoRepository) uploadPhotoRepositoryProvider.get());
    PeriodicUpdateWorkers_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }
}
