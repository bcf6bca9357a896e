package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import yh.h_2;

/**
 * Sets api and loggerRepository on an existing SendLogsWorker, fetching both again on each call.
 */
public final class SendLogsWorker_MembersInjector implements nh.a_2 {
  private final h_2 apiProvider;

  private final h_2 loggerRepositoryProvider;

  private SendLogsWorker_MembersInjector(h_2 apiProvider,
      h_2 loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Casts and delegates; any other object type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendLogsWorker) instance);
  }

  public void injectMembers(SendLogsWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static nh.a_2 create(h_2 apiProvider,
      h_2 loggerRepositoryProvider) {
    return new SendLogsWorker_MembersInjector(apiProvider, loggerRepositoryProvider);
  }

  /**
   * Writes the package-visible field directly. The worker factory calls this right after
   * construction.
   */
  public static void injectApi(SendLogsWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectLoggerRepository(SendLogsWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
