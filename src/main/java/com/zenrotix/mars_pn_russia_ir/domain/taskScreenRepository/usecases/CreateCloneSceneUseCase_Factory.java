/*
 * Builds CreateCloneSceneUseCase objects for Dagger's dependency graph: create stores two
 * providers, and each get call pulls a scene domain service and a logger repository from them and
 * passes both to newInstance, which calls the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCloneSceneUseCase_Factory implements Factory {
   private final Provider sceneDomainServiceProvider;
   private final Provider loggerRepositoryProvider;

   /**
    * Private so instances come only from create; the providers are stored unchecked, so a null one
    * fails with NullPointerException only once get runs.
    */
   private CreateCloneSceneUseCase_Factory(Provider sceneDomainServiceProvider, Provider loggerRepositoryProvider) {
      this.sceneDomainServiceProvider = sceneDomainServiceProvider;
      this.loggerRepositoryProvider = loggerRepositoryProvider;
   }

   public static CreateCloneSceneUseCase_Factory create(Provider sceneDomainServiceProvider, Provider loggerRepositoryProvider) {
      return new CreateCloneSceneUseCase_Factory(sceneDomainServiceProvider, loggerRepositoryProvider);
   }

   public static CreateCloneSceneUseCase newInstance(SceneDomainService sceneDomainService, LoggerRepository loggerRepository) {
      return new CreateCloneSceneUseCase(sceneDomainService, loggerRepository);
   }

   @Override
   public CreateCloneSceneUseCase get() {
      return newInstance((SceneDomainService)this.sceneDomainServiceProvider.get(), (LoggerRepository)this.loggerRepositoryProvider.get());
   }
}
