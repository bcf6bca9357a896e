/*
 * Builds HingesViewModel instances for Dagger. Each get call takes a ResultRepository from the
 * stored provider and passes it to the HingesViewModel constructor, so every call yields a new
 * view model. create wraps a provider in a new factory, and newInstance builds the view model
 * straight from a repository.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.hinges2024.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HingesViewModel_Factory implements Factory {
    private final Provider repositoryProvider;

    public HingesViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public HingesViewModel get() {
        HingesViewModel_Factory hingesViewModel_Factory = this;
        HingesViewModel hingesViewModelNewInstance = newInstance((ResultRepository) hingesViewModel_Factory.repositoryProvider.get());
        return hingesViewModelNewInstance;
    }

    public static HingesViewModel_Factory create(Provider repositoryProvider) {
        return new HingesViewModel_Factory(repositoryProvider);
    }

    public static HingesViewModel newInstance(ResultRepository resultRepository) {
        return new HingesViewModel(resultRepository);
    }
}
