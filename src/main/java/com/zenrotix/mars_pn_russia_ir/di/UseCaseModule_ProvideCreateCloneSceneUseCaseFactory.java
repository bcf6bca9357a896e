/*
 * Supplies a CreateCloneSceneUseCase by passing a SceneDomainService and a LoggerRepository, both
 * taken from their providers, to UseCaseModule.INSTANCE. The use case depends on a domain service
 * rather than on DAOs directly, so any change to its storage reaches it through that service. A
 * null from the module method is rejected.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService;
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases.CreateCloneSceneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideCreateCloneSceneUseCaseFactory implements Factory<CreateCloneSceneUseCase> {
  private final Provider<SceneDomainService> sceneDomainServiceProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Private, so instances come only from create(). Both provider fields are final.
   */
  private UseCaseModule_ProvideCreateCloneSceneUseCaseFactory(
      Provider<SceneDomainService> sceneDomainServiceProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.sceneDomainServiceProvider = sceneDomainServiceProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public CreateCloneSceneUseCase get() {
    // The domain service is resolved before the logger. Each call repeats both lookups and the
    // module call, so no use case instance is reused by this factory.
    return provideCreateCloneSceneUseCase(sceneDomainServiceProvider.get(), loggerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateCloneSceneUseCaseFactory create(
      Provider<SceneDomainService> sceneDomainServiceProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new UseCaseModule_ProvideCreateCloneSceneUseCaseFactory(sceneDomainServiceProvider, loggerRepositoryProvider);
  }

  public static CreateCloneSceneUseCase provideCreateCloneSceneUseCase(
      SceneDomainService sceneDomainService, LoggerRepository loggerRepository) {
    // Throws NullPointerException when the module method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateCloneSceneUseCase(sceneDomainService, loggerRepository));
  }
}
