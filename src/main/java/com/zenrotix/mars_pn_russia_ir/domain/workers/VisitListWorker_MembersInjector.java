/*
 * Fills the six dependency fields of a VisitListWorker by direct assignment. An injector built by
 * create with six Provider holders reads each of them once per injectMembers call and hands the
 * value to the matching static setter. The setters are also public on their own, which is how
 * VisitListWorker_Factory sets the same fields without building an injector. Since the setters
 * assign the fields directly, those fields cannot be private on the worker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class VisitListWorker_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider scenesListDaoProvider;

  private final Provider availableProductDaoProvider;

  private final Provider sceneDaoProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so create is the only way to build one, and create returns the result typed as
   * MembersInjector.
   */
  private VisitListWorker_MembersInjector(Provider apiProvider,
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

  public static MembersInjector create(Provider apiProvider,
      Provider visitDaoProvider, Provider scenesListDaoProvider,
      Provider availableProductDaoProvider,
      Provider sceneDaoProvider, Provider loggerRepositoryProvider) {
    return new VisitListWorker_MembersInjector(apiProvider, visitDaoProvider, scenesListDaoProvider, availableProductDaoProvider, sceneDaoProvider, loggerRepositoryProvider);
  }

  /**
   * The untyped entry point required by MembersInjector. Passing anything other than a
   * VisitListWorker throws ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((VisitListWorker) instance);
  }

  /**
   * Assigns in the same order as VisitListWorker_Factory.get. Calling it again on the same worker
   * overwrites every field with whatever the providers return that time.
   */
  public void injectMembers(VisitListWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectScenesListDao(instance, (ScenesListDao) scenesListDaoProvider.get());
    injectAvailableProductDao(instance, (AvailableProductDao) availableProductDaoProvider.get());
    injectSceneDao(instance, (SceneDao) sceneDaoProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, null included, and does nothing else.
   */
  public static void injectApi(VisitListWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(VisitListWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectScenesListDao(VisitListWorker instance, ScenesListDao scenesListDao) {
    instance.scenesListDao = scenesListDao;
  }

  public static void injectAvailableProductDao(VisitListWorker instance,
      AvailableProductDao availableProductDao) {
    instance.availableProductDao = availableProductDao;
  }

  public static void injectSceneDao(VisitListWorker instance, SceneDao sceneDao) {
    instance.sceneDao = sceneDao;
  }

  public static void injectLoggerRepository(VisitListWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
