/*
 * Builds SendFeedBackWorker instances in two phases. First the constructor receives the runtime
 * Context and WorkerParameters plus a WaitForVCodeUseCase. Then four more dependencies are written
 * into fields through the static setters of SendFeedBackWorker_MembersInjector. The five providers
 * are kept and are asked for values only when get is called, so dependencies are resolved per
 * worker rather than when the factory is built.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EanAndMissingReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import javax.inject.Provider;

public final class SendFeedBackWorker_Factory {
  /**
   * This is the only provider whose value goes through the worker's constructor; the other four
   * are set afterwards.
   */
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<EanAndMissingReasonDao> eanAndMissingReasonDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  public SendFeedBackWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider,
      Provider<EanAndMissingReasonDao> eanAndMissingReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.eanAndMissingReasonDaoProvider = eanAndMissingReasonDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static SendFeedBackWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<EanAndMissingReasonDao> eanAndMissingReasonDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendFeedBackWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, eanAndMissingReasonDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Takes only the constructor arguments, so a worker made here still has api, visitDao,
   * eanAndMissingReasonDao and loggerRepository unset until the setters are called.
   */
  public static SendFeedBackWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendFeedBackWorker(appContext, params, waitForVCodeUseCase);
  }

  /**
   * Each call makes a new worker and calls get once on every provider. The fields are set only
   * after the constructor returns, so the worker's constructor cannot use api, visitDao,
   * eanAndMissingReasonDao or loggerRepository.
   */
  public SendFeedBackWorker get(Context appContext, WorkerParameters params) {
    SendFeedBackWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    SendFeedBackWorker_MembersInjector.injectApi(instance, apiProvider.get());
    SendFeedBackWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    SendFeedBackWorker_MembersInjector.injectEanAndMissingReasonDao(instance, eanAndMissingReasonDaoProvider.get());
    SendFeedBackWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }
}
