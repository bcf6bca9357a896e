/*
 * Supplies a ProductRepository assembled from five DAOs: ProductDao, CheckedProductsDao,
 * ProductMWCDao, AvailableProductDao and ProductMWCMissingDao. get() resolves each stored provider
 * in turn, casts its value, and passes all five to the static provideProductRepository, which
 * delegates to RepositoryModule.INSTANCE and turns a null result into a NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Draws on five DAO providers, including ProductMWCDao and AvailableProductDao, which the MWC and
 * available-product factories also take. All five fields share the raw Provider type, so the
 * order product, checked, MWC, available, missing must match across the constructor, create() and
 * get().
 */
public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory {
  private final Provider productDaoProvider;

  private final Provider checkedProductsDaoProvider;

  private final Provider productMWCDaoProvider;

  private final Provider availableProductDaoProvider;

  /**
   * The fifth provider; get() casts its value to ProductMWCMissingDao.
   */
  private final Provider missingProductMWCDaoProvider;

  /**
   * Private, so create() is the only way in; it just stores the five providers without calling any
   * of them.
   */
  private RepositoryModule_ProvideProductRepositoryFactory(Provider productDaoProvider,
      Provider checkedProductsDaoProvider,
      Provider productMWCDaoProvider,
      Provider availableProductDaoProvider,
      Provider missingProductMWCDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.checkedProductsDaoProvider = checkedProductsDaoProvider;
    this.productMWCDaoProvider = productMWCDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.missingProductMWCDaoProvider = missingProductMWCDaoProvider;
  }

  @Override
  public ProductRepository get() {
    // Five provider lookups and casts happen on every call, in field order; the first mismatched
    // provider stops the chain with ClassCastException before the module is called.
    return provideProductRepository((ProductDao) productDaoProvider.get(), (CheckedProductsDao) checkedProductsDaoProvider.get(), (ProductMWCDao) productMWCDaoProvider.get(), (AvailableProductDao) availableProductDaoProvider.get(), (ProductMWCMissingDao) missingProductMWCDaoProvider.get());
  }

  /**
   * Takes providers rather than DAOs, so nothing is resolved until get(); the argument list
   * mirrors the constructor exactly.
   */
  public static RepositoryModule_ProvideProductRepositoryFactory create(
      Provider productDaoProvider,
      Provider checkedProductsDaoProvider,
      Provider productMWCDaoProvider,
      Provider availableProductDaoProvider,
      Provider missingProductMWCDaoProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(productDaoProvider, checkedProductsDaoProvider, productMWCDaoProvider, availableProductDaoProvider, missingProductMWCDaoProvider);
  }

  /**
   * Lets callers with ready DAOs build the repository directly, skipping the providers; the
   * argument order is the same five-step order that get() uses.
   */
  public static ProductRepository provideProductRepository(ProductDao productDao,
      CheckedProductsDao checkedProductsDao, ProductMWCDao productMWCDao,
      AvailableProductDao availableProductDao, ProductMWCMissingDao missingProductMWCDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductRepository(productDao, checkedProductsDao, productMWCDao, availableProductDao, missingProductMWCDao));
  }
}
