/*
 * Builds FacingViewModel instances for Dagger. Each get call takes a ResultRepository from the
 * stored provider and hands it to the FacingViewModel constructor, so every call returns a new
 * view model. create wraps a provider in a new factory, and newInstance builds the view model
 * directly from a repository.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.facing.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacingViewModel_Factory implements Factory {
    private final Provider repositoryProvider;

    public FacingViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public FacingViewModel get() {
        FacingViewModel_Factory facingViewModel_Factory = this;
        FacingViewModel facingViewModelNewInstance = newInstance((ResultRepository) facingViewModel_Factory.repositoryProvider.get());
        return facingViewModelNewInstance;
    }

    public static FacingViewModel_Factory create(Provider repositoryProvider) {
        return new FacingViewModel_Factory(repositoryProvider);
    }

    public static FacingViewModel newInstance(ResultRepository resultRepository) {
        return new FacingViewModel(resultRepository);
    }
}
