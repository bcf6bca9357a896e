/*
 * Builds FacingViewModel instances for Dagger from four stored providers. Each get() call pulls
 * one value from every provider, casts it to ResultRepository, ProductRepository, VisitRepository
 * or SavedStateHandle, and passes the four to newInstance, which calls the view-model constructor.
 * The constructor is private, so a factory can only be obtained through create(). newInstance lets
 * a caller that already holds the four dependencies build the view model without providers.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FacingViewModel_Factory implements Factory {
  /**
   * The providers are raw-typed, so the casts in get() are the point where a binding of the wrong
   * type would surface, as a ClassCastException.
   */
  private final Provider resultRepositoryProvider;

  private final Provider productRepositoryProvider;

  private final Provider visitRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private FacingViewModel_Factory(Provider resultRepositoryProvider,
      Provider productRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FacingViewModel get() {
    // Argument order must match the FacingViewModel constructor: results, products, visits, then
    // saved state.
    return newInstance((ResultRepository) resultRepositoryProvider.get(), (ProductRepository) productRepositoryProvider.get(), (VisitRepository) visitRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static FacingViewModel_Factory create(
      Provider resultRepositoryProvider,
      Provider productRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new FacingViewModel_Factory(resultRepositoryProvider, productRepositoryProvider, visitRepositoryProvider, savedStateHandleProvider);
  }

  public static FacingViewModel newInstance(ResultRepository resultRepository,
      ProductRepository productRepository, VisitRepository visitRepository,
      SavedStateHandle savedStateHandle) {
    return new FacingViewModel(resultRepository, productRepository, visitRepository, savedStateHandle);
  }
}
