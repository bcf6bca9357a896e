/*
 * Builds WaitForVCodeUseCase from a VisitRepository and a LoggerRepository. create stores both
 * providers, and each get resolves them and passes them to UseCaseModule's provider method. A null
 * result is turned into a NullPointerException before anything receives it.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideWaitForVCodeUseCaseFactory implements Factory<WaitForVCodeUseCase> {
  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private UseCaseModule_ProvideWaitForVCodeUseCaseFactory(
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public WaitForVCodeUseCase get() {
    // Arguments are evaluated left to right, so the visit repository is requested before the
    // logger; an exception from the first provider means the second is never asked.
    return provideWaitForVCodeUseCase(visitRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideWaitForVCodeUseCaseFactory create(
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new UseCaseModule_ProvideWaitForVCodeUseCaseFactory(visitRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Parameter order matches the module method: visit repository first, logger second.
   */
  public static WaitForVCodeUseCase provideWaitForVCodeUseCase(VisitRepository visitRepository,
      LoggerRepository loggerRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideWaitForVCodeUseCase(visitRepository, loggerRepository));
  }
}
