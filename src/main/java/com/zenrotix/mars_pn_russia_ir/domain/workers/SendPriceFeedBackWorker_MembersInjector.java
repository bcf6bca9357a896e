package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import injection.MembersInjector;
import provision.Provider2;

/**
 * Sets the four field dependencies of an already constructed SendPriceFeedBackWorker.
 * WaitForVCodeUseCase is not among them because it goes through the constructor.
 */
public final class SendPriceFeedBackWorker_MembersInjector implements MembersInjector<SendPriceFeedBackWorker> {
  private final Provider2<ServerApi> apiProvider;

  private final Provider2<VisitDao> visitDaoProvider;

  private final Provider2<PriceDao> priceDaoProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private SendPriceFeedBackWorker_MembersInjector(Provider2<ServerApi> apiProvider,
      Provider2<VisitDao> visitDaoProvider, Provider2<PriceDao> priceDaoProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendPriceFeedBackWorker> create(Provider2<ServerApi> apiProvider,
      Provider2<VisitDao> visitDaoProvider, Provider2<PriceDao> priceDaoProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    return new SendPriceFeedBackWorker_MembersInjector(apiProvider, visitDaoProvider, priceDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Reads each provider once per call, in the same order the factory uses.
   */
  @Override
  public void injectMembers(SendPriceFeedBackWorker instance) {
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectPriceDao(instance, priceDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the worker's fields must stay reachable from this package. The
   * factory also calls these static setters.
   */
  public static void injectApi(SendPriceFeedBackWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(SendPriceFeedBackWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectPriceDao(SendPriceFeedBackWorker instance, PriceDao priceDao) {
    instance.priceDao = priceDao;
  }

  public static void injectLoggerRepository(SendPriceFeedBackWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
