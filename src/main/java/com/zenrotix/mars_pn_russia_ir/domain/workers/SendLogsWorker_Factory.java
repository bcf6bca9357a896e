/*
 * Builds SendLogsWorker from only the run-time Context and WorkerParameters. It then writes the
 * server API and logger repository into the worker's fields through the members injector. create
 * stores the two providers, and get queries each once per worker, so each worker receives whatever
 * they return at that moment.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class SendLogsWorker_Factory {
  private final Provider apiProvider;

  private final Provider loggerRepositoryProvider;

  private SendLogsWorker_Factory(Provider apiProvider,
      Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendLogsWorker get(Context context, WorkerParameters workerParams) {
    // The constructor takes no dependencies, so this code leaves api and loggerRepository
    // unassigned until the two injector calls below. Calling newInstance alone leaves them
    // unassigned.
    SendLogsWorker instance = newInstance(context, workerParams);
    SendLogsWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    SendLogsWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }

  public static SendLogsWorker_Factory create(Provider apiProvider,
      Provider loggerRepositoryProvider) {
    return new SendLogsWorker_Factory(apiProvider, loggerRepositoryProvider);
  }

  public static SendLogsWorker newInstance(Context context, WorkerParameters workerParams) {
    return new SendLogsWorker(context, workerParams);
  }
}
