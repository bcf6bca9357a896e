/*
 * Supplies a ProductDMPRepository from a ProductDMPRemoteDataSource and a ProductDMPDao. create()
 * stores both providers, get() resolves the remote source first and the DAO second, and the static
 * provideProductDMPRepository forwards them in that order to RepositoryModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideProductDMPRepositoryFactory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider productDMPDaoProvider;

  /**
   * Both parameters are raw Provider, so only their position keeps the remote source and the DAO
   * apart.
   */
  private RepositoryModule_ProvideProductDMPRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider productDMPDaoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.productDMPDaoProvider = productDMPDaoProvider;
  }

  @Override
  public ProductDMPRepository get() {
    // Each cast checks one provider's value; a swapped pair throws ClassCastException on the first
    // cast here.
    return provideProductDMPRepository((ProductDMPRemoteDataSource) remoteDataSourceProvider.get(), (ProductDMPDao) productDMPDaoProvider.get());
  }

  public static RepositoryModule_ProvideProductDMPRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider productDMPDaoProvider) {
    return new RepositoryModule_ProvideProductDMPRepositoryFactory(remoteDataSourceProvider, productDMPDaoProvider);
  }

  public static ProductDMPRepository provideProductDMPRepository(
      ProductDMPRemoteDataSource remoteDataSource, ProductDMPDao productDMPDao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProductDMPRepository(remoteDataSource, productDMPDao));
  }
}
