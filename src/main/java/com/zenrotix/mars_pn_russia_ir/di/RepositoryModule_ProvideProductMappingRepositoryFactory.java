/*
 * Supplies a ProductMappingRepository from a ProductMappingRemoteDataSource and a
 * ProductMappingDao. get() fetches the remote source first and the DAO second from the stored
 * providers, then hands them in that order to RepositoryModule.INSTANCE through the static
 * provideProductMappingRepository, which rejects a null result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideProductMappingRepositoryFactory implements Factory {
  /**
   * Must yield a ProductMappingRemoteDataSource; it is read before the DAO provider.
   */
  private final Provider remoteDataSourceProvider;

  /**
   * Must yield a ProductMappingDao.
   */
  private final Provider productMappingDaoProvider;

  private RepositoryModule_ProvideProductMappingRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider productMappingDaoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
  }

  @Override
  public ProductMappingRepository get() {
    return provideProductMappingRepository((ProductMappingRemoteDataSource) remoteDataSourceProvider.get(), (ProductMappingDao) productMappingDaoProvider.get());
  }

  /**
   * The only path to an instance; arguments go remote source first and DAO second, unlike the MWC
   * factory, which takes the DAO first.
   */
  public static RepositoryModule_ProvideProductMappingRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider productMappingDaoProvider) {
    return new RepositoryModule_ProvideProductMappingRepositoryFactory(remoteDataSourceProvider, productMappingDaoProvider);
  }

  public static ProductMappingRepository provideProductMappingRepository(
      ProductMappingRemoteDataSource remoteDataSource, ProductMappingDao productMappingDao) {
    // Throws NullPointerException rather than return a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductMappingRepository(remoteDataSource, productMappingDao));
  }
}
