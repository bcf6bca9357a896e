/*
 * Builds ResultScenesListViewModel for the dependency injection graph. The factory holds two
 * providers, and each get() takes a ResultScenesListRepository and a SortScenesRepository from
 * them and passes both to the constructor through newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository.ResultScenesListRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository;

public final class ResultScenesListViewModel_Factory implements Factory {
    private final Provider repositoryProvider;
    private final Provider sortScenesRepositoryProvider;

    public ResultScenesListViewModel_Factory(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.sortScenesRepositoryProvider = provider2;
    }

    public static ResultScenesListViewModel_Factory create(Provider provider, Provider provider2) {
        return new ResultScenesListViewModel_Factory(provider, provider2);
    }

    @Override
    public ResultScenesListViewModel get() {
        // The providers are untyped, so each value is cast; a provider that returns another type
        // throws ClassCastException here.
        return newInstance((ResultScenesListRepository) this.repositoryProvider.get(), (SortScenesRepository) this.sortScenesRepositoryProvider.get());
    }

    public static ResultScenesListViewModel newInstance(ResultScenesListRepository resultScenesListRepository, SortScenesRepository sortScenesRepository) {
        return new ResultScenesListViewModel(resultScenesListRepository, sortScenesRepository);
    }
}
