package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import inject.Factory;
import inject.NullChecks;
import inject.Provider2;

/**
 * Supplies GetAvailableProductUseCase built by UseCaseModule.INSTANCE from five dependencies.
 */
public final class UseCaseModule_ProvideGetAvailableProductUseCaseFactory implements Factory<GetAvailableProductUseCase> {
  private final Provider2<ResourceHolder> resourceHolderProvider;

  private final Provider2<CheckedProductsDao> checkedProductsDaoProvider;

  private final Provider2<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider;

  private final Provider2<ProductRepository> productRepositoryProvider;

  /**
   * This VisitRepository is the type from domain.visitsListRepository, not the one from
   * domain.visitRepository supplied by RepositoryModule. Swapping the import would bind a
   * different dependency.
   */
  private final Provider2<VisitRepository> visitRepositoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. Its argument order
   * must match the field order it fills.
   */
  private UseCaseModule_ProvideGetAvailableProductUseCaseFactory(
      Provider2<ResourceHolder> resourceHolderProvider,
      Provider2<CheckedProductsDao> checkedProductsDaoProvider,
      Provider2<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider2<ProductRepository> productRepositoryProvider,
      Provider2<VisitRepository> visitRepositoryProvider) {
    this.resourceHolderProvider = resourceHolderProvider;
    this.checkedProductsDaoProvider = checkedProductsDaoProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
  }

  @Override
  public GetAvailableProductUseCase get() {
    // All five providers are asked again on every call, left to right: resource holder,
    // checked-products DAO, feedback-reason repository, product repository, visit repository. An
    // exception from one stops the rest from being asked.
    return provideGetAvailableProductUseCase(resourceHolderProvider.get(), checkedProductsDaoProvider.get(), feedbackReasonProductPNRepositoryProvider.get(), productRepositoryProvider.get(), visitRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAvailableProductUseCaseFactory create(
      Provider2<ResourceHolder> resourceHolderProvider,
      Provider2<CheckedProductsDao> checkedProductsDaoProvider,
      Provider2<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider2<ProductRepository> productRepositoryProvider,
      Provider2<VisitRepository> visitRepositoryProvider) {
    return new UseCaseModule_ProvideGetAvailableProductUseCaseFactory(resourceHolderProvider, checkedProductsDaoProvider, feedbackReasonProductPNRepositoryProvider, productRepositoryProvider, visitRepositoryProvider);
  }

  /**
   * The parameter order follows the module method. The assembled use case passes through
   * checkNotNullFromProvides, as in get.
   */
  public static GetAvailableProductUseCase provideGetAvailableProductUseCase(
      ResourceHolder resourceHolder, CheckedProductsDao checkedProductsDao,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository,
      ProductRepository productRepository, VisitRepository visitRepository) {
    return NullChecks.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetAvailableProductUseCase(resourceHolder, checkedProductsDao, feedbackReasonProductPNRepository, productRepository, visitRepository));
  }
}
