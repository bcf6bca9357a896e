/*
 * Supplies GetAvailableProductUseCase objects, which depend on a resource holder, a feedback
 * reason product repository, the visit repository from the visitsListRepository package, a product
 * repository and the checked products DAO. create only stores the five providers; each get call
 * resolves them in that fixed order and hands the results to newInstance, so every call returns a
 * new use case.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableProductUseCase_Factory implements Factory {
   private final Provider resourceHolderProvider;
   private final Provider feedbackReasonProductPNRepositoryProvider;
   /**
    * This VisitRepository comes from the visitsListRepository package, not the visitRepository
    * package used by GetVCodeUseCase_Factory and UpdateFlagResultUseCase_Factory; wiring one in
    * place of the other compiles here but fails at the cast in get.
    */
   private final Provider visitRepositoryProvider;
   private final Provider productRepositoryProvider;
   private final Provider checkedProductsDaoProvider;

   private GetAvailableProductUseCase_Factory(Provider resourceHolderProvider, Provider feedbackReasonProductPNRepositoryProvider, Provider visitRepositoryProvider, Provider productRepositoryProvider, Provider checkedProductsDaoProvider) {
      this.resourceHolderProvider = resourceHolderProvider;
      this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
      this.visitRepositoryProvider = visitRepositoryProvider;
      this.productRepositoryProvider = productRepositoryProvider;
      this.checkedProductsDaoProvider = checkedProductsDaoProvider;
   }

   public static GetAvailableProductUseCase_Factory create(Provider resourceHolderProvider, Provider feedbackReasonProductPNRepositoryProvider, Provider visitRepositoryProvider, Provider productRepositoryProvider, Provider checkedProductsDaoProvider) {
      return new GetAvailableProductUseCase_Factory(resourceHolderProvider, feedbackReasonProductPNRepositoryProvider, visitRepositoryProvider, productRepositoryProvider, checkedProductsDaoProvider);
   }

   public static GetAvailableProductUseCase newInstance(ResourceHolder resourceHolder, FeedbackReasonProductPNRepository feedbackReasonProductPNRepository, VisitRepository visitRepository, ProductRepository productRepository, CheckedProductsDao checkedProductsDao) {
      return new GetAvailableProductUseCase(resourceHolder, feedbackReasonProductPNRepository, visitRepository, productRepository, checkedProductsDao);
   }

   @Override
   public GetAvailableProductUseCase get() {
      // Arguments are evaluated left to right, so a provider that throws stops the later ones from
      // being asked; a provider returning the wrong type throws ClassCastException at its cast.
      return newInstance((ResourceHolder)this.resourceHolderProvider.get(), (FeedbackReasonProductPNRepository)this.feedbackReasonProductPNRepositoryProvider.get(), (VisitRepository)this.visitRepositoryProvider.get(), (ProductRepository)this.productRepositoryProvider.get(), (CheckedProductsDao)this.checkedProductsDaoProvider.get());
   }
}
