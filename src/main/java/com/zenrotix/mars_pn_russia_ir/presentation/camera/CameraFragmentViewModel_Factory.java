/*
 * Builds CameraFragmentViewModel instances for Dagger from six providers: four repositories, one
 * use case and the Application. create stores the providers, and get resolves each one and passes
 * the results to newInstance, which calls the constructor. The private constructor leaves create
 * as the only way to obtain a factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.domain.cameraRepository.CameraRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraFragmentViewModel_Factory implements Factory<CameraFragmentViewModel> {
  /**
   * Named repositoryProvider, but it supplies the CameraRepository passed as the first constructor
   * argument.
   */
  private final Provider<CameraRepository> repositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider;

  /**
   * Supplies the Application given as the view model's last argument.
   */
  private final Provider<Application> applicationProvider;

  private CameraFragmentViewModel_Factory(
      Provider<CameraRepository> repositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; no dependency is resolved until get runs.
    this.repositoryProvider = repositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.getProductDMPUseCaseProvider = getProductDMPUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves all six providers and returns a new view model; the providers are asked
   * left to right, so an exception from one skips the rest.
   */
  @Override
  public CameraFragmentViewModel get() {
    return newInstance(repositoryProvider.get(), dateRepositoryProvider.get(), loggerRepositoryProvider.get(), workManagerRepositoryProvider.get(), getProductDMPUseCaseProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a new factory on each call; the argument order here is the order in which newInstance
   * receives the resolved values.
   */
  public static CameraFragmentViewModel_Factory create(
      Provider<CameraRepository> repositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new CameraFragmentViewModel_Factory(repositoryProvider, dateRepositoryProvider, loggerRepositoryProvider, workManagerRepositoryProvider, getProductDMPUseCaseProvider, applicationProvider);
  }

  /**
   * Constructs the view model from values that are already resolved; get routes through here, so
   * both paths create it identically.
   */
  public static CameraFragmentViewModel newInstance(CameraRepository cameraRepository,
      DateRepository dateRepository, LoggerRepository loggerRepository,
      WorkManagerRepository workManagerRepository, GetProductDMPUseCase getProductDMPUseCase,
      Application application) {
    return new CameraFragmentViewModel(cameraRepository, dateRepository, loggerRepository, workManagerRepository, getProductDMPUseCase, application);
  }
}
