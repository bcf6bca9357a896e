/*
 * Builds VisitListMTViewModel from three providers: a VisitRepository, a DateRepository and the
 * Application. Each get() takes one value from each provider, casts it, and passes all three to
 * newInstance, which calls the constructor. Unlike the visit list factory, it takes no
 * CreateVisitRepository.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT;

import dagger.internal.Factory;

import android.app.Application;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

public final class VisitListMTViewModel_Factory implements Factory {
    private final Provider applicationProvider;
    private final Provider dateRepositoryProvider;
    private final Provider repositoryProvider;

    /**
     * Arguments map to fields by position: first the visit repository, then the date repository,
     * then the Application.
     */
    public VisitListMTViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryProvider = provider;
        this.dateRepositoryProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static VisitListMTViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new VisitListMTViewModel_Factory(provider, provider2, provider3);
    }

    @Override
    public VisitListMTViewModel get() {
        return newInstance((VisitRepository) this.repositoryProvider.get(), (DateRepository) this.dateRepositoryProvider.get(), (Application) this.applicationProvider.get());
    }

    public static VisitListMTViewModel newInstance(VisitRepository visitRepository, DateRepository dateRepository, Application application) {
        return new VisitListMTViewModel(visitRepository, dateRepository, application);
    }
}
