/*
 * Supplies UpdateFlagResultUseCase from a VisitRepository. get resolves the repository through the
 * held provider and delegates to UseCaseModule, whose return value is null-checked.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.usecases.UpdateFlagResultUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideUpdateFlagResultUseCaseFactory implements Factory<UpdateFlagResultUseCase> {
  /**
   * Kept from create and read lazily, so the repository is not resolved until get is first called.
   */
  private final Provider<VisitRepository> visitRepositoryProvider;

  private UseCaseModule_ProvideUpdateFlagResultUseCaseFactory(
      Provider<VisitRepository> visitRepositoryProvider) {
    this.visitRepositoryProvider = visitRepositoryProvider;
  }

  @Override
  public UpdateFlagResultUseCase get() {
    return provideUpdateFlagResultUseCase(visitRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideUpdateFlagResultUseCaseFactory create(
      Provider<VisitRepository> visitRepositoryProvider) {
    return new UseCaseModule_ProvideUpdateFlagResultUseCaseFactory(visitRepositoryProvider);
  }

  public static UpdateFlagResultUseCase provideUpdateFlagResultUseCase(
      VisitRepository visitRepository) {
    // The static form lets callers that already hold a VisitRepository skip the provider; it still
    // rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateFlagResultUseCase(visitRepository));
  }
}
