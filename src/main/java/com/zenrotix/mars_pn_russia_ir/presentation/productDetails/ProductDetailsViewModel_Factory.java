/*
 * Builds ProductDetailsViewModel instances for Dagger from four providers, one for each
 * constructor argument. create() is the only way to obtain a factory because the constructor is
 * private. get() asks every provider for a value and passes the values to newInstance, which calls
 * the view model constructor in its parameter order.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them; they are resolved only in get().
   */
  private ProductDetailsViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.generateBarcodeUseCaseProvider = generateBarcodeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Every call asks each provider again and builds a new view model, so whether dependencies are
    // shared depends on the providers' scoping.
    return newInstance(productRepositoryProvider.get(), visitRepositoryProvider.get(), generateBarcodeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailsViewModel_Factory(productRepositoryProvider, visitRepositoryProvider, generateBarcodeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold instances build the view model without providers; the argument
   * order must follow the constructor.
   */
  public static ProductDetailsViewModel newInstance(ProductRepository productRepository,
      VisitRepository visitRepository, GenerateBarcodeUseCase generateBarcodeUseCase,
      SavedStateHandle savedStateHandle) {
    return new ProductDetailsViewModel(productRepository, visitRepository, generateBarcodeUseCase, savedStateHandle);
  }
}
