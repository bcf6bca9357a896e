/*
 * Builds GetOsaMWCObjectUseCase objects for Dagger from providers of a resource holder, a product
 * repository and an MWC feedback-reason repository. The static create method keeps the three
 * providers. Each get call resolves them and hands the values to newInstance, which calls the use
 * case constructor. Every get call therefore returns a new use case, while how the dependencies
 * themselves are shared depends on the providers passed in.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOsaMWCObjectUseCase_Factory implements Factory<GetOsaMWCObjectUseCase> {
  private final Provider<ResourceHolder> resourceHolderProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider;

  /**
   * The constructor is private so that instances come only from create. A null provider is
   * accepted here and throws a NullPointerException only on the first get.
   */
  private GetOsaMWCObjectUseCase_Factory(Provider<ResourceHolder> resourceHolderProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider) {
    this.resourceHolderProvider = resourceHolderProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.feedbackReasonProductMWCRepositoryProvider = feedbackReasonProductMWCRepositoryProvider;
  }

  @Override
  public GetOsaMWCObjectUseCase get() {
    // The arguments are resolved left to right: resource holder, products, then MWC feedback
    // reasons.
    return newInstance(resourceHolderProvider.get(), productRepositoryProvider.get(), feedbackReasonProductMWCRepositoryProvider.get());
  }

  public static GetOsaMWCObjectUseCase_Factory create(
      Provider<ResourceHolder> resourceHolderProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider) {
    return new GetOsaMWCObjectUseCase_Factory(resourceHolderProvider, productRepositoryProvider, feedbackReasonProductMWCRepositoryProvider);
  }

  /**
   * The parameter order is fixed by the use case constructor that this method forwards to.
   */
  public static GetOsaMWCObjectUseCase newInstance(ResourceHolder resourceHolder,
      ProductRepository productRepository,
      FeedbackReasonProductMWCRepository feedbackReasonProductMWCRepository) {
    return new GetOsaMWCObjectUseCase(resourceHolder, productRepository, feedbackReasonProductMWCRepository);
  }
}
