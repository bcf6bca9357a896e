package com.zenrotix.mars_pn_russia_ir.presentation.camera;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.domain.cameraRepository.CameraRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import providers.Factory;
import providers.Provider2;

/**
 * Builds CameraFragmentViewModel; each get() makes a new view model and calls get() on all six
 * providers.
 */
public final class CameraFragmentViewModel_Factory implements Factory<CameraFragmentViewModel> {
  private final Provider2<CameraRepository> repositoryProvider;

  private final Provider2<DateRepository> dateRepositoryProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private final Provider2<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider2<GetProductDMPUseCase> getProductDMPUseCaseProvider;

  private final Provider2<Application> applicationProvider;

  /**
   * Private, so instances come only from create().
   */
  private CameraFragmentViewModel_Factory(
      Provider2<CameraRepository> repositoryProvider,
      Provider2<DateRepository> dateRepositoryProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider,
      Provider2<WorkManagerRepository> workManagerRepositoryProvider,
      Provider2<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider2<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.getProductDMPUseCaseProvider = getProductDMPUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CameraFragmentViewModel get() {
    // The argument order must follow newInstance; all six types differ, so a swap fails to
    // compile.
    return newInstance(repositoryProvider.get(), dateRepositoryProvider.get(), loggerRepositoryProvider.get(), workManagerRepositoryProvider.get(), getProductDMPUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static CameraFragmentViewModel_Factory create(
      Provider2<CameraRepository> repositoryProvider,
      Provider2<DateRepository> dateRepositoryProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider,
      Provider2<WorkManagerRepository> workManagerRepositoryProvider,
      Provider2<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider2<Application> applicationProvider) {
    return new CameraFragmentViewModel_Factory(repositoryProvider, dateRepositoryProvider, loggerRepositoryProvider, workManagerRepositoryProvider, getProductDMPUseCaseProvider, applicationProvider);
  }

  /**
   * Builds the view model without providers; no argument is checked for null here.
   */
  public static CameraFragmentViewModel newInstance(CameraRepository cameraRepository,
      DateRepository dateRepository, LoggerRepository loggerRepository,
      WorkManagerRepository workManagerRepository, GetProductDMPUseCase getProductDMPUseCase,
      Application application) {
    return new CameraFragmentViewModel(cameraRepository, dateRepository, loggerRepository, workManagerRepository, getProductDMPUseCase, application);
  }
}
