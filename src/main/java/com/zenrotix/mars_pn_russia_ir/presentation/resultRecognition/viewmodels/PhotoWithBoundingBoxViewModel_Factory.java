/*
 * Builds PhotoWithBoundingBoxViewModel instances for Dagger. create stores six providers, and each
 * get call asks every provider for a fresh value and passes the values through newInstance to the
 * view model constructor. The factory caches nothing, so every get returns a new view model, and
 * any sharing of dependencies comes from how the providers themselves are scoped.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PhotoWithBoundingBoxViewModel_Factory implements Factory<PhotoWithBoundingBoxViewModel> {
  private final Provider<ResultRecognitionRepository> repositoryProvider;

  private final Provider<GetBBoxesForPhotoUseCase> getBBoxesForPhotoUseCaseProvider;

  /**
   * Asked on every get, so each view model receives whatever SavedStateHandle this provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ProductMappingRepository> productMappingRepositoryProvider;

  /**
   * Supplies the dispatcher that the view model receives as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so instances come only through create. The providers are stored as given, without null
   * checks and without being resolved early.
   */
  private PhotoWithBoundingBoxViewModel_Factory(Provider<ResultRecognitionRepository> repositoryProvider,
      Provider<GetBBoxesForPhotoUseCase> getBBoxesForPhotoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getBBoxesForPhotoUseCaseProvider = getBBoxesForPhotoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productMappingRepositoryProvider = productMappingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PhotoWithBoundingBoxViewModel get() {
    // Resolves the providers in field order on each call. The argument order must match the
    // newInstance parameters, which mirror the view model constructor.
    return newInstance(repositoryProvider.get(), getBBoxesForPhotoUseCaseProvider.get(), savedStateHandleProvider.get(), productRepositoryProvider.get(), productMappingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Entry point for the wiring code. It resolves nothing, so a failing provider shows up only when
   * get is called.
   */
  public static PhotoWithBoundingBoxViewModel_Factory create(
      Provider<ResultRecognitionRepository> repositoryProvider,
      Provider<GetBBoxesForPhotoUseCase> getBBoxesForPhotoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PhotoWithBoundingBoxViewModel_Factory(repositoryProvider, getBBoxesForPhotoUseCaseProvider, savedStateHandleProvider, productRepositoryProvider, productMappingRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model directly, without
   * going through the providers.
   */
  public static PhotoWithBoundingBoxViewModel newInstance(ResultRecognitionRepository repository,
      GetBBoxesForPhotoUseCase getBBoxesForPhotoUseCase, SavedStateHandle savedStateHandle,
      ProductRepository productRepository,
      ProductMappingRepository productMappingRepository, CoroutineDispatcher ioDispatcher) {
    return new PhotoWithBoundingBoxViewModel(repository, getBBoxesForPhotoUseCase, savedStateHandle, productRepository, productMappingRepository, ioDispatcher);
  }
}
