/*
 * Fills four fields of an existing StoreListImageFileWorker: the ServerApi, an AvailableProductDao
 * stored as productDao, a ProductMappingDao and a GetProductsFromServerRepository. The providers
 * are held from construction and are asked for values only when injectMembers runs. Each value is
 * then passed to a static setter that assigns the matching field. The static setters also work
 * alone for code that already has the values.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository.GetProductsFromServerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListImageFileWorker_MembersInjector implements MembersInjector<StoreListImageFileWorker> {
  private final Provider<ServerApi> apiProvider;

  /**
   * The provider type and the field name differ: this supplies an AvailableProductDao, but the
   * field it fills is named productDao.
   */
  private final Provider<AvailableProductDao> productDaoProvider;

  private final Provider<ProductMappingDao> productMappingDaoProvider;

  private final Provider<GetProductsFromServerRepository> getProductsFromServerRepositoryProvider;

  public StoreListImageFileWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<AvailableProductDao> productDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider,
      Provider<GetProductsFromServerRepository> getProductsFromServerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.productDaoProvider = productDaoProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
    this.getProductsFromServerRepositoryProvider = getProductsFromServerRepositoryProvider;
  }

  public static MembersInjector<StoreListImageFileWorker> create(Provider<ServerApi> apiProvider,
      Provider<AvailableProductDao> productDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider,
      Provider<GetProductsFromServerRepository> getProductsFromServerRepositoryProvider) {
    return new StoreListImageFileWorker_MembersInjector(apiProvider, productDaoProvider, productMappingDaoProvider, getProductsFromServerRepositoryProvider);
  }

  /**
   * Runs after the worker exists, so none of these four fields is available inside its
   * constructor. The order is api, productDao, productMappingDao, then the repository; if one
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(StoreListImageFileWorker instance) {
    injectApi(instance, apiProvider.get());
    injectProductDao(instance, productDaoProvider.get());
    injectProductMappingDao(instance, productMappingDaoProvider.get());
    injectGetProductsFromServerRepository(instance, getProductsFromServerRepositoryProvider.get());
  }

  public static void injectApi(StoreListImageFileWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectProductDao(StoreListImageFileWorker instance,
      AvailableProductDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectProductMappingDao(StoreListImageFileWorker instance,
      ProductMappingDao productMappingDao) {
    instance.productMappingDao = productMappingDao;
  }

  /**
   * A plain assignment: a null argument is stored as null, and a second call replaces the earlier
   * value.
   */
  public static void injectGetProductsFromServerRepository(StoreListImageFileWorker instance,
      GetProductsFromServerRepository getProductsFromServerRepository) {
    instance.getProductsFromServerRepository = getProductsFromServerRepository;
  }
}
