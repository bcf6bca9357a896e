/*
 * Supplies a ProductMWCRepository from a ProductMWCDao and a ProductMWCRemoteDataSource, taken in
 * that order: DAO first and remote source second, the reverse of the DMP and mapping factories.
 * get() resolves both providers, and the static provideProductMWCRepository passes them to
 * RepositoryModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideProductMWCRepositoryFactory implements Factory {
  private final Provider productMWCDaoProvider;

  private final Provider productMWCRemoteDataSourceProvider;

  /**
   * Callers must pass the DAO provider first, here and in create(); the raw Provider types do not
   * enforce it.
   */
  private RepositoryModule_ProvideProductMWCRepositoryFactory(
      Provider productMWCDaoProvider,
      Provider productMWCRemoteDataSourceProvider) {
    this.productMWCDaoProvider = productMWCDaoProvider;
    this.productMWCRemoteDataSourceProvider = productMWCRemoteDataSourceProvider;
  }

  @Override
  public ProductMWCRepository get() {
    // Both providers are asked again on each call, and each value is cast before use.
    return provideProductMWCRepository((ProductMWCDao) productMWCDaoProvider.get(), (ProductMWCRemoteDataSource) productMWCRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideProductMWCRepositoryFactory create(
      Provider productMWCDaoProvider,
      Provider productMWCRemoteDataSourceProvider) {
    return new RepositoryModule_ProvideProductMWCRepositoryFactory(productMWCDaoProvider, productMWCRemoteDataSourceProvider);
  }

  public static ProductMWCRepository provideProductMWCRepository(ProductMWCDao productMWCDao,
      ProductMWCRemoteDataSource productMWCRemoteDataSource) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductMWCRepository(productMWCDao, productMWCRemoteDataSource));
  }
}
