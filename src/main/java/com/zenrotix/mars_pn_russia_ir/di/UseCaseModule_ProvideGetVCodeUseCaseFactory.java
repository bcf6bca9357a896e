/*
 * Supplies GetVCodeUseCase by reading a VisitRepository from its provider on every get. The
 * repository is passed to UseCaseModule's provider method, and the result is checked for null
 * before it is returned.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideGetVCodeUseCaseFactory implements Factory<GetVCodeUseCase> {
  private final Provider<VisitRepository> visitRepositoryProvider;

  private UseCaseModule_ProvideGetVCodeUseCaseFactory(
      Provider<VisitRepository> visitRepositoryProvider) {
    this.visitRepositoryProvider = visitRepositoryProvider;
  }

  @Override
  public GetVCodeUseCase get() {
    // Nothing is cached here: two get calls make two calls to the module method.
    return provideGetVCodeUseCase(visitRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetVCodeUseCaseFactory create(
      Provider<VisitRepository> visitRepositoryProvider) {
    return new UseCaseModule_ProvideGetVCodeUseCaseFactory(visitRepositoryProvider);
  }

  public static GetVCodeUseCase provideGetVCodeUseCase(VisitRepository visitRepository) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetVCodeUseCase(visitRepository));
  }
}
