/*
 * Supplies an UpdateStateVisitWorker with its ServerApi, VisitDao, ScenesListDao and
 * DateRepository after construction. Each provider is read once per injectMembers call, and the
 * result goes to a static setter that assigns the worker's field. The worker's fields must
 * therefore be reachable from this package, and they stay unset until injection finishes.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateStateVisitWorker_MembersInjector implements MembersInjector<UpdateStateVisitWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<ScenesListDao> scenesListDaoProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  /**
   * Only stores the providers without calling them, so building the injector resolves no
   * dependency.
   */
  public UpdateStateVisitWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<ScenesListDao> scenesListDaoProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.scenesListDaoProvider = scenesListDaoProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
  }

  /**
   * Only forwards its arguments to the constructor; no provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<UpdateStateVisitWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<ScenesListDao> scenesListDaoProvider,
      Provider<DateRepository> dateRepositoryProvider) {
    return new UpdateStateVisitWorker_MembersInjector(apiProvider, visitDaoProvider, scenesListDaoProvider, dateRepositoryProvider);
  }

  /**
   * Sets api, visitDao, scenesListDao, then dateRepository. If a provider throws, the remaining
   * fields stay unset.
   */
  @Override
  public void injectMembers(UpdateStateVisitWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectScenesListDao(instance, scenesListDaoProvider.get());
    injectDateRepository(instance, dateRepositoryProvider.get());
  }

  public static void injectApi(UpdateStateVisitWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(UpdateStateVisitWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectScenesListDao(UpdateStateVisitWorker instance,
      ScenesListDao scenesListDao) {
    instance.scenesListDao = scenesListDao;
  }

  /**
   * Assigns without checks, so null is stored as given, and a repeat call overwrites the previous
   * value.
   */
  public static void injectDateRepository(UpdateStateVisitWorker instance,
      DateRepository dateRepository) {
    instance.dateRepository = dateRepository;
  }
}
