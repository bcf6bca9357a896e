/*
 * Builds GetStoreListByStoreListIdUseCase objects for Dagger from a store repository provider and
 * a logger repository provider. The static create method stores them. Each get call resolves both
 * and builds a new use case through newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.store;

import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStoreListByStoreListIdUseCase_Factory implements Factory<GetStoreListByStoreListIdUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * This constructor is private, so a factory comes only from create. Providers are kept as given,
   * and a null one throws a NullPointerException only when get is called.
   */
  private GetStoreListByStoreListIdUseCase_Factory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetStoreListByStoreListIdUseCase get() {
    // The store provider is read first, then the logger provider.
    return newInstance(storeRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static GetStoreListByStoreListIdUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new GetStoreListByStoreListIdUseCase_Factory(storeRepositoryProvider, loggerRepositoryProvider);
  }

  public static GetStoreListByStoreListIdUseCase newInstance(StoreRepository storeRepository,
      LoggerRepository loggerRepository) {
    return new GetStoreListByStoreListIdUseCase(storeRepository, loggerRepository);
  }
}
