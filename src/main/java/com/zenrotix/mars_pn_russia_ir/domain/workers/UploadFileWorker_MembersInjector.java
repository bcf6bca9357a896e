/*
 * Completes an UploadFileWorker by filling seven fields after it is constructed: ServerApi,
 * PhotoDao, VisitDao, SceneDao, SceneTemplateDao, WorkManagerCountTaskDao and
 * UploadPhotoRepository. The injector keeps one provider per field and queries none of them until
 * injectMembers runs. It then passes each result to a static setter that assigns the field
 * directly. Because injection follows construction, the worker's constructor sees all seven fields
 * unset, and the fields must be visible within this package.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.WorkManagerCountTaskDao;
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFileWorker_MembersInjector implements MembersInjector<UploadFileWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<WorkManagerCountTaskDao> workManagerCountTaskDaoProvider;

  private final Provider<UploadPhotoRepository> uploadPhotoRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public UploadFileWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<VisitDao> visitDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<WorkManagerCountTaskDao> workManagerCountTaskDaoProvider,
      Provider<UploadPhotoRepository> uploadPhotoRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.workManagerCountTaskDaoProvider = workManagerCountTaskDaoProvider;
    this.uploadPhotoRepositoryProvider = uploadPhotoRepositoryProvider;
  }

  public static MembersInjector<UploadFileWorker> create(Provider<ServerApi> apiProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<VisitDao> visitDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<WorkManagerCountTaskDao> workManagerCountTaskDaoProvider,
      Provider<UploadPhotoRepository> uploadPhotoRepositoryProvider) {
    return new UploadFileWorker_MembersInjector(apiProvider, photoDaoProvider, visitDaoProvider, sceneDaoProvider, sceneTemplateDaoProvider, workManagerCountTaskDaoProvider, uploadPhotoRepositoryProvider);
  }

  /**
   * Fills the fields in declaration order, calling get once on each of the seven providers. If a
   * provider throws, the fields after it keep their previous values, which are null on a fresh
   * worker. Calling this again overwrites all seven fields with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(UploadFileWorker instance) {
    injectApi(instance, apiProvider.get());
    injectPhotoDao(instance, photoDaoProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectSceneDao(instance, sceneDaoProvider.get());
    injectSceneTemplateDao(instance, sceneTemplateDaoProvider.get());
    injectWorkManagerCountTaskDao(instance, workManagerCountTaskDaoProvider.get());
    injectUploadPhotoRepository(instance, uploadPhotoRepositoryProvider.get());
  }

  /**
   * Each static setter below writes one field with no check, so passing null stores null. They can
   * also be called alone to set one dependency without touching the others.
   */
  public static void injectApi(UploadFileWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectPhotoDao(UploadFileWorker instance, PhotoDao photoDao) {
    instance.photoDao = photoDao;
  }

  public static void injectVisitDao(UploadFileWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectSceneDao(UploadFileWorker instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }

  public static void injectSceneTemplateDao(UploadFileWorker instance,
      SceneTemplateDao sceneTemplateDao) {
    instance.sceneTemplateDao = sceneTemplateDao;
  }

  /**
   * Like the other setters, this replaces any value already in the field.
   */
  public static void injectWorkManagerCountTaskDao(UploadFileWorker instance,
      WorkManagerCountTaskDao workManagerCountTaskDao) {
    instance.workManagerCountTaskDao = workManagerCountTaskDao;
  }

  public static void injectUploadPhotoRepository(UploadFileWorker instance,
      UploadPhotoRepository uploadPhotoRepository) {
    instance.uploadPhotoRepository = uploadPhotoRepository;
  }
}
