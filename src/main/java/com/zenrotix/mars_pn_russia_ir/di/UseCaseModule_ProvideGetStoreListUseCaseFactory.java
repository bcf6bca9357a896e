/*
 * Builds GetStoreListUseCase instances from a StoreRepository and a LoggerRepository, delegating
 * construction to UseCaseModule. The two providers are stored once by create and read on each get.
 * The result of get comes from the static provide method, which also rejects a null return.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideGetStoreListUseCaseFactory implements Factory<GetStoreListUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Private so that create is the only way to build the factory from outside the class.
   */
  private UseCaseModule_ProvideGetStoreListUseCaseFactory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetStoreListUseCase get() {
    // Each call asks both providers again, so whether the repositories are shared depends on how
    // those providers are scoped, not on this factory.
    return provideGetStoreListUseCase(storeRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetStoreListUseCaseFactory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new UseCaseModule_ProvideGetStoreListUseCaseFactory(storeRepositoryProvider, loggerRepositoryProvider);
  }

  public static GetStoreListUseCase provideGetStoreListUseCase(StoreRepository storeRepository,
      LoggerRepository loggerRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetStoreListUseCase(storeRepository, loggerRepository));
  }
}
