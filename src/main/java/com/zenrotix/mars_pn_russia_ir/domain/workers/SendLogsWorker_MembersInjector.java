/*
 * Fills a SendLogsWorker's api and loggerRepository fields after construction. injectMembers reads
 * both providers and passes their values to the static setters. SendLogsWorker_Factory also calls
 * those setters directly when it builds workers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class SendLogsWorker_MembersInjector implements MembersInjector {
  private final Provider apiProvider;

  private final Provider loggerRepositoryProvider;

  private SendLogsWorker_MembersInjector(Provider apiProvider,
      Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * This Object overload comes from MembersInjector. An argument that is not a SendLogsWorker
   * throws ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendLogsWorker) instance);
  }

  /**
   * Both providers are queried again on each call, so injecting the same worker twice overwrites
   * the earlier values.
   */
  public void injectMembers(SendLogsWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static MembersInjector create(Provider apiProvider,
      Provider loggerRepositoryProvider) {
    return new SendLogsWorker_MembersInjector(apiProvider, loggerRepositoryProvider);
  }

  /**
   * This writes straight to the worker's field, so that field must be accessible from this package
   * and cannot be private.
   */
  public static void injectApi(SendLogsWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectLoggerRepository(SendLogsWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
