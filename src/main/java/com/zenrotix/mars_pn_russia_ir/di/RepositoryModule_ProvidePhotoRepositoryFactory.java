/*
 * Supplies a PhotoRepository by fetching a PhotoDao from its provider on each get() and handing it
 * to RepositoryModule.INSTANCE through the static providePhotoRepository.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidePhotoRepositoryFactory implements Factory {
  private final Provider photoDaoProvider;

  private RepositoryModule_ProvidePhotoRepositoryFactory(Provider photoDaoProvider) {
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public PhotoRepository get() {
    // Holds no result between calls; each get() asks the provider and the module again.
    return providePhotoRepository((PhotoDao) photoDaoProvider.get());
  }

  public static RepositoryModule_ProvidePhotoRepositoryFactory create(
      Provider photoDaoProvider) {
    return new RepositoryModule_ProvidePhotoRepositoryFactory(photoDaoProvider);
  }

  public static PhotoRepository providePhotoRepository(PhotoDao photoDao) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePhotoRepository(photoDao));
  }
}
