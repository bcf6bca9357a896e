/*
 * Assigns the api, visitDao, priceDao and loggerRepository fields of an existing
 * SendPriceFeedBackWorker. injectMembers takes one value from each stored provider and routes it
 * through the matching static inject method. The factory for this worker calls those static
 * methods directly after construction instead of going through injectMembers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendPriceFeedBackWorker_MembersInjector implements MembersInjector<SendPriceFeedBackWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to get an injector; it stores the
   * providers and does nothing else.
   */
  private SendPriceFeedBackWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<PriceDao> priceDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendPriceFeedBackWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<PriceDao> priceDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendPriceFeedBackWorker_MembersInjector(apiProvider, visitDaoProvider, priceDaoProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(SendPriceFeedBackWorker instance) {
    // Order is api, visitDao, priceDao, loggerRepository; a provider that throws leaves the fields
    // after it untouched.
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectPriceDao(instance, priceDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * The field is written after the worker has been constructed, so it must not be needed inside
   * the worker's constructor.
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
