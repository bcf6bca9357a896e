/*
 * Sets a ServerApi, five DAOs, an UploadPhotoRepository and a LoggerRepository into fields of an
 * existing PeriodicUpdateWorkers instance. injectMembers resolves each stored provider and routes
 * the value through the matching static helper. PeriodicUpdateWorkers_Factory does not use that
 * instance path; it calls the same static helpers directly with values from its own providers.
 * Both paths leave the worker with the same eight fields set.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository;

public final class PeriodicUpdateWorkers_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider photoDaoProvider;

  private final Provider sceneDaoProvider;

  private final Provider sceneListDaoProvider;

  private final Provider sceneTemplateDaoProvider;

  private final Provider uploadPhotoRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  public PeriodicUpdateWorkers_MembersInjector(Provider apiProvider,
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

  /**
   * Argument order must match the constructor. All slots are Provider, so a swapped pair compiles
   * and only fails as a ClassCastException inside injectMembers.
   */
  public static MembersInjector create(
      Provider apiProvider, Provider visitDaoProvider,
      Provider photoDaoProvider, Provider sceneDaoProvider,
      Provider sceneListDaoProvider,
      Provider sceneTemplateDaoProvider,
      Provider uploadPhotoRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new PeriodicUpdateWorkers_MembersInjector(apiProvider, visitDaoProvider, photoDaoProvider, sceneDaoProvider, sceneListDaoProvider, sceneTemplateDaoProvider, uploadPhotoRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Each field is written with one provider call, in declaration order. Every helper touches a
   * different field, so the order does not change the result, but a provider that fails leaves the
   * later fields unset.
   */
  public void injectMembers(PeriodicUpdateWorkers instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectPhotoDao(instance, (PhotoDao) photoDaoProvider.get());
    injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    injectSceneListDao(instance, (ScenesListDao) sceneListDaoProvider.get());
    injectSceneTemplateDao(instance, (SceneTemplateDao) sceneTemplateDaoProvider.get());
    injectUploadPhotoRepository(instance, (UploadPhotoRepository) uploadPhotoRepositoryProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  /**
   * Untyped MembersInjector entry point; the cast throws ClassCastException for anything other
   * than a PeriodicUpdateWorkers before any provider is asked.
   */
  public void injectMembers(Object instance) {
    injectMembers((PeriodicUpdateWorkers) instance);
  }

  /**
   * The static helpers write the fields directly, so those fields must be accessible from this
   * package. No helper checks for null, so each one stores null if it is given null.
   */
  public static void injectApi(PeriodicUpdateWorkers instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(PeriodicUpdateWorkers instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectPhotoDao(PeriodicUpdateWorkers instance, PhotoDao photoDao) {
    instance.photoDao = photoDao;
  }

  public static void injectSceneDao(PeriodicUpdateWorkers instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }

  public static void injectSceneListDao(PeriodicUpdateWorkers instance, ScenesListDao sceneListDao) {
    instance.sceneListDao = sceneListDao;
  }

  public static void injectSceneTemplateDao(PeriodicUpdateWorkers instance,
      SceneTemplateDao sceneTemplateDao) {
    instance.sceneTemplateDao = sceneTemplateDao;
  }

  public static void injectUploadPhotoRepository(PeriodicUpdateWorkers instance,
      UploadPhotoRepository uploadPhotoRepository) {
    instance.uploadPhotoRepository = uploadPhotoRepository;
  }

  public static void injectLoggerRepository(PeriodicUpdateWorkers instance,
      LoggerRepository loggerRepository) {
    // This is the last field set by injectMembers; once it returns on that path, all eight fields
    // hold values from the providers.
    instance.loggerRepository = loggerRepository;
  }
}
