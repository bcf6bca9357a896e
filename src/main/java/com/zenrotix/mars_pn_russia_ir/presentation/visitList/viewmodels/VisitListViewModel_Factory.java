/*
 * Builds VisitListViewModel objects for Dagger's Factory interface. Five providers are stored once
 * through create. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. The providers are final, so nothing changes
 * after construction.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisitListViewModel_Factory implements Factory<VisitListViewModel> {
  private final Provider<VisitRepository> repositoryProvider;

  private final Provider<CreateVisitRepository> createVisitRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so create is the only way to get an instance. Providers are stored without being
   * resolved, so no dependency is fetched until get runs.
   */
  private VisitListViewModel_Factory(Provider<VisitRepository> repositoryProvider,
      Provider<CreateVisitRepository> createVisitRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.createVisitRepositoryProvider = createVisitRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VisitListViewModel get() {
    // Every call resolves all five providers again and constructs a distinct VisitListViewModel.
    // Whether the repositories or the Application are shared between calls depends on how their
    // providers are bound.
    return newInstance(repositoryProvider.get(), createVisitRepositoryProvider.get(), dateRepositoryProvider.get(), loggerRepositoryProvider.get(), applicationProvider.get());
  }

  public static VisitListViewModel_Factory create(
      Provider<VisitRepository> repositoryProvider,
      Provider<CreateVisitRepository> createVisitRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new VisitListViewModel_Factory(repositoryProvider, createVisitRepositoryProvider, dateRepositoryProvider, loggerRepositoryProvider, applicationProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without
   * wrapping them in providers. Because get also routes through here, construction stays in one
   * place.
   */
  public static VisitListViewModel newInstance(VisitRepository repository,
      CreateVisitRepository createVisitRepository, DateRepository dateRepository,
      LoggerRepository loggerRepository, Application application) {
    return new VisitListViewModel(repository, createVisitRepository, dateRepository, loggerRepository, application);
  }
}
