/*
 * Supplies GetStoreListUseCase objects to Dagger. Each get call resolves the stored store
 * repository provider and logger repository provider and passes them to newInstance, which builds
 * a new use case.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.store;

import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStoreListUseCase_Factory implements Factory<GetStoreListUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private GetStoreListUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetStoreListUseCase get() {
    // Both providers are read on every call, with the store repository read first.
    return newInstance(storeRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static GetStoreListUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new GetStoreListUseCase_Factory(storeRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Builds the use case directly when the caller already has both repositories, without going
   * through providers.
   */
  public static GetStoreListUseCase newInstance(StoreRepository storeRepository,
      LoggerRepository loggerRepository) {
    return new GetStoreListUseCase(storeRepository, loggerRepository);
  }
}
