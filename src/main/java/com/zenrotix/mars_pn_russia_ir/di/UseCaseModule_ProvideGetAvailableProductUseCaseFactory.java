/*
 * Supplies a GetAvailableProductUseCase from five collaborators: a ResourceHolder, a
 * CheckedProductsDao, a FeedbackReasonProductPNRepository, a ProductRepository and a
 * VisitRepository. Each is drawn from its own provider and forwarded to UseCaseModule.INSTANCE.
 * The use case mixes a raw DAO with repositories, so changing how checked products are stored
 * affects it directly. get() resolves the five providers and delegates to the static
 * provideGetAvailableProductUseCase, which rejects a null result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideGetAvailableProductUseCaseFactory implements Factory<GetAvailableProductUseCase> {
  private final Provider<ResourceHolder> resourceHolderProvider;

  private final Provider<CheckedProductsDao> checkedProductsDaoProvider;

  private final Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  /**
   * The five parameters appear in the same order as in create() and the module method. Keep all
   * three lists aligned when adding or removing a dependency.
   */
  private UseCaseModule_ProvideGetAvailableProductUseCaseFactory(
      Provider<ResourceHolder> resourceHolderProvider,
      Provider<CheckedProductsDao> checkedProductsDaoProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider) {
    this.resourceHolderProvider = resourceHolderProvider;
    this.checkedProductsDaoProvider = checkedProductsDaoProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
  }

  @Override
  public GetAvailableProductUseCase get() {
    // The five values are resolved left to right: resources, checked-products DAO, feedback
    // reasons, products, visits. The module method is called again on every invocation, and no
    // instance is stored.
    return provideGetAvailableProductUseCase(resourceHolderProvider.get(), checkedProductsDaoProvider.get(), feedbackReasonProductPNRepositoryProvider.get(), productRepositoryProvider.get(), visitRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAvailableProductUseCaseFactory create(
      Provider<ResourceHolder> resourceHolderProvider,
      Provider<CheckedProductsDao> checkedProductsDaoProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider) {
    return new UseCaseModule_ProvideGetAvailableProductUseCaseFactory(resourceHolderProvider, checkedProductsDaoProvider, feedbackReasonProductPNRepositoryProvider, productRepositoryProvider, visitRepositoryProvider);
  }

  public static GetAvailableProductUseCase provideGetAvailableProductUseCase(
      ResourceHolder resourceHolder, CheckedProductsDao checkedProductsDao,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository,
      ProductRepository productRepository, VisitRepository visitRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetAvailableProductUseCase(resourceHolder, checkedProductsDao, feedbackReasonProductPNRepository, productRepository, visitRepository));
  }
}
