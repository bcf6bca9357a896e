/*
 * Builds VisitListWorker objects in two steps. First, newInstance runs the constructor with only
 * the Context and WorkerParameters. Then get sets six fields through
 * VisitListWorker_MembersInjector's static setters, taking each value from one of the Provider
 * holders that create captured. Because the dependencies arrive after construction, any field the
 * worker's constructor reads still holds its value from before injection.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class VisitListWorker_Factory {
  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider scenesListDaoProvider;

  private final Provider availableProductDaoProvider;

  private final Provider sceneDaoProvider;

  private final Provider loggerRepositoryProvider;

  private VisitListWorker_Factory(Provider apiProvider,
      Provider visitDaoProvider, Provider scenesListDaoProvider,
      Provider availableProductDaoProvider,
      Provider sceneDaoProvider, Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.scenesListDaoProvider = scenesListDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static VisitListWorker_Factory create(Provider apiProvider,
      Provider visitDaoProvider, Provider scenesListDaoProvider,
      Provider availableProductDaoProvider,
      Provider sceneDaoProvider, Provider loggerRepositoryProvider) {
    return new VisitListWorker_Factory(apiProvider, visitDaoProvider, scenesListDaoProvider, availableProductDaoProvider, sceneDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Returns a worker whose six dependency fields are not yet set. A caller that skips get must set
   * them itself, for example through VisitListWorker_MembersInjector.
   */
  public static VisitListWorker newInstance(Context appContext, WorkerParameters params) {
    return new VisitListWorker(appContext, params);
  }

  public VisitListWorker get(Context appContext, WorkerParameters workerParams) {
    VisitListWorker instance = newInstance(appContext, workerParams);
    // Fields are set in the order api, visit DAO, scene list DAO, available product DAO, scene
    // DAO, logger, and each provider is read once per worker. A wrong type throws
    // ClassCastException partway through, which leaves the earlier fields set on a worker that is
    // never returned.
    VisitListWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    VisitListWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    VisitListWorker_MembersInjector.injectScenesListDao(instance, (ScenesListDao) scenesListDaoProvider.get());
    VisitListWorker_MembersInjector.injectAvailableProductDao(instance, (AvailableProductDao) availableProductDaoProvider.get());
    VisitListWorker_MembersInjector.injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    VisitListWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }
}
