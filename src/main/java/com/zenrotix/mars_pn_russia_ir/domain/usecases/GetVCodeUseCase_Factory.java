/*
 * Wraps a provider of the visitRepository package's VisitRepository; each get call resolves it and
 * passes it to newInstance, which builds a new GetVCodeUseCase.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVCodeUseCase_Factory implements Factory {
   private final Provider visitRepositoryProvider;

   private GetVCodeUseCase_Factory(Provider visitRepositoryProvider) {
      this.visitRepositoryProvider = visitRepositoryProvider;
   }

   public static GetVCodeUseCase_Factory create(Provider visitRepositoryProvider) {
      return new GetVCodeUseCase_Factory(visitRepositoryProvider);
   }

   /**
    * Builds the use case directly from a repository value, skipping the provider, as tests or
    * manual wiring can do.
    */
   public static GetVCodeUseCase newInstance(VisitRepository visitRepository) {
      return new GetVCodeUseCase(visitRepository);
   }

   @Override
   public GetVCodeUseCase get() {
      return newInstance((VisitRepository)this.visitRepositoryProvider.get());
   }
}
