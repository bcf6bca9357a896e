/*
 * Builds VisitListViewModel from four providers: a VisitRepository, a CreateVisitRepository, a
 * DateRepository and the Application. Each get() resolves all four and passes them to the
 * constructor through newInstance, which can also be called directly with values already in hand.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

public final class VisitListViewModel_Factory implements Factory {
    private final Provider applicationProvider;
    private final Provider createVisitRepositoryProvider;
    private final Provider dateRepositoryProvider;
    private final Provider repositoryProvider;

    /**
     * The argument order differs from the order the fields are declared in: provider is the visit
     * repository and provider4 is the Application. A swap is caught only by the casts in get().
     */
    public VisitListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.repositoryProvider = provider;
        this.createVisitRepositoryProvider = provider2;
        this.dateRepositoryProvider = provider3;
        this.applicationProvider = provider4;
    }

    public static VisitListViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new VisitListViewModel_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public VisitListViewModel get() {
        // The casts follow the constructor's order, so a provider wired to the wrong position
        // throws ClassCastException here.
        return newInstance((VisitRepository) this.repositoryProvider.get(), (CreateVisitRepository) this.createVisitRepositoryProvider.get(), (DateRepository) this.dateRepositoryProvider.get(), (Application) this.applicationProvider.get());
    }

    public static VisitListViewModel newInstance(VisitRepository visitRepository, CreateVisitRepository createVisitRepository, DateRepository dateRepository, Application application) {
        return new VisitListViewModel(visitRepository, createVisitRepository, dateRepository, application);
    }
}
