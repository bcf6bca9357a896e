/*
 * Supplies a GetStoreListByStoreListIdUseCase to the dependency graph by pulling a StoreRepository
 * and a LoggerRepository from their providers and handing both to UseCaseModule's provider method.
 * Callers obtain the factory through create, then call get each time an instance is needed. The
 * static provide method can also be called directly by code that already holds both repositories.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideGetStoreListByStoreListIdUseCaseFactory implements Factory<GetStoreListByStoreListIdUseCase> {
  /**
   * Resolved again on every get call; the factory itself keeps no instance of the repository.
   */
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private UseCaseModule_ProvideGetStoreListByStoreListIdUseCaseFactory(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetStoreListByStoreListIdUseCase get() {
    // Java evaluates arguments left to right, so the store repository provider is asked before the
    // logger provider on each call.
    return provideGetStoreListByStoreListIdUseCase(storeRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetStoreListByStoreListIdUseCaseFactory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new UseCaseModule_ProvideGetStoreListByStoreListIdUseCaseFactory(storeRepositoryProvider, loggerRepositoryProvider);
  }

  public static GetStoreListByStoreListIdUseCase provideGetStoreListByStoreListIdUseCase(
      StoreRepository storeRepository, LoggerRepository loggerRepository) {
    // Throws a NullPointerException if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetStoreListByStoreListIdUseCase(storeRepository, loggerRepository));
  }
}
