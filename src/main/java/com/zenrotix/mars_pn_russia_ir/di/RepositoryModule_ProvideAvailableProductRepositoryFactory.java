/*
 * Supplies an AvailableProductRepository by pulling an AvailableProductDao from its provider on
 * each get() and handing it to RepositoryModule.INSTANCE through the static
 * provideAvailableProductRepository.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideAvailableProductRepositoryFactory implements Factory {
  /**
   * Consulted on every get(); the factory stores no DAO or repository of its own, so each call
   * asks the provider again.
   */
  private final Provider availableProductDaoProvider;

  private RepositoryModule_ProvideAvailableProductRepositoryFactory(
      Provider availableProductDaoProvider) {
    this.availableProductDaoProvider = availableProductDaoProvider;
  }

  @Override
  public AvailableProductRepository get() {
    return provideAvailableProductRepository((AvailableProductDao) availableProductDaoProvider.get());
  }

  public static RepositoryModule_ProvideAvailableProductRepositoryFactory create(
      Provider availableProductDaoProvider) {
    return new RepositoryModule_ProvideAvailableProductRepositoryFactory(availableProductDaoProvider);
  }

  public static AvailableProductRepository provideAvailableProductRepository(
      AvailableProductDao availableProductDao) {
    // Callable without a factory instance; checkNotNullFromProvides turns a null module result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAvailableProductRepository(availableProductDao));
  }
}
