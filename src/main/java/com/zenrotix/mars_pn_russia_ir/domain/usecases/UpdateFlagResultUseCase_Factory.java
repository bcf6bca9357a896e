/*
 * Wraps a provider of the visitRepository package's VisitRepository so each get call builds a new
 * UpdateFlagResultUseCase around the repository the provider returns at that time.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateFlagResultUseCase_Factory implements Factory {
   private final Provider visitRepositoryProvider;

   private UpdateFlagResultUseCase_Factory(Provider visitRepositoryProvider) {
      this.visitRepositoryProvider = visitRepositoryProvider;
   }

   public static UpdateFlagResultUseCase_Factory create(Provider visitRepositoryProvider) {
      return new UpdateFlagResultUseCase_Factory(visitRepositoryProvider);
   }

   public static UpdateFlagResultUseCase newInstance(VisitRepository visitRepository) {
      return new UpdateFlagResultUseCase(visitRepository);
   }

   @Override
   public UpdateFlagResultUseCase get() {
      // Whether successive use cases share one repository depends on the provider's scoping, not
      // on this factory.
      return newInstance((VisitRepository)this.visitRepositoryProvider.get());
   }
}
