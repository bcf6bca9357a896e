/*
 * Builds PriceMonitoringRepository objects for Dagger from three stored providers: one each for an
 * AvailableProductDao, a PriceDao and a VisitDao. create() wraps the providers, and get() resolves
 * them and passes the results to newInstance(), which calls the repository constructor. No
 * provider is called until get() runs, and this class caches no instance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceMonitoringRepository_Factory implements Factory<PriceMonitoringRepository> {
  private final Provider<AvailableProductDao> availableProductDaoProvider;

  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private PriceMonitoringRepository_Factory(
      Provider<AvailableProductDao> availableProductDaoProvider,
      Provider<PriceDao> priceDaoProvider, Provider<VisitDao> visitDaoProvider) {
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
  }

  @Override
  public PriceMonitoringRepository get() {
    // Providers are called in constructor-argument order. If one throws, the later ones are
    // skipped and no repository is made.
    return newInstance(availableProductDaoProvider.get(), priceDaoProvider.get(), visitDaoProvider.get());
  }

  public static PriceMonitoringRepository_Factory create(
      Provider<AvailableProductDao> availableProductDaoProvider,
      Provider<PriceDao> priceDaoProvider, Provider<VisitDao> visitDaoProvider) {
    return new PriceMonitoringRepository_Factory(availableProductDaoProvider, priceDaoProvider, visitDaoProvider);
  }

  /**
   * Takes ready-made DAOs, so a caller can build a repository without any provider.
   */
  public static PriceMonitoringRepository newInstance(AvailableProductDao availableProductDao,
      PriceDao priceDao, VisitDao visitDao) {
    return new PriceMonitoringRepository(availableProductDao, priceDao, visitDao);
  }
}
