/*
 * Injects a ServerApi and a SceneDao into the api and sceneDao fields of an existing
 * UpdateScenePeriodicWorker. The instance method pulls both values from its providers. The static
 * helpers take ready values instead, and UpdateScenePeriodicWorker_Factory calls them after it
 * constructs a worker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;

public final class UpdateScenePeriodicWorker_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider sceneDaoProvider;

  public UpdateScenePeriodicWorker_MembersInjector(Provider apiProvider,
      Provider sceneDaoProvider) {
    this.apiProvider = apiProvider;
    this.sceneDaoProvider = sceneDaoProvider;
  }

  public static MembersInjector create(
      Provider apiProvider, Provider sceneDaoProvider) {
    return new UpdateScenePeriodicWorker_MembersInjector(apiProvider, sceneDaoProvider);
  }

  public void injectMembers(UpdateScenePeriodicWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
  }

  /**
   * Entry point for the untyped MembersInjector interface; passing anything other than an
   * UpdateScenePeriodicWorker throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((UpdateScenePeriodicWorker) instance);
  }

  public static void injectApi(UpdateScenePeriodicWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectSceneDao(UpdateScenePeriodicWorker instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }
}
