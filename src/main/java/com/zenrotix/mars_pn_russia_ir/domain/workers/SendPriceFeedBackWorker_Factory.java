/*
 * Builds a SendPriceFeedBackWorker in two steps. First the constructor receives the run-time
 * Context and WorkerParameters plus a WaitForVCodeUseCase. Then four more fields are filled
 * through the static methods of SendPriceFeedBackWorker_MembersInjector. The providers are fixed
 * once through create, and get queries each of them again on every call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendPriceFeedBackWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendPriceFeedBackWorker_Factory(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider,
      Provider<PriceDao> priceDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendPriceFeedBackWorker get(Context appContext, WorkerParameters params) {
    // Construction must come first because the inject calls below write into the instance it
    // returns; only the use case reaches the constructor, so the constructor cannot use api,
    // visitDao, priceDao or loggerRepository.
    SendPriceFeedBackWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    SendPriceFeedBackWorker_MembersInjector.injectApi(instance, apiProvider.get());
    SendPriceFeedBackWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    SendPriceFeedBackWorker_MembersInjector.injectPriceDao(instance, priceDaoProvider.get());
    // Four inject calls follow construction, in the same order as the members injector's own
    // injectMembers, so a worker built here gets the same fields filled as one injected there.
    SendPriceFeedBackWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  public static SendPriceFeedBackWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider,
      Provider<PriceDao> priceDaoProvider, Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendPriceFeedBackWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, priceDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Runs only the constructor and performs none of the field injections that get adds afterwards.
   */
  public static SendPriceFeedBackWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendPriceFeedBackWorker(appContext, params, waitForVCodeUseCase);
  }
}
