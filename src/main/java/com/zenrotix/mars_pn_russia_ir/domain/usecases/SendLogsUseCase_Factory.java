/*
 * Builds SendLogsUseCase objects from a work-manager repository and a logger repository. create
 * stores the two providers, and each get() pulls one value from each and hands them to
 * newInstance, which calls the constructor. Nothing is cached here, so whether repositories are
 * shared between use cases depends on the providers passed in.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendLogsUseCase_Factory implements Factory {
  private final Provider workManagerRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  private SendLogsUseCase_Factory(Provider workManagerRepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public SendLogsUseCase get() {
    // The providers are untyped, so each result is cast, and a provider that returns the wrong
    // type fails here with ClassCastException. The work-manager provider is read before the logger
    // provider.
    return newInstance((WorkManagerRepository) workManagerRepositoryProvider.get(),
        (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static SendLogsUseCase_Factory create(
      Provider workManagerRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendLogsUseCase_Factory(workManagerRepositoryProvider, loggerRepositoryProvider);
  }

  public static SendLogsUseCase newInstance(WorkManagerRepository workManagerRepository,
      LoggerRepository loggerRepository) {
    return new SendLogsUseCase(workManagerRepository, loggerRepository);
  }
}
