/*
 * Supplies a GetBBoxesForPhotoUseCase built by UseCaseModule.INSTANCE from a
 * ResultRecognitionRepository, a ProductMappingRepository and a LoggerRepository. Each comes from
 * its own provider. get() forwards the three resolved values to the static
 * provideGetBBoxesForPhotoUseCase, which null-checks the module's return. Callers that already
 * hold the three objects can call that static method directly.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory implements Factory<GetBBoxesForPhotoUseCase> {
  /**
   * Despite its generic name, this provider yields the ResultRecognitionRepository, the first
   * argument to the module method.
   */
  private final Provider<ResultRecognitionRepository> repositoryProvider;

  private final Provider<ProductMappingRepository> productMappingRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Parameter order, recognition repository, product mapping repository, then logger, is shared
   * with create() and the module method.
   */
  private UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory(
      Provider<ResultRecognitionRepository> repositoryProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productMappingRepositoryProvider = productMappingRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetBBoxesForPhotoUseCase get() {
    // The recognition repository is resolved first, then product mapping, then the logger. Every
    // call repeats the lookups and the module call, so this class caches no use case.
    return provideGetBBoxesForPhotoUseCase(repositoryProvider.get(), productMappingRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory create(
      Provider<ResultRecognitionRepository> repositoryProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new UseCaseModule_ProvideGetBBoxesForPhotoUseCaseFactory(repositoryProvider, productMappingRepositoryProvider, loggerRepositoryProvider);
  }

  public static GetBBoxesForPhotoUseCase provideGetBBoxesForPhotoUseCase(
      ResultRecognitionRepository repository,
      ProductMappingRepository productMappingRepository, LoggerRepository loggerRepository) {
    // A null returned by the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetBBoxesForPhotoUseCase(repository, productMappingRepository, loggerRepository));
  }
}
