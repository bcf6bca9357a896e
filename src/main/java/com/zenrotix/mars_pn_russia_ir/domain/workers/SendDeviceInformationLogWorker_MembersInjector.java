/*
 * Assigns the server API, visit DAO and logger repository into a SendDeviceInformationLogWorker's
 * fields after the worker is built. An instance holds three providers, and injectMembers fills all
 * three fields from them. Each static inject method sets one field, and the worker factory also
 * calls these methods directly, so both paths write the fields the same way.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class SendDeviceInformationLogWorker_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider loggerRepositoryProvider;

  private SendDeviceInformationLogWorker_MembersInjector(Provider apiProvider,
      Provider visitDaoProvider, Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * This is the untyped entry point from the MembersInjector interface. An argument that is not a
   * SendDeviceInformationLogWorker fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendDeviceInformationLogWorker) instance);
  }

  /**
   * Each call queries every provider again and overwrites the three fields, so injecting the same
   * worker twice replaces the earlier values.
   */
  public void injectMembers(SendDeviceInformationLogWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static MembersInjector create(
      Provider apiProvider, Provider visitDaoProvider,
      Provider loggerRepositoryProvider) {
    return new SendDeviceInformationLogWorker_MembersInjector(apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * This writes the field directly, so api, visitDao and loggerRepository on the worker must be
   * accessible from this package and cannot be private.
   */
  public static void injectApi(SendDeviceInformationLogWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(SendDeviceInformationLogWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectLoggerRepository(SendDeviceInformationLogWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
