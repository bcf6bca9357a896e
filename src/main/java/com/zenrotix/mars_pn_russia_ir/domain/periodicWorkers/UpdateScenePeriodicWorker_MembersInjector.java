package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import Q4.a_2;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;

/**
 * Assigns api and sceneDao on an existing worker. Those fields must stay visible in this package,
 * so they cannot be private.
 */
public final class UpdateScenePeriodicWorker_MembersInjector implements a_2 {
  private final b5.a_2 apiProvider;

  private final b5.a_2 sceneDaoProvider;

  public UpdateScenePeriodicWorker_MembersInjector(b5.a_2 apiProvider,
      b5.a_2 sceneDaoProvider) {
    this.apiProvider = apiProvider;
    this.sceneDaoProvider = sceneDaoProvider;
  }

  public static a_2 create(
      b5.a_2 apiProvider, b5.a_2 sceneDaoProvider) {
    return new UpdateScenePeriodicWorker_MembersInjector(apiProvider, sceneDaoProvider);
  }

  public void injectMembers(UpdateScenePeriodicWorker instance) {
    // Each call fetches fresh values from the providers and overwrites whatever the fields held
    // before.
    injectApi(instance, (ServerApi) apiProvider.get());
    injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
  }

  public void injectMembers(Object instance) {
    // Any object that is not an UpdateScenePeriodicWorker throws ClassCastException here.
    injectMembers((UpdateScenePeriodicWorker) instance);
  }

  public static void injectApi(UpdateScenePeriodicWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectSceneDao(UpdateScenePeriodicWorker instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }
}
