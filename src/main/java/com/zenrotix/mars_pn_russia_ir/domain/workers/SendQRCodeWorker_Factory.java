/*
 * Builds SendQRCodeWorker objects. The caller supplies the context and WorkerParameters at run
 * time, and providers supply the use case, API, DAO and logger. get() passes the use case through
 * the constructor, then sets the other three through SendQRCodeWorker_MembersInjector, so those
 * fields are filled only after construction.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendQRCodeWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendQRCodeWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Each call asks every provider again, so whether two workers share a dependency depends on how
   * that provider is scoped.
   */
  public SendQRCodeWorker get(Context appContext, WorkerParameters params) {
    // The constructor runs before the inject calls, so code run during construction sees api,
    // visitDao and loggerRepository still unset.
    SendQRCodeWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    SendQRCodeWorker_MembersInjector.injectApi(instance, apiProvider.get());
    SendQRCodeWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    SendQRCodeWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  public static SendQRCodeWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendQRCodeWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Does no field injection: a worker made only through this method has api, visitDao and
   * loggerRepository unset.
   */
  public static SendQRCodeWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendQRCodeWorker(appContext, params, waitForVCodeUseCase);
  }
}
