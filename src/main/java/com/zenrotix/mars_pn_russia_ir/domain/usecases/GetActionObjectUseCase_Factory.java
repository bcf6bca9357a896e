/*
 * Creates GetActionObjectUseCase objects from a resource holder and a product repository: create
 * keeps one provider for each, and get resolves both, resource holder first, and passes them to
 * newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetActionObjectUseCase_Factory implements Factory {
   private final Provider resourceHolderProvider;
   private final Provider productRepositoryProvider;

   private GetActionObjectUseCase_Factory(Provider resourceHolderProvider, Provider productRepositoryProvider) {
      this.resourceHolderProvider = resourceHolderProvider;
      this.productRepositoryProvider = productRepositoryProvider;
   }

   public static GetActionObjectUseCase_Factory create(Provider resourceHolderProvider, Provider productRepositoryProvider) {
      return new GetActionObjectUseCase_Factory(resourceHolderProvider, productRepositoryProvider);
   }

   /**
    * Direct path that skips the providers; argument order matches the use case constructor,
    * resource holder then product repository.
    */
   public static GetActionObjectUseCase newInstance(ResourceHolder resourceHolder, ProductRepository productRepository) {
      return new GetActionObjectUseCase(resourceHolder, productRepository);
   }

   @Override
   public GetActionObjectUseCase get() {
      // A new use case is built on every call; whether the two dependencies are shared between
      // calls depends only on the providers' own scoping.
      return newInstance((ResourceHolder)this.resourceHolderProvider.get(), (ProductRepository)this.productRepositoryProvider.get());
   }
}
