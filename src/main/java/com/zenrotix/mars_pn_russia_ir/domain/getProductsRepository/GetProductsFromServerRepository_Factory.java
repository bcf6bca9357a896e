/*
 * Builds GetProductsFromServerRepository objects from five providers: a server API, product and
 * product-mapping DAOs, a QR-code assortment DAO and a logger repository. create() stores the
 * providers, and get() resolves each one again and hands the results to newInstance, which is the
 * only place the repository constructor is invoked. Code that already holds the five objects can
 * call newInstance directly and skip the providers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductsFromServerRepository_Factory implements Factory<GetProductsFromServerRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<AvailableProductDao> productDaoProvider;

  private final Provider<ProductMappingDao> productMappingDaoProvider;

  private final Provider<QRCodeAssortmentDao> qrCodeDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Private, so instances come only through create(). No provider is checked for null, so a null
   * one surfaces as a NullPointerException on the first get().
   */
  private GetProductsFromServerRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<AvailableProductDao> productDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider,
      Provider<QRCodeAssortmentDao> qrCodeDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.productDaoProvider = productDaoProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
    this.qrCodeDaoProvider = qrCodeDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetProductsFromServerRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order on
    // every call. Whether each one returns a shared object or a new one is decided by the
    // provider, not here.
    return newInstance(apiProvider.get(), productDaoProvider.get(), productMappingDaoProvider.get(), qrCodeDaoProvider.get(), loggerRepositoryProvider.get());
  }

  public static GetProductsFromServerRepository_Factory create(
      Provider<ServerApi> apiProvider, Provider<AvailableProductDao> productDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider,
      Provider<QRCodeAssortmentDao> qrCodeDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new GetProductsFromServerRepository_Factory(apiProvider, productDaoProvider, productMappingDaoProvider, qrCodeDaoProvider, loggerRepositoryProvider);
  }

  public static GetProductsFromServerRepository newInstance(ServerApi api,
      AvailableProductDao productDao, ProductMappingDao productMappingDao,
      QRCodeAssortmentDao qrCodeDao, LoggerRepository loggerRepository) {
    return new GetProductsFromServerRepository(api, productDao, productMappingDao, qrCodeDao, loggerRepository);
  }
}
