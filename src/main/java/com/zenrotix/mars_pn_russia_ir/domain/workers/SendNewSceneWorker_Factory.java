/*
 * Builds a SendNewSceneWorker for each Context and WorkerParameters pair, drawing its other
 * dependencies from nine providers captured once at creation. Two of them, WaitForVCodeUseCase and
 * GetUniquePhotoCountUseCase, go into the worker's constructor. The other seven (server API, the
 * scene, visit, scenes-list and photo DAOs, the scene mapper and the logger) are set afterwards
 * through SendNewSceneWorker_MembersInjector's static setters, so the worker is complete only once
 * get returns.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendNewSceneWorker_Factory {
  private final Provider waitForVCodeUseCaseProvider;

  private final Provider getUniquePhotoCountUseCaseProvider;

  private final Provider apiProvider;

  private final Provider sceneDaoProvider;

  private final Provider visitDaoProvider;

  private final Provider scenesListDaoProvider;

  private final Provider photoDaoProvider;

  private final Provider sceneMapperProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so create is the only entry point. The providers are only stored here, so nothing is
   * resolved until get runs. All nine share the raw Provider type, so a swapped argument would
   * compile and show up only as a ClassCastException in get.
   */
  private SendNewSceneWorker_Factory(Provider waitForVCodeUseCaseProvider,
      Provider getUniquePhotoCountUseCaseProvider,
      Provider apiProvider, Provider sceneDaoProvider,
      Provider visitDaoProvider, Provider scenesListDaoProvider,
      Provider photoDaoProvider, Provider sceneMapperProvider,
      Provider loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
    this.apiProvider = apiProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.scenesListDaoProvider = scenesListDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneMapperProvider = sceneMapperProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static SendNewSceneWorker_Factory create(
      Provider waitForVCodeUseCaseProvider,
      Provider getUniquePhotoCountUseCaseProvider,
      Provider apiProvider, Provider sceneDaoProvider,
      Provider visitDaoProvider, Provider scenesListDaoProvider,
      Provider photoDaoProvider, Provider sceneMapperProvider,
      Provider loggerRepositoryProvider) {
    return new SendNewSceneWorker_Factory(waitForVCodeUseCaseProvider, getUniquePhotoCountUseCaseProvider, apiProvider, sceneDaoProvider, visitDaoProvider, scenesListDaoProvider, photoDaoProvider, sceneMapperProvider, loggerRepositoryProvider);
  }

  /**
   * Runs the constructor with the two use cases alone, so a worker returned from here has none of
   * the seven injected fields set.
   */
  public static SendNewSceneWorker newInstance(Context context, WorkerParameters workerParams,
      WaitForVCodeUseCase waitForVCodeUseCase,
      GetUniquePhotoCountUseCase getUniquePhotoCountUseCase) {
    return new SendNewSceneWorker(context, workerParams, waitForVCodeUseCase, getUniquePhotoCountUseCase);
  }

  /**
   * Both use cases are fetched before the constructor runs, and then the seven setters run in
   * declaration order. Each provider is called once per worker. Because the providers are raw,
   * every result is cast, so a mismatched provider fails at its own cast. A throw partway through
   * means the half-built worker is never returned.
   */
  public SendNewSceneWorker get(Context context, WorkerParameters workerParams) {
    SendNewSceneWorker instance = newInstance(context, workerParams, (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get(), (GetUniquePhotoCountUseCase) getUniquePhotoCountUseCaseProvider.get());
    SendNewSceneWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    SendNewSceneWorker_MembersInjector.injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    SendNewSceneWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    SendNewSceneWorker_MembersInjector.injectScenesListDao(instance, (ScenesListDao) scenesListDaoProvider.get());
    SendNewSceneWorker_MembersInjector.injectPhotoDao(instance, (PhotoDao) photoDaoProvider.get());
    SendNewSceneWorker_MembersInjector.injectSceneMapper(instance, (SceneMapper) sceneMapperProvider.get());
    SendNewSceneWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }
}
