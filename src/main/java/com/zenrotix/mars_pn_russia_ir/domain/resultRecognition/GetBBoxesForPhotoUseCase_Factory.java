/*
 * Builds GetBBoxesForPhotoUseCase objects for Dagger from a ResultRecognitionRepository, a
 * ProductMappingRepository and a LoggerRepository. create() wraps three providers, and get()
 * resolves them and passes the results through newInstance() to the use case constructor.
 * Dependencies are fetched only when get() runs, and each call makes a new use case.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRecognition;

import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBBoxesForPhotoUseCase_Factory implements Factory<GetBBoxesForPhotoUseCase> {
  /**
   * The recognition repository is itself supplied by a provider, so whether use cases share one
   * repository instance depends on how that provider is scoped.
   */
  private final Provider<ResultRecognitionRepository> repositoryProvider;

  private final Provider<ProductMappingRepository> productMappingRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private GetBBoxesForPhotoUseCase_Factory(
      Provider<ResultRecognitionRepository> repositoryProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productMappingRepositoryProvider = productMappingRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetBBoxesForPhotoUseCase get() {
    // Resolution order is recognition repository, then product mapping, then logger. An exception
    // in one skips the rest.
    return newInstance(repositoryProvider.get(), productMappingRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static GetBBoxesForPhotoUseCase_Factory create(
      Provider<ResultRecognitionRepository> repositoryProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new GetBBoxesForPhotoUseCase_Factory(repositoryProvider, productMappingRepositoryProvider, loggerRepositoryProvider);
  }

  public static GetBBoxesForPhotoUseCase newInstance(
      ResultRecognitionRepository resultRecognitionRepository,
      ProductMappingRepository productMappingRepository, LoggerRepository loggerRepository) {
    return new GetBBoxesForPhotoUseCase(resultRecognitionRepository, productMappingRepository, loggerRepository);
  }
}
