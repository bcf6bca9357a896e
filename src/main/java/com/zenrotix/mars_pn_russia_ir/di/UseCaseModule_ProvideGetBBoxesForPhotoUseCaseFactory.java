package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository;

import inject.Factory;
import inject.NullChecks;
import inject.Provider2;

/**
 * Supplies GetBBoxesForPhotoUseCase built by UseCaseModule.INSTANCE from a recognition-result
 * repository, a product-mapping repository and a logger.
 */
public final class UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory implements Factory<GetBBoxesForPhotoUseCase> {
  /**
   * Despite its generic name, this provider yields the ResultRecognitionRepository, which is the
   * first argument of the module method.
   */
  private final Provider2<ResultRecognitionRepository> repositoryProvider;

  private final Provider2<ProductMappingRepository> productMappingRepositoryProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory(
      Provider2<ResultRecognitionRepository> repositoryProvider,
      Provider2<ProductMappingRepository> productMappingRepositoryProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productMappingRepositoryProvider = productMappingRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetBBoxesForPhotoUseCase get() {
    // The providers resolve in order on every call: recognition repository, product mapping, then
    // logger. No use case is cached between calls.
    return provideGetBBoxesForPhotoUseCase(repositoryProvider.get(), productMappingRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory create(
      Provider2<ResultRecognitionRepository> repositoryProvider,
      Provider2<ProductMappingRepository> productMappingRepositoryProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    return new UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory(repositoryProvider, productMappingRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Static entry for callers holding all three dependencies. The module result is still passed
   * through the not-null check.
   */
  public static GetBBoxesForPhotoUseCase provideGetBBoxesForPhotoUseCase(
      ResultRecognitionRepository repository,
      ProductMappingRepository productMappingRepository, LoggerRepository loggerRepository) {
    return NullChecks.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetBBoxesForPhotoUseCase(repository, productMappingRepository, loggerRepository));
  }
}
