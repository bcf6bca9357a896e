/*
 * Assigns the api, visitDao and loggerRepository fields of an existing SendDMPInfoWorker.
 * injectMembers resolves the three providers in that order and passes each cast result to its
 * static setter. SendDMPInfoWorker_Factory calls the same setters directly with its own providers,
 * so both paths write identical fields. The use case passed to the worker's constructor is not
 * handled here.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendDMPInfoWorker_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider loggerRepositoryProvider;

  private SendDMPInfoWorker_MembersInjector(
      Provider apiProvider, Provider visitDaoProvider,
      Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector create(Provider apiProvider,
      Provider visitDaoProvider, Provider loggerRepositoryProvider) {
    return new SendDMPInfoWorker_MembersInjector(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * An argument that is not a SendDMPInfoWorker fails the cast with ClassCastException before any
   * field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendDMPInfoWorker) instance);
  }

  public void injectMembers(SendDMPInfoWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static void injectApi(SendDMPInfoWorker instance, ServerApi api) {
    // Writing the field from this class requires it to be non-private in the worker.
    instance.api = api;
  }

  public static void injectVisitDao(SendDMPInfoWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectLoggerRepository(SendDMPInfoWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
