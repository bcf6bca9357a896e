/*
 * Builds SendDeviceInformationLogWorker in two stages. First the constructor receives the Context,
 * the WorkerParameters and a WaitForVCodeUseCase. Then the server API, visit DAO and logger
 * repository are written into the worker's fields through the members injector. create captures
 * the four providers once, and each get queries them again, so each worker gets whatever those
 * providers return at that moment.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

/**
 * Not a Factory like the use-case factory, because get needs a Context and WorkerParameters that exist
 * only when the worker is started.
 */
public final class SendDeviceInformationLogWorker_Factory {
  /**
   * This provider supplies the constructor argument, while the other three providers feed field
   * injection.
   */
  private final Provider waitForVCodeUseCaseProvider;

  private final Provider apiProvider;

  private final Provider visitDaoProvider;

  private final Provider loggerRepositoryProvider;

  private SendDeviceInformationLogWorker_Factory(
      Provider waitForVCodeUseCaseProvider, Provider apiProvider,
      Provider visitDaoProvider, Provider loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendDeviceInformationLogWorker get(Context context, WorkerParameters workerParams) {
    // The constructor stage runs first. The fields api, visitDao and loggerRepository are not
    // assigned by this code until the next three lines, so the worker's constructor cannot rely on
    // them.
    SendDeviceInformationLogWorker instance = newInstance(context, workerParams, (WaitForVCodeUseCase) waitForVCodeUseCaseProvider.get());
    // Fields are injected in the order api, visitDao, loggerRepository, and each provider is
    // queried once per worker. A provider returning the wrong type fails at its cast with
    // ClassCastException before any worker is returned.
    SendDeviceInformationLogWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    SendDeviceInformationLogWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    SendDeviceInformationLogWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }

  public static SendDeviceInformationLogWorker_Factory create(
      Provider waitForVCodeUseCaseProvider, Provider apiProvider,
      Provider visitDaoProvider, Provider loggerRepositoryProvider) {
    return new SendDeviceInformationLogWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Performs only the constructor stage. A worker obtained directly from here does not get the
   * three injected fields that get assigns.
   */
  public static SendDeviceInformationLogWorker newInstance(Context context,
      WorkerParameters workerParams, WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendDeviceInformationLogWorker(context, workerParams, waitForVCodeUseCase);
  }
}
