/*
 * Builds OsaMWCViewModel for Dagger from five providers: a SavedStateHandle,
 * GetOsaMWCObjectUseCase, ProductRepository, FeedbackReasonProductMWCRepository and
 * GetVCodeUseCase. create stores the providers, get pulls one value from each, and newInstance
 * passes those values straight to the view model's constructor in parameter order.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC.GetOsaMWCObjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OsaMWCViewModel_Factory implements Factory<OsaMWCViewModel> {
  /**
   * Supplies the SavedStateHandle given to each new view model; it is read on every get rather
   * than cached.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetOsaMWCObjectUseCase> getOsaMWCObjectUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider;

  private final Provider<GetVCodeUseCase> getVCodeUseCaseProvider;

  /**
   * Private so that instances come only from create; the final fields keep the same five providers
   * for the factory's lifetime.
   */
  private OsaMWCViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOsaMWCObjectUseCase> getOsaMWCObjectUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider,
      Provider<GetVCodeUseCase> getVCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOsaMWCObjectUseCaseProvider = getOsaMWCObjectUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.feedbackReasonProductMWCRepositoryProvider = feedbackReasonProductMWCRepositoryProvider;
    this.getVCodeUseCaseProvider = getVCodeUseCaseProvider;
  }

  @Override
  public OsaMWCViewModel get() {
    // Each call asks all five providers afresh and builds a new view model. The argument order
    // matches newInstance and the constructor, so adding or reordering a dependency means changing
    // all three places together.
    return newInstance(savedStateHandleProvider.get(), getOsaMWCObjectUseCaseProvider.get(), productRepositoryProvider.get(), feedbackReasonProductMWCRepositoryProvider.get(), getVCodeUseCaseProvider.get());
  }

  public static OsaMWCViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOsaMWCObjectUseCase> getOsaMWCObjectUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FeedbackReasonProductMWCRepository> feedbackReasonProductMWCRepositoryProvider,
      Provider<GetVCodeUseCase> getVCodeUseCaseProvider) {
    // Stores the providers as given; nothing is resolved until get is called.
    return new OsaMWCViewModel_Factory(savedStateHandleProvider, getOsaMWCObjectUseCaseProvider, productRepositoryProvider, feedbackReasonProductMWCRepositoryProvider, getVCodeUseCaseProvider);
  }

  public static OsaMWCViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOsaMWCObjectUseCase getOsaMWCObjectUseCase, ProductRepository productRepository,
      FeedbackReasonProductMWCRepository feedbackReasonProductMWCRepository,
      GetVCodeUseCase getVCodeUseCase) {
    // Static, so a caller that already holds the five resolved dependencies can build the view
    // model without any providers.
    return new OsaMWCViewModel(savedStateHandle, getOsaMWCObjectUseCase, productRepository, feedbackReasonProductMWCRepository, getVCodeUseCase);
  }
}
