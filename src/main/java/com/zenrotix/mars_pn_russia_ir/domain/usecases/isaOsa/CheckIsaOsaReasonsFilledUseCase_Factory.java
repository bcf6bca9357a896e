/*
 * Builds CheckIsaOsaReasonsFilledUseCase objects for Dagger from three providers: a product
 * repository, a PN feedback-reason repository and a coroutine dispatcher. The static create method
 * wraps the providers once. Each later get call resolves all three and passes them through
 * newInstance to the use case constructor, so every get returns a new use case object.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa;

import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckIsaOsaReasonsFilledUseCase_Factory implements Factory<CheckIsaOsaReasonsFilledUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory. Providers are
   * stored without a null check, so a null provider fails only when get runs, with a
   * NullPointerException.
   */
  private CheckIsaOsaReasonsFilledUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckIsaOsaReasonsFilledUseCase get() {
    // Java evaluates arguments left to right, so the products provider is resolved first, then the
    // feedback reasons provider, then the dispatcher.
    return newInstance(productRepositoryProvider.get(), feedbackReasonProductPNRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckIsaOsaReasonsFilledUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckIsaOsaReasonsFilledUseCase_Factory(productRepositoryProvider, feedbackReasonProductPNRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, skipping the
   * providers.
   */
  public static CheckIsaOsaReasonsFilledUseCase newInstance(ProductRepository productRepository,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CheckIsaOsaReasonsFilledUseCase(productRepository, feedbackReasonProductPNRepository, ioDispatcher);
  }
}
