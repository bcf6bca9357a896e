/*
 * Produces GetUniquePhotoCountUseCase by taking a PhotoRepository from the stored provider and
 * passing it to UseCaseModule.provideUniquePhotoCountUseCase. create wires the provider in once,
 * and get then runs the module method on every call.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideUniquePhotoCountUseCaseFactory implements Factory<GetUniquePhotoCountUseCase> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  private UseCaseModule_ProvideUniquePhotoCountUseCaseFactory(
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public GetUniquePhotoCountUseCase get() {
    return provideUniquePhotoCountUseCase(photoRepositoryProvider.get());
  }

  /**
   * Entry point for building the factory, since the constructor is private; the provider is kept
   * as given and only read later in get.
   */
  public static UseCaseModule_ProvideUniquePhotoCountUseCaseFactory create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new UseCaseModule_ProvideUniquePhotoCountUseCaseFactory(photoRepositoryProvider);
  }

  public static GetUniquePhotoCountUseCase provideUniquePhotoCountUseCase(
      PhotoRepository photoRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUniquePhotoCountUseCase(photoRepository));
  }
}
