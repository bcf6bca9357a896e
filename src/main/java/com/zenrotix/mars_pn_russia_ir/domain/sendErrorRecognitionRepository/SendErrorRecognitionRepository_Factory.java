/*
 * Supplies SendErrorRecognitionRepository objects to a Dagger graph from providers of
 * AvailableProductDao, BoundingBoxDao and ProductMappingDao. create() captures the providers once.
 * Each later get() resolves all three and passes them through newInstance() to the repository
 * constructor, which yields a new repository per call; no state is kept between calls.
 */
package com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendErrorRecognitionRepository_Factory implements Factory<SendErrorRecognitionRepository> {
  private final Provider<AvailableProductDao> daoAvailableProductProvider;

  private final Provider<BoundingBoxDao> daoBBoxProvider;

  private final Provider<ProductMappingDao> productMappingDaoProvider;

  /**
   * Reachable only through create(). The three providers are held for the factory's lifetime and
   * read again on every get().
   */
  private SendErrorRecognitionRepository_Factory(
      Provider<AvailableProductDao> daoAvailableProductProvider,
      Provider<BoundingBoxDao> daoBBoxProvider,
      Provider<ProductMappingDao> productMappingDaoProvider) {
    this.daoAvailableProductProvider = daoAvailableProductProvider;
    this.daoBBoxProvider = daoBBoxProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
  }

  @Override
  public SendErrorRecognitionRepository get() {
    // Calls get() once on each provider per call. Whether these return shared or fresh DAOs
    // depends on the providers, not on this factory.
    return newInstance(daoAvailableProductProvider.get(), daoBBoxProvider.get(), productMappingDaoProvider.get());
  }

  public static SendErrorRecognitionRepository_Factory create(
      Provider<AvailableProductDao> daoAvailableProductProvider,
      Provider<BoundingBoxDao> daoBBoxProvider,
      Provider<ProductMappingDao> productMappingDaoProvider) {
    return new SendErrorRecognitionRepository_Factory(daoAvailableProductProvider, daoBBoxProvider, productMappingDaoProvider);
  }

  /**
   * Lets callers that already hold the DAOs build the repository without providers. The argument
   * order must match the repository constructor.
   */
  public static SendErrorRecognitionRepository newInstance(AvailableProductDao daoAvailableProduct,
      BoundingBoxDao daoBBox, ProductMappingDao productMappingDao) {
    return new SendErrorRecognitionRepository(daoAvailableProduct, daoBBox, productMappingDao);
  }
}
