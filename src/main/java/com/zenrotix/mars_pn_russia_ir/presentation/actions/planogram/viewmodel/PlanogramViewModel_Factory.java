/*
 * Builds PlanogramViewModel instances for Dagger. Each get() call pulls a GetVCodeUseCase and a
 * SavedStateHandle from the stored providers and passes them to the constructor through
 * newInstance. Because the constructor is private, create() is the way to obtain a factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanogramViewModel_Factory implements Factory<PlanogramViewModel> {
  private final Provider<GetVCodeUseCase> getVCodeUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PlanogramViewModel_Factory(Provider<GetVCodeUseCase> getVCodeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getVCodeUseCaseProvider = getVCodeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlanogramViewModel get() {
    // The providers are queried on every call, so whether two view models share a use case depends
    // on how that provider is scoped, not on this factory.
    return newInstance(getVCodeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PlanogramViewModel_Factory create(
      Provider<GetVCodeUseCase> getVCodeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlanogramViewModel_Factory(getVCodeUseCaseProvider, savedStateHandleProvider);
  }

  public static PlanogramViewModel newInstance(GetVCodeUseCase getVCodeUseCase,
      SavedStateHandle savedStateHandle) {
    return new PlanogramViewModel(getVCodeUseCase, savedStateHandle);
  }
}
