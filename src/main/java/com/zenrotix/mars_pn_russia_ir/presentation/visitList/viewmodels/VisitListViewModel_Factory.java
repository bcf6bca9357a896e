package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import vi.c_2;
import vi.h_2;

/**
 * Builds a VisitListViewModel from five dependency sources. Each get() makes a new view model, and
 * this factory keeps none between calls.
 */
public final class VisitListViewModel_Factory implements c_2<VisitListViewModel> {
  private final h_2<VisitRepository> repositoryProvider;

  private final h_2<CreateVisitRepository> createVisitRepositoryProvider;

  private final h_2<DateRepository> dateRepositoryProvider;

  private final h_2<LoggerRepository> loggerRepositoryProvider;

  private final h_2<Application> applicationProvider;

  /**
   * Private, so instances come only through create().
   */
  private VisitListViewModel_Factory(h_2<VisitRepository> repositoryProvider,
      h_2<CreateVisitRepository> createVisitRepositoryProvider,
      h_2<DateRepository> dateRepositoryProvider,
      h_2<LoggerRepository> loggerRepositoryProvider,
      h_2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.createVisitRepositoryProvider = createVisitRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VisitListViewModel get() {
    // Every call fetches all five dependencies again, in constructor-argument order.
    return newInstance(repositoryProvider.get(), createVisitRepositoryProvider.get(), dateRepositoryProvider.get(), loggerRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the sources. No dependency is fetched until get() runs.
   */
  public static VisitListViewModel_Factory create(
      h_2<VisitRepository> repositoryProvider,
      h_2<CreateVisitRepository> createVisitRepositoryProvider,
      h_2<DateRepository> dateRepositoryProvider,
      h_2<LoggerRepository> loggerRepositoryProvider,
      h_2<Application> applicationProvider) {
    return new VisitListViewModel_Factory(repositoryProvider, createVisitRepositoryProvider, dateRepositoryProvider, loggerRepositoryProvider, applicationProvider);
  }

  /**
   * Takes the dependencies directly and skips the stored sources.
   */
  public static VisitListViewModel newInstance(VisitRepository repository,
      CreateVisitRepository createVisitRepository, DateRepository dateRepository,
      LoggerRepository loggerRepository, Application application) {
    return new VisitListViewModel(repository, createVisitRepository, dateRepository, loggerRepository, application);
  }
}
