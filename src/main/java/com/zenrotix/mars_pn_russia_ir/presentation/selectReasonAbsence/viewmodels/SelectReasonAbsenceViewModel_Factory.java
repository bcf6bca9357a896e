/*
 * Dagger factory for SelectReasonAbsenceViewModel. It stores one Provider for each constructor
 * argument. On every get it asks each provider for a value and passes the six results to the
 * constructor in order. create only wraps the providers, so no dependency is built until get runs.
 * newInstance takes ready-made values and bypasses the providers.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectReasonAbsenceViewModel_Factory implements Factory<SelectReasonAbsenceViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get pulls its dependencies at call
   * time. How each binding is scoped decides whether repeated gets share instances.
   */
  private final Provider<ProductDMPRepository> productDMPRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider;

  private final Provider<FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SelectReasonAbsenceViewModel_Factory(Provider<ProductDMPRepository> productDMPRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productDMPRepositoryProvider = productDMPRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.getProductDMPUseCaseProvider = getProductDMPUseCaseProvider;
    this.feedbackDMPReasonRepositoryProvider = feedbackDMPReasonRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectReasonAbsenceViewModel get() {
    // Each call builds a new ViewModel and reads every provider once, in the same order as the
    // constructor's parameters, including the SavedStateHandle.
    return newInstance(productDMPRepositoryProvider.get(), photoRepositoryProvider.get(), getProductDMPUseCaseProvider.get(), feedbackDMPReasonRepositoryProvider.get(), workManagerRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectReasonAbsenceViewModel_Factory create(
      Provider<ProductDMPRepository> productDMPRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The constructor is private, so this is the only way to obtain a factory. It stores the
    // providers as given without calling them.
    return new SelectReasonAbsenceViewModel_Factory(productDMPRepositoryProvider, photoRepositoryProvider, getProductDMPUseCaseProvider, feedbackDMPReasonRepositoryProvider, workManagerRepositoryProvider, savedStateHandleProvider);
  }

  public static SelectReasonAbsenceViewModel newInstance(ProductDMPRepository productDMPRepository,
      PhotoRepository photoRepository, GetProductDMPUseCase getProductDMPUseCase,
      FeedbackDMPReasonRepository feedbackDMPReasonRepository,
      WorkManagerRepository workManagerRepository, SavedStateHandle savedStateHandle) {
    // Direct construction path for callers that already hold all six dependencies. It does no
    // provider lookups.
    return new SelectReasonAbsenceViewModel(productDMPRepository, photoRepository, getProductDMPUseCase, feedbackDMPReasonRepository, workManagerRepository, savedStateHandle);
  }
}
