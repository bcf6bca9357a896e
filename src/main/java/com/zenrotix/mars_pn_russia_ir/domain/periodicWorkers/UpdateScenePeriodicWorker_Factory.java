/*
 * Builds UpdateScenePeriodicWorker instances in two steps. First the constructor receives the
 * runtime Context and WorkerParameters plus a GetUniquePhotoCountUseCase. Then the ServerApi and
 * SceneDao are written into fields through the members injector's static helpers. The three
 * providers are held from construction, and each get() queries them again.
 */
package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

public final class UpdateScenePeriodicWorker_Factory {
  private final Provider getUniquePhotoCountUseCaseProvider;

  private final Provider apiProvider;

  private final Provider sceneDaoProvider;

  public UpdateScenePeriodicWorker_Factory(Provider getUniquePhotoCountUseCaseProvider,
      Provider apiProvider, Provider sceneDaoProvider) {
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
    this.apiProvider = apiProvider;
    this.sceneDaoProvider = sceneDaoProvider;
  }

  public static UpdateScenePeriodicWorker_Factory create(
      Provider getUniquePhotoCountUseCaseProvider, Provider apiProvider,
      Provider sceneDaoProvider) {
    return new UpdateScenePeriodicWorker_Factory(getUniquePhotoCountUseCaseProvider, apiProvider, sceneDaoProvider);
  }

  public static UpdateScenePeriodicWorker newInstance(Context context, WorkerParameters params,
      GetUniquePhotoCountUseCase getUniquePhotoCountUseCase) {
    return new UpdateScenePeriodicWorker(context, params, getUniquePhotoCountUseCase);
  }

  /**
   * The api and sceneDao fields are not yet injected while the worker's constructor runs; they are
   * filled only after newInstance returns, so the constructor cannot rely on them. The order of
   * the two injection calls does not matter, since each one sets a separate field.
   */
  public UpdateScenePeriodicWorker get(Context context, WorkerParameters params) {
    UpdateScenePeriodicWorker instance = newInstance(context, params, (GetUniquePhotoCountUseCase) getUniquePhotoCountUseCaseProvider.get());
    UpdateScenePeriodicWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    UpdateScenePeriodicWorker_MembersInjector.injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    return instance;
  }
}
