/*
 * Builds ProductAvailabilityViewModel objects for Dagger from a ProductRepository provider and a
 * SavedStateHandle provider. Because the constructor is private, create() builds the factory.
 * newInstance() takes values already resolved and calls the view model constructor directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductAvailabilityViewModel_Factory implements Factory<ProductAvailabilityViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ProductAvailabilityViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductAvailabilityViewModel get() {
    // Each call resolves both providers afresh and returns a new view model, with nothing cached
    // here.
    return newInstance(productRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductAvailabilityViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductAvailabilityViewModel_Factory(productRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order follows the ProductAvailabilityViewModel constructor: the repository first,
   * then the saved state handle.
   */
  public static ProductAvailabilityViewModel newInstance(ProductRepository productRepository,
      SavedStateHandle savedStateHandle) {
    return new ProductAvailabilityViewModel(productRepository, savedStateHandle);
  }
}
